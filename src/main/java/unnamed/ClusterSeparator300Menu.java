/*
 * Declares a separated module with an empty class name, placed under "Cluster" as "Sep300".
 */
package unnamed;

public class ClusterSeparator300Menu
    extends SeparatedMenuModule
{
    public ClusterSeparator300Menu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Cluster", "300" ),
            new VersionNumber( "Sep300", "300" ),
        };

        setEntries( "", items );
    }
}
