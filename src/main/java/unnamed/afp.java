package unnamed;

class afp extends MenuEntry
{
    static Class cachedClass;
    
    public afp()
    {
        // Two levels: the Administration menu, then this item, each with its ordering key.
        VersionNumber av[] = new VersionNumber[2];
        av[0] = new VersionNumber("Administration", "200");
        av[1] = new VersionNumber("IP Addresses...", "100");
        // Loaded once and cached; a missing class becomes NoClassDefFoundError.
        String s = (cachedClass == null ? (cachedClass = loadClass("wg")) : cachedClass).getName();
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
