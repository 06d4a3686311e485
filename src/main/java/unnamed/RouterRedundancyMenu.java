/*
 * Declares a Device > Router Redundancy... entry bound to class "dcu" and cached statically. The
 * entry is marked enabled after its entries are set.
 */
package unnamed;

public class RouterRedundancyMenu extends MenuEntry
{
    
    static Class menuClass;
    
    public RouterRedundancyMenu()
    {    	
    	VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Device", "400" ),
            new VersionNumber( "Router Redundancy...", "2000" ),
        };
        
        setEntries( ( menuClass == null ? ( menuClass = loadClass("dcu") ) : 
            menuClass ).getName(), items );

        setEnabled( true );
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
            // The Error propagates out of the constructor, so setEnabled is never reached when the
            // class is missing.
            throw new NoClassDefFoundError( exc.getMessage() );
        }
            
        return clazz;
    }    
}
