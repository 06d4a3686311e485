/*
 * Builds an enabled menu entry on the label path "Device", "ACL..." and binds it to the class
 * named "ol", which is loaded on first construction.
 */
package unnamed;

class AclMenuModule extends MenuEntry
{
    static Class cachedClass;
    
    public AclMenuModule()
    {
        VersionNumber items[] = new VersionNumber[2];
        items[0] = new VersionNumber("Device", "400");
        items[1] = new VersionNumber("ACL...", "900");
        setEntries((cachedClass == null ? (cachedClass = loadClass("ol")) : cachedClass).getName(), items);
        setEnabled(true);
    }

    /**
     * Wraps ClassNotFoundException in an unchecked NoClassDefFoundError that carries only its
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
