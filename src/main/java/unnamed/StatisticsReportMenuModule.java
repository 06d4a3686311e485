package unnamed;

public class StatisticsReportMenuModule extends MenuEntry
{
    static Class cachedClass;

    public StatisticsReportMenuModule()
    {
        // Three levels: Reports, then the Multicast submenu, then this item.
        VersionNumber av[] = new VersionNumber[3];
        av[0] = new VersionNumber("Reports", "700");
        av[1] = new VersionNumber("Multicast", "1500");
        av[2] = new VersionNumber("Statistics Report...", "100");
        // Loaded once and cached; a missing class becomes NoClassDefFoundError.
        String s = (cachedClass == null ? (cachedClass = loadClass("ln")) : cachedClass).getName();
        setEntries(s, av);
    }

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
