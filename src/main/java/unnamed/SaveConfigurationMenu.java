/*
 * Builds the "Administration", "Save Configuration..." entry bound to the class named "ddx", with
 * the ctrl S shortcut, a second entry carrying the icon "file16_save.gif", and priority 3.
 */
package unnamed;

class SaveConfigurationMenu extends MenuEntry
{
    static Class cachedClass;
    
    public SaveConfigurationMenu()
    {
        VersionNumber items[] = new VersionNumber[2];
        items[0] = new VersionNumber("Administration", "200");
        items[1] = new VersionNumber("Save Configuration...", "900");
        setEntries((cachedClass == null ? (cachedClass = loadClass("ddx")) : cachedClass).getName(), items);
        setKeyStroke("ctrl S");
        addEntry(new VersionNumber("", "400"), "file16_save.gif");
        setPriority(3);
    }

    /**
     * A missing class becomes NoClassDefFoundError that keeps only the message.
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
