/*
 * Declares a package-private Port > SPAN... entry whose target is the name of class "dnf", looked
 * up on first construction and cached.
 */
package unnamed;

class PortMenu extends MenuEntry
{

    static Class menuClass;

    public PortMenu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Port", "500" ),
            new VersionNumber( "SPAN...", "500" ),
        };

        setEntries( ( menuClass == null ? ( menuClass = loadClass("dnf") ) : menuClass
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
            // The lookup failure escapes the constructor as an Error.
            throw new NoClassDefFoundError( exc.getMessage() );
        }
            
            
        return clazz;
    }
}
