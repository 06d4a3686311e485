package unnamed;

class aga extends MenuEntry
{
    static Class cachedClass;
    
    public aga()
    {
        // Two levels: the Administration menu, then this item, each with its ordering key.
        VersionNumber av[] = new VersionNumber[2];
        av[0] = new VersionNumber("Administration", "200");
        av[1] = new VersionNumber("Mac Addresses...", "700");
        // Loaded once and cached; a missing class becomes NoClassDefFoundError.
        String s = (cachedClass == null ? (cachedClass = loadClass("dit")) : cachedClass).getName();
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
