/*
 * Declares a Reports > Link Reports... entry that targets the name of class "dwp", cached in a
 * static field after the first successful lookup.
 */
package unnamed;

public class LinkReportsMenu extends MenuEntry
{
    static Class menuClass;
    
    public LinkReportsMenu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Reports", "700" ),
            new VersionNumber( "Link Reports...", "700" ),
        };

        // The assignment inside the conditional stores the class the first time, so later
        // constructions read the field directly.
        setEntries( ( menuClass == null ? ( menuClass = loadClass("dwp") ) : menuClass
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
