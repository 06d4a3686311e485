/*
 * Builds a single-label entry, "Remove From Cluster...", bound to the class named "dwe", with its
 * priority set to 3.
 */
package unnamed;

public class RemoveFromClusterMenuModule extends MenuEntry
{
    static Class cachedClass;
    
    public RemoveFromClusterMenuModule()
    {
        VersionNumber items[] = new VersionNumber[1];
        items[0] = new VersionNumber("Remove From Cluster...", "400");
        setEntries((cachedClass == null ? (cachedClass = loadClass("dwe")) : cachedClass).getName(), items);
        setPriority(3);
    }

    /**
     * Rethrows a failed lookup as NoClassDefFoundError, so construction stops when the class is
     * absent.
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
