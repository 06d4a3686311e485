/*
 * Declares a package-private Device > Security Wizard... entry bound to class "mj", with priority
 * 3. SpecialItemFilter removes it from its visible set.
 */
package unnamed;

class SecurityWizardMenu extends MenuEntry
{
	static Class menuClass;
	
	public SecurityWizardMenu()
	{
		VersionNumber[] items = new VersionNumber[]
		{
			new VersionNumber( "Device", "400" ),
		    new VersionNumber( "Security Wizard...", "1000" )
		};
		
		setEntries( ( menuClass == null ? ( menuClass =
			loadClass("mj") ) : menuClass ).getName(), items );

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
