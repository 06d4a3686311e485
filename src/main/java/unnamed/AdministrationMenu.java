package unnamed;

/**
 * Registers the Administration > ARP... entry for the class named "ddv".
 */
class AdministrationMenu extends MenuEntry
{
	static Class targetClass;

	/**
	 * Creates a new Administration menu
	 */
	public AdministrationMenu()
	{
		VersionNumber[] items =
			{
				new VersionNumber("Administration", "200"),
				new VersionNumber("ARP...", "800") };

		// the class is resolved once and cached
		setEntries((targetClass == null ? (targetClass = loadClass("ddv")) : targetClass).getName(), items);
	}

	/**
	 * A missing class is rethrown as an Error, so menu construction fails rather than skipping the
	 * entry.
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
