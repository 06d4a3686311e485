/*
 * Registers the VLAN > VMPS... entry against class dvj, which is resolved by reflection once and
 * cached in a static field.
 */
package unnamed;

class VmpsMenu extends MenuEntry
{
	static Class targetClass;

	public VmpsMenu()
	{
		VersionNumber[] items =
			{
				new VersionNumber("VLAN", "600"),
				new VersionNumber("VMPS...", "300") };

		// the class is resolved once and cached
		setEntries((targetClass == null ? (targetClass = loadClass("dvj")) : targetClass).getName(), items);
	}

	/**
	 * Rethrows a missing class as NoClassDefFoundError, which callers need not declare.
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
