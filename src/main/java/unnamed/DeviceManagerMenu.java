/*
 * Passes the path Device, Device Manager... with the name of class yw to setEntries, resolving yw
 * by name only while targetClass is null.
 */
package unnamed;

public class DeviceManagerMenu extends MenuEntry {
	public DeviceManagerMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Device", "400"),
				new VersionNumber("Device Manager...", "100") };

		setEntries(
				targetClass == null ? (targetClass = classForName("yw"))
						.getName() : targetClass.getName(), menuItems);
	}

	static Class targetClass;

	/**
	 * Lookup failures become NoClassDefFoundError with the same message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
