/*
 * Builds a menu entry on the label path "Administration", "System Reload..." and binds it to the
 * class named "dav", with its priority set to 3.
 */
package unnamed;

class SystemReloadMenuModule extends MenuEntry
{
    static Class cachedClass;
    
    public SystemReloadMenuModule()
    {
        VersionNumber items[] = new VersionNumber[2];
        items[0] = new VersionNumber("Administration", "200");
        items[1] = new VersionNumber("System Reload...", "1300");
        setEntries((cachedClass == null ? (cachedClass = loadClass("dav")) : cachedClass).getName(), items);
        setPriority(3);
    }

    /**
     * A missing class surfaces as NoClassDefFoundError carrying only the message, which stops
     * construction.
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
