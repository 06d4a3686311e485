/*
 * Declares a package-private VLAN > VLAN... entry bound to class "dil". The entry is enabled, has
 * a ctrl V key stroke, and has an extra entry that names an icon file.
 */
package unnamed;

class VlanSettingsMenu extends MenuEntry
{
    static Class menuClass;

    public VlanSettingsMenu()
    {
        VersionNumber[] items = new VersionNumber[ ]
        {
            new VersionNumber( "VLAN", "600" ),
            new VersionNumber( "VLAN...", "100" ),
        };

        setEntries( ( menuClass == null ? ( menuClass = loadClass("dil") ) : 
            menuClass ).getName(), items );

        setEnabled( true );  
        setKeyStroke( "ctrl V" );
        // Added after setEntries, this extra entry has an empty label and takes the icon file name
        // as its second argument.
        addEntry( new VersionNumber( "", "800" ), "vlan16.gif" );      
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
