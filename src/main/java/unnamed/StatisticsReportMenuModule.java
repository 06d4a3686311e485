/*
 * Builds a three-level entry, "Reports", then "Multicast", then "Statistics Report...", bound to
 * the class named "ln", which is resolved at first construction.
 */
package unnamed;

public class StatisticsReportMenuModule extends MenuEntry
{
    static Class cachedClass;

    public StatisticsReportMenuModule()
    {
        VersionNumber items[] = new VersionNumber[3];
        items[0] = new VersionNumber("Reports", "700");
        items[1] = new VersionNumber("Multicast", "1500");
        items[2] = new VersionNumber("Statistics Report...", "100");
        setEntries((cachedClass == null ? (cachedClass = loadClass("ln")) : cachedClass).getName(), items);
    }

    /**
     * Wraps a failed lookup in an unchecked NoClassDefFoundError that keeps only the message.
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
