/*
 * Declares a three-level Device > QoS > Maps... entry bound to class "sj". SpecialItemFilter
 * removes this item from its visible set.
 */
package unnamed;

public class QosMapsMenu extends MenuEntry
{

    static Class menuClass;
    public QosMapsMenu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Device", "400" ),
            new VersionNumber( "QoS", "1100" ),
            new VersionNumber( "Maps...", "500" ),
        };

        // The static field holds the class after the first lookup, so only the first construction
        // calls loadClass.
        setEntries( ( menuClass == null ? ( menuClass = loadClass("sj") ) : menuClass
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
