package unnamed;

class afz extends MenuEntry
{
    static Class cachedClass;
    
    public afz()
    {
        VersionNumber av[] = new VersionNumber[2];
        av[0] = new VersionNumber("Administration", "200");
        av[1] = new VersionNumber("Save Configuration...", "900");
        // Loaded once and cached; a missing class becomes NoClassDefFoundError.
        String s = (cachedClass == null ? (cachedClass = loadClass("ddx")) : cachedClass).getName();
        setEntries(s, av);
        setKeyStroke("ctrl S");
        // A toolbar icon entry at key 400, and Ctrl+S is bound above; priority 3 follows.
        addEntry(new VersionNumber("", "400"), "file16_save.gif");
        setPriority(3);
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
