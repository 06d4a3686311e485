/*
 * Declares a package-private VLAN > Management VLAN... entry bound to class "ddu".
 * ClusterItemFilter lists it by its full class name, which MenuTree instantiates through
 * Class.forName and this public constructor.
 */
package unnamed;

class ManagementVlanMenu extends MenuEntry
{
    static Class menuClass;
    
    public ManagementVlanMenu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "VLAN", "600" ),
            new VersionNumber( "Management VLAN...", "200" ),
        };
        
        setEntries( ( menuClass == null ? ( menuClass = loadClass("ddu") ) : menuClass
        		).getName(), items );
    }
    
    static Class loadClass( String class_name )
    {
        Class c;
        
        try
        {
            c = Class.forName( class_name );    
        }
        
        catch( ClassNotFoundException e )
        {
            // If the lookup fails, the static cache stays null.
            throw new NoClassDefFoundError( e.getMessage() );
        }
        
        return( c );
    } 
}
