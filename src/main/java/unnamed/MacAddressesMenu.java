/*
 * Builds a menu entry on the label path "Administration", "Mac Addresses..." and binds it to the
 * class named "dit", which is loaded on first construction.
 */
package unnamed;

class MacAddressesMenu extends MenuEntry
{
    static Class cachedClass;
    
    public MacAddressesMenu()
    {
        VersionNumber items[] = new VersionNumber[2];
        items[0] = new VersionNumber("Administration", "200");
        items[1] = new VersionNumber("Mac Addresses...", "700");
        setEntries((cachedClass == null ? (cachedClass = loadClass("dit")) : cachedClass).getName(), items);
    }

    /**
     * Wraps ClassNotFoundException in an unchecked NoClassDefFoundError that keeps only its
     * message.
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
