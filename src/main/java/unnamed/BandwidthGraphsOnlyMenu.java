/*
 * Describes a one-level Bandwidth Graphs... entry bound to class "xv". DeviceItemSet maps this
 * item to BandwidthGraphsMenu and shows it only for a device whose item set contains that name.
 */
package unnamed;

public class BandwidthGraphsOnlyMenu extends MenuEntry
{

    static Class menuClass;
	
    public BandwidthGraphsOnlyMenu()
    {
        VersionNumber[] items = 
        {
            new VersionNumber( "Bandwidth Graphs...", "500" ),
        };

        setEntries( ( menuClass == null ? ( menuClass = loadClass("xv") ) : menuClass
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
            throw new NoClassDefFoundError( exc.getMessage() );
        }
        
        return clazz;
    }
}
