/*
 * Declares a Device > QoS > Queues... entry bound to class "rr". MenuTree places it under the same
 * QoS node as the other entries that share that prefix.
 */
package unnamed;

public class QueuesMenu extends MenuEntry
{

    static Class menuClass;

    public QueuesMenu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Device", "400" ),
            new VersionNumber( "QoS", "1100" ),
            new VersionNumber( "Queues...", "400" ),
        };

        setEntries( ( menuClass == null ? ( menuClass = loadClass("rr") ) : menuClass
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
            // On failure the cache stays null, and the Error leaves the constructor.
            throw new NoClassDefFoundError( exc.getMessage() );
        }
            
        return clazz;
    }
}
