package unnamed;

class VoiceVlanMenuModule extends MenuEntry
{
    static Class cachedClass;
    
    public VoiceVlanMenuModule()
    {
        VersionNumber av[] = new VersionNumber[2];
        av[0] = new VersionNumber("VLAN", "600");
        av[1] = new VersionNumber("Voice VLAN...", "500");
        // Loaded once and cached; a missing class becomes NoClassDefFoundError.
        String s = (cachedClass == null ? (cachedClass = loadClass("dns")) : cachedClass).getName();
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
