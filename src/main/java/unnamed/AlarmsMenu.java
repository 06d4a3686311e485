/*
 * Gives setEntries the path Device, Alarms... with the name of class dio, which is loaded by name
 * only while the static cache is empty.
 */
package unnamed;

public class AlarmsMenu extends MenuEntry {
	public AlarmsMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Device", "400"),
				new VersionNumber("Alarms...", "300") };

		setEntries(
				targetClass == null ? (targetClass = classForName("dio"))
						.getName() : targetClass.getName(), menuItems);
	}

	static Class targetClass;

	/**
	 * Rethrows a missing class as NoClassDefFoundError with the original message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
