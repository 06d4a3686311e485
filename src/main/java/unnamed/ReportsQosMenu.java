/*
 * Declares a Reports > QoS Reports... entry whose target is class "rz", loaded once into a static
 * field.
 */
package unnamed;

public class ReportsQosMenu extends MenuEntry
{
    static Class menuClass;

    public ReportsQosMenu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Reports", "700" ),
            new VersionNumber( "QoS Reports...", "900" ),
        };

        setEntries( ( menuClass == null ? ( menuClass = loadClass("rz") ) : menuClass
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
            // A missing class stops construction with a NoClassDefFoundError that carries the
            // lookup's message.
            throw new NoClassDefFoundError( exc.getMessage() );
        }
        
        return clazz;
    }
}
