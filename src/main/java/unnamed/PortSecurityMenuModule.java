/*
 * Builds a single-label entry, "Port Security...", with no parent label, bound to the class named
 * "xf" and loaded on first construction.
 */
package unnamed;

public class PortSecurityMenuModule extends MenuEntry
{
    static Class cachedClass;
    
    public PortSecurityMenuModule()
    {
        VersionNumber items[] = new VersionNumber[1];
        items[0] = new VersionNumber("Port Security...", "300");
        setEntries((cachedClass == null ? (cachedClass = loadClass("xf")) : cachedClass).getName(), items);
    }

    /**
     * A missing class surfaces as an unchecked NoClassDefFoundError that carries only the message.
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
