/*
 * Builds an enabled menu entry on the label path "VLAN", "Voice VLAN..." and binds it to the class
 * named "dns", which is cached after the first load.
 */
package unnamed;

class VoiceVlanMenuModule extends MenuEntry
{
    static Class cachedClass;
    
    public VoiceVlanMenuModule()
    {
        VersionNumber items[] = new VersionNumber[2];
        items[0] = new VersionNumber("VLAN", "600");
        items[1] = new VersionNumber("Voice VLAN...", "500");
        setEntries((cachedClass == null ? (cachedClass = loadClass("dns")) : cachedClass).getName(), items);
        setEnabled(true);
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError that keeps only its message, stopping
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
