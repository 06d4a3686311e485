/*
 * A single-level Device Manager... entry for class yw, cached in its own targetClass.
 */
package unnamed;

public class DeviceManagerOnlyMenu extends MenuEntry {
	public DeviceManagerOnlyMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Device Manager...",
				"100") };

		setEntries(targetClass == null ? (targetClass = classForName("yw"))
				.getName() : targetClass.getName(), menuItems);
	}

	static Class targetClass;

	/**
	 * Rethrows a missing class as NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
