/*
 * Builds the "View", "Topology..." entry bound to unnamed.TopologyView, which is loaded on first
 * construction, and adds a second entry with the icon "cbuilder.gif".
 */
package unnamed;

public class TopologyMenuModule extends MenuEntry
{
    static Class cachedClass;
    
    public TopologyMenuModule()
    {
        VersionNumber items[] = new VersionNumber[2];
        items[0] = new VersionNumber("View", "900");
        items[1] = new VersionNumber("Topology...", "500");
        setEntries((cachedClass == null ? (cachedClass = loadClass("unnamed.TopologyView")) : cachedClass).getName(), items);
        addEntry(new VersionNumber("", "1300"), "cbuilder.gif");
    }

    /**
     * Rethrows ClassNotFoundException as an unchecked NoClassDefFoundError that keeps only its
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
