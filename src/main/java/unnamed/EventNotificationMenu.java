/*
 * Declares a package-private Administration > Event Notification... entry that targets class "ju".
 * The class is resolved on first construction and kept in a static field for later instances.
 */
package unnamed;

class EventNotificationMenu extends MenuEntry
{
	static Class menuClass;
	
	
	public EventNotificationMenu()
	{
		VersionNumber[] items = new VersionNumber[]
        {
            new VersionNumber( "Administration", "200" ),
            new VersionNumber( "Event Notification...", "1400" )
        };
        
        setEntries( ( menuClass == null ? ( menuClass = loadClass("ju") ) : menuClass
        	).getName(), items );
    }
    
    static Class loadClass( String class_name )
    {
        Class c;
        
        try
        {
            c = Class.forName( class_name );	
        }
        
        catch( ClassNotFoundException e )
        {
            // A missing class becomes an Error raised from the constructor.
            throw new NoClassDefFoundError( e.getMessage() );
        }
        
        return( c );
    } 

}
