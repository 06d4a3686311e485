/*
 * Declares a package-private Device > IGMP Snooping... entry whose target name comes from class
 * "ll", looked up once and cached statically.
 */
package unnamed;

class IgmpSnoopingMenu extends MenuEntry
{
    static Class menuClass;
    
    public IgmpSnoopingMenu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Device", "400" ),
            new VersionNumber( "IGMP Snooping...", "600" ),
        };

        setEntries( ( menuClass == null ? ( menuClass = loadClass("ll") ) : menuClass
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
            // Construction fails with this Error when the class is absent. Nothing is cached, so
            // the next construction tries again.
            throw new NoClassDefFoundError( exc.getMessage() );
        }
        
        return clazz;
    }
}
