/*
 * Builds a menu entry on the label path "Port", "EtherChannels..." and binds it to the class named
 * "dpx", which is resolved at first construction.
 */
package unnamed;

class EtherChannelsMenu extends MenuEntry
{
    static Class cachedClass;
    
    public EtherChannelsMenu()
    {
        VersionNumber items[] = new VersionNumber[2];
        items[0] = new VersionNumber("Port", "500");
        items[1] = new VersionNumber("EtherChannels...", "400");
        setEntries((cachedClass == null ? (cachedClass = loadClass("dpx")) : cachedClass).getName(), items);
    }

    /**
     * Rethrows a failed lookup as NoClassDefFoundError that keeps only the message, stopping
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
