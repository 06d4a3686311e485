/*
 * Declares a top-level Select All Ports entry, one element deep, bound to class "dh", which is
 * looked up once and cached.
 */
package unnamed;

public class SelectAllPortsMenu extends MenuEntry
{
    static Class menuClass;
    
    public SelectAllPortsMenu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Select All Ports", "500" ),
        };

        setEntries( ( menuClass == null ? ( menuClass = loadClass("dh") ) : menuClass
            ).getName(), items );
    }


    static Class loadClass( String className )
    {
        Class clazz;
            
        try
        {
            clazz = Class.forName( className );
        }
        catch( ClassNotFoundException exc )
        {
            // If the class is missing, construction fails with this Error and nothing is cached.
            throw new NoClassDefFoundError( exc.getMessage() );
        }
            
            
        return clazz;
    }
}
