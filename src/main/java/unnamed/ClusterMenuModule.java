/*
 * Declares a hidden separator entry under "Cluster", paired with "Sep800", with an empty class
 * name.
 */
package unnamed;

public class ClusterMenuModule extends SeparatedMenuModule
{
    public ClusterMenuModule()
    {
        VersionNumber items[] = new VersionNumber[2];
        items[0] = new VersionNumber("Cluster", "300");
        items[1] = new VersionNumber("Sep800", "800");
        setEntries("", items);
    }
}
