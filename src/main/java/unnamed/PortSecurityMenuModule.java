package unnamed;

public class PortSecurityMenuModule extends MenuEntry
{
    static Class cachedClass;
    
    public PortSecurityMenuModule()
    {
        // One level only, so the item sits directly under the root.
        VersionNumber av[] = new VersionNumber[1];
        av[0] = new VersionNumber("Port Security...", "300");
        // Loaded once and cached; a missing class becomes NoClassDefFoundError.
        String s = (cachedClass == null ? (cachedClass = loadClass("xf")) : cachedClass).getName();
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
