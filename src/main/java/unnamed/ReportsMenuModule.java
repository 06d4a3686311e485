/*
 * Builds a three-level entry, "Reports", then "Multicast", then "IGMP Report...", bound to the
 * class named "la", which is loaded on first construction.
 */
package unnamed;

public class ReportsMenuModule extends MenuEntry
{
    static Class cachedClass;
    
    public ReportsMenuModule()
    {
        VersionNumber items[] = new VersionNumber[3];
        items[0] = new VersionNumber("Reports", "700");
        items[1] = new VersionNumber("Multicast", "1500");
        items[2] = new VersionNumber("IGMP Report...", "200");
        setEntries((cachedClass == null ? (cachedClass = loadClass("la")) : cachedClass).getName(), items);
    }

    /**
     * A missing class becomes an unchecked NoClassDefFoundError that keeps only the message.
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
