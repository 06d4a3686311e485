/*
 * Builds the "Reports", "Inventory..." entry bound to the class named "did", gives it the ctrl T
 * shortcut, and adds a second entry with the icon "report16.gif".
 */
package unnamed;

class InventoryMenuModule extends MenuEntry
{
    static Class cachedClass;
    
    public InventoryMenuModule()
    {
        VersionNumber items[] = new VersionNumber[2];
        items[0] = new VersionNumber("Reports", "700");
        items[1] = new VersionNumber("Inventory...", "100");
        setEntries((cachedClass == null ? (cachedClass = loadClass("did")) : cachedClass).getName(), items);
        setKeyStroke("ctrl T");
        addEntry(new VersionNumber("", "900"), "report16.gif");
    }

    /**
     * Rethrows a failed lookup as NoClassDefFoundError that keeps only the message.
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
