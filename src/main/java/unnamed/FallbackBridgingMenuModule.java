package unnamed;

public class FallbackBridgingMenuModule extends MenuEntry
{
    static Class cachedClass;
    
    public FallbackBridgingMenuModule()
    {
        // Two levels: the Device menu, then this item, each with its ordering key.
        VersionNumber av[] = new VersionNumber[2];
        av[0] = new VersionNumber("Device", "400");
        av[1] = new VersionNumber("Fallback Bridging...", "2100");
        // Loaded once and cached; a missing class becomes NoClassDefFoundError.
        String s = (cachedClass == null ? (cachedClass = loadClass("wl")) : cachedClass).getName();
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
