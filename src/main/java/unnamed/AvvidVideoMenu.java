/*
 * Describes a menu entry reached through Device, AVVID and Video..., bound to the name of class
 * "up". The class is looked up once, kept in a static field, and priority 3 is set afterwards.
 */
package unnamed;

public class AvvidVideoMenu extends MenuEntry
{
    static Class menuClass;

    public AvvidVideoMenu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Device", "400" ),
            new VersionNumber( "AVVID", "1200" ),
            new VersionNumber( "Video...", "200" ),
        };

        setEntries( ( menuClass == null ? ( menuClass = loadClass("up") ) : menuClass
                ).getName(), items );

        setPriority( 3 );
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
            // The checked exception is rethrown as an Error, so the constructor needs no throws
            // clause.
            throw new NoClassDefFoundError( exc.getMessage() );
        }
        
        return clazz;
    }
}
