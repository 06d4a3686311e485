/*
 * Builds the "View", "Topology Options..." entry bound to the class named "dfc", and adds a second
 * entry with the icon "topo_optns.gif".
 */
package unnamed;

public class TopologyOptionsMenuModule extends MenuEntry
{
    static Class cachedClass;
    
    public TopologyOptionsMenuModule()
    {
        VersionNumber items[] = new VersionNumber[2];
        items[0] = new VersionNumber("View", "900");
        items[1] = new VersionNumber("Topology Options...", "600");
        setEntries((cachedClass == null ? (cachedClass = loadClass("dfc")) : cachedClass).getName(), items);
        addEntry(new VersionNumber("", "1400"), "topo_optns.gif");
    }

    /**
     * A missing class becomes an unchecked NoClassDefFoundError that carries only the message.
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
