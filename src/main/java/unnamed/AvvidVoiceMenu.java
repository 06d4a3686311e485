/*
 * Describes a Device > AVVID > Voice... entry whose target is the name of class "tq", looked up by
 * Class.forName and cached in a static field. Priority 3 is set after the entries.
 */
package unnamed;

public class AvvidVoiceMenu extends MenuEntry
{

    static Class menuClass;

    public AvvidVoiceMenu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Device", "400" ),
            new VersionNumber( "AVVID", "1200" ),
            new VersionNumber( "Voice...", "100" ),
        };

        // Later constructions read the cached class and skip the lookup.
        setEntries( ( menuClass == null ? ( menuClass = loadClass("tq") ) : menuClass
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
            throw new NoClassDefFoundError( exc.getMessage() );
        }
            
            
        return clazz;
    }
}
