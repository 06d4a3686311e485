/*
 * Declares a separated module with an empty class name, placed under "Reports" as "Sep1600".
 */
package unnamed;

public class ReportsSep1600Group extends SeparatedMenuModule
{

    public ReportsSep1600Group()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Reports", "700" ),
            new VersionNumber( "Sep1600", "1600" ),
        };

        setEntries( "", items );
    }
}
