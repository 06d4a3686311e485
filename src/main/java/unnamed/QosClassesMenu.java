/*
 * A three-level path Device, QoS, Classes... for class sv, explicitly enabled through
 * setEnabled(true); sv is looked up only once.
 */
package unnamed;

public class QosClassesMenu extends MenuEntry {
	public QosClassesMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Device", "400"),
				new VersionNumber("QoS", "1100"),
				new VersionNumber("Classes...", "600") };

		setEntries(
				targetClass == null ? (targetClass = classForName("sv"))
						.getName() : targetClass.getName(), menuItems);
		setEnabled(true);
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
