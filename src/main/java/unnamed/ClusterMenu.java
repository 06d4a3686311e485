package unnamed;

/**
 * Registers Cluster > Standby Command Switches... for the page StandbyCommand.
 */
public class ClusterMenu extends MenuEntry
{
	static Class targetClass;

	public ClusterMenu()
	{
		VersionNumber[] items =
			{
				new VersionNumber("Cluster", "300"),
				new VersionNumber("Standby Command Switches...", "700") };

		// the class is resolved once and cached
		setEntries((targetClass == null ? (targetClass = loadClass("unnamed.StandbyCommand")) : targetClass).getName(), items);
	}

	/**
	 * A missing class surfaces as NoClassDefFoundError instead of a checked exception.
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
