/*
 * Builds a menu entry on the label path "Reports", "Resource Monitor..." and binds it to the class
 * named "ql", which is cached after the first load.
 */
package unnamed;

public class ResourceMonitorMenuModule extends MenuEntry
{
    static Class cachedClass;
    
    public ResourceMonitorMenuModule()
    {
        VersionNumber items[] = new VersionNumber[2];
        items[0] = new VersionNumber("Reports", "700");
        items[1] = new VersionNumber("Resource Monitor...", "1800");
        setEntries((cachedClass == null ? (cachedClass = loadClass("ql")) : cachedClass).getName(), items);
    }

    /**
     * Rethrows ClassNotFoundException as an unchecked NoClassDefFoundError that carries only its
     * message.
     */
    static Class loadClass(String arg)
    {
        try
        {
            return Class.forName(arg);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
