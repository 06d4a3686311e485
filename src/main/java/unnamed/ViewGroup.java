/*
 * Declares a separated module with an empty class name, placed under "View" as "Sep200".
 */
package unnamed;

public class ViewGroup extends SeparatedMenuModule
{
    public ViewGroup()
    {
        VersionNumber[] items = new VersionNumber[]
        {
            new VersionNumber( "View", "900" ),
            new VersionNumber( "Sep200", "200" )
        };
        
        setEntries( "", items ); 
    }
}
