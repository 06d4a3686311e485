/*
 * Declares a Device > QoS > Trust Settings... entry bound to class "sg". The class is resolved by
 * Class.forName the first time and kept in a static field.
 */
package unnamed;

public class TrustSettingsMenu extends MenuEntry
{
    static Class menuClass;
    
    public TrustSettingsMenu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Device", "400" ),
            new VersionNumber( "QoS", "1100" ),
            new VersionNumber( "Trust Settings...", "300" ),
        };

        setEntries( ( menuClass == null ? ( menuClass = loadClass("sg") ) : menuClass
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
            // Rethrowing as NoClassDefFoundError lets the failure escape the constructor without a
            // throws clause.
            throw new NoClassDefFoundError( exc.getMessage() );
        }
            
        return clazz;
    }
}
