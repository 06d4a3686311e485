/*
 * Builds a menu entry on the label path "Reports", "Alarm Status..." and binds it to the class
 * named "daz", which is loaded once and cached.
 */
package unnamed;

class AlarmStatusMenu extends MenuEntry
{
    static Class cachedClass;
    
    public AlarmStatusMenu()
    {
        VersionNumber items[] = new VersionNumber[2];
        items[0] = new VersionNumber("Reports", "700");
        items[1] = new VersionNumber("Alarm Status...", "400");
        setEntries((cachedClass == null ? (cachedClass = loadClass("daz")) : cachedClass).getName(), items);
    }

    /**
     * A missing class surfaces as NoClassDefFoundError, which the constructor does not have to
     * declare.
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
