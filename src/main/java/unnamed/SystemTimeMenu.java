/*
 * Registers the Administration > System Time... entry against class dij, which is resolved by
 * reflection on first construction and then cached.
 */
package unnamed;

class SystemTimeMenu extends MenuEntry
{
	static Class targetClass;

	public SystemTimeMenu()
	{
		VersionNumber[] items =
			{
				new VersionNumber("Administration", "200"),
				new VersionNumber("System Time...", "300") };

		// the class is resolved once and cached
		setEntries((targetClass == null ? (targetClass = loadClass("dij")) : targetClass).getName(), items);
	}

	/**
	 * A missing class is rethrown as NoClassDefFoundError with the original message.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		} catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
