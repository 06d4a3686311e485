/*
 * Registers the Device > LRE Rate Selection... entry against class ddc, which is resolved by
 * reflection on first construction and then cached.
 */
package unnamed;

public class DeviceMenu extends MenuEntry
{
	static Class targetClass;

	public DeviceMenu()
	{
		VersionNumber[] items =
			{
				new VersionNumber("Device", "400"),
				new VersionNumber("LRE Rate Selection...", "2300") };

		// the class is resolved once and cached
		setEntries((targetClass == null ? (targetClass = loadClass("ddc")) : targetClass).getName(), items);
	}

	/**
	 * Turns ClassNotFoundException into an unchecked NoClassDefFoundError, so construction fails.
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
