package unnamed;

class AclMenuModule extends MenuEntry
{
    static Class cachedClass;
    
    public AclMenuModule()
    {
        // Two levels: the Device menu, then this item, each with its ordering key.
        VersionNumber av[] = new VersionNumber[2];
        av[0] = new VersionNumber("Device", "400");
        av[1] = new VersionNumber("ACL...", "900");
        // Loaded once and cached; a missing class becomes NoClassDefFoundError.
        String s = (cachedClass == null ? (cachedClass = loadClass("ol")) : cachedClass).getName();
        setEntries(s, av);
        // Explicitly enabled after the items are set.
        setEnabled(true);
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
