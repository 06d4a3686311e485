/*
 * Declares a Device > QoS > Rate Limits... entry bound to the name of class "tc", which
 * Class.forName resolves on first construction and a static field keeps.
 */
package unnamed;

public class RateLimitsMenu extends MenuEntry
{
    static Class menuClass;
    
    public RateLimitsMenu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Device", "400" ),
            new VersionNumber( "QoS", "1100" ),
            new VersionNumber( "Rate Limits...", "1000" ),
        };

        setEntries( ( menuClass == null ? ( menuClass = loadClass("tc") ) : menuClass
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
            // Turning the checked exception into an Error lets the constructor throw it without
            // declaring it.
            throw new NoClassDefFoundError( exc.getMessage() );
        }
        
        return clazz;
    }
}
