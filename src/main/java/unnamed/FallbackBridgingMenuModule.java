/*
 * Builds a menu entry on the label path "Device", "Fallback Bridging..." and binds it to the class
 * named "wl", which is cached after the first load.
 */
package unnamed;

public class FallbackBridgingMenuModule extends MenuEntry
{
    static Class cachedClass;
    
    public FallbackBridgingMenuModule()
    {
        VersionNumber items[] = new VersionNumber[2];
        items[0] = new VersionNumber("Device", "400");
        items[1] = new VersionNumber("Fallback Bridging...", "2100");
        setEntries((cachedClass == null ? (cachedClass = loadClass("wl")) : cachedClass).getName(), items);
    }

    /**
     * A missing class becomes an unchecked NoClassDefFoundError that keeps only the original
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
