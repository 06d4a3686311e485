/*
 * A three-level path Device, QoS, Enable/Disable... for class sh, passed to setEntries; sh is
 * looked up by name only while targetClass is null.
 */
package unnamed;

public class QosEnableDisableMenu extends MenuEntry {
	public QosEnableDisableMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Device", "400"),
				new VersionNumber("QoS", "1100"),
				new VersionNumber("Enable/Disable...", "200") };

		setEntries(
				targetClass == null ? (targetClass = classForName("sh"))
						.getName() : targetClass.getName(), menuItems);
	}

	static Class targetClass;

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError with the same message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
