/*
 * Declares a separated module with an empty class name, placed under "Reports" as "Sep200".
 */
package unnamed;

public class ReportsSep200Group
    extends SeparatedMenuModule
{
    public ReportsSep200Group()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Reports", "700" ),
            new VersionNumber( "Sep200", "200" ),
        };

        setEntries( "", items );
    }
}
