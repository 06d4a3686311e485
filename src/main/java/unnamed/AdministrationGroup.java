/*
 * Declares a separated menu module with an empty class name, whose path is the "Administration"
 * element followed by a "Sep650" element.
 */
package unnamed;

public class AdministrationGroup extends SeparatedMenuModule
{
    
    public AdministrationGroup()
    {        
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Administration", "200" ),
            new VersionNumber( "Sep650", "650" ),
        };

        setEntries( "", items );
    }
}
