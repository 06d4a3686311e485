/*
 * Declares a Help > About... entry whose target is class "dfg". The lookup runs only while the
 * static cache is null.
 */
package unnamed;

public class HelpMenu extends MenuEntry
{
    static Class menuClass;

    public HelpMenu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Help", "9000" ),
            new VersionNumber( "About...", "800" ),
        };

        setEntries( ( menuClass == null ? ( menuClass = loadClass("dfg") ) : menuClass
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
            // Wrapping the exception in NoClassDefFoundError keeps the message of the failed
            // lookup.
            throw new NoClassDefFoundError( exc.getMessage() );
        }
            
        return clazz;
    }
}
