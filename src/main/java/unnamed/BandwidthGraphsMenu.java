/*
 * Describes a Reports > Bandwidth Graphs... entry whose target is the name of class "xv", looked
 * up by Class.forName on first use and cached in a static field.
 */
package unnamed;

public class BandwidthGraphsMenu extends MenuEntry
{
    static Class menuClass;

    public BandwidthGraphsMenu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "Reports", "700" ),
            new VersionNumber( "Bandwidth Graphs...", "500" ),
        };

        // Uses the same class as BandwidthGraphsOnlyMenu, so both entries launch the same target.
        setEntries( ( menuClass == null ? ( menuClass = loadClass("xv") ) : menuClass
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
            // This turns a missing class into an Error. MenuTree.addItemsFrom catches Throwable,
            // so such a failure skips only this item.
            throw new NoClassDefFoundError( exc.getMessage() );
        }
		
        return clazz;
    }
}
