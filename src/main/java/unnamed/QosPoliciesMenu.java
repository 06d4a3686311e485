/*
 * A three-level path Device, QoS, Policies... for class se, explicitly enabled through
 * setEnabled(true); se is looked up only once.
 */
package unnamed;

public class QosPoliciesMenu extends MenuEntry {
	public QosPoliciesMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Device", "400"),
				new VersionNumber("QoS", "1100"),
				new VersionNumber("Policies...", "800") };

		setEntries(
				targetClass == null ? (targetClass = classForName("se"))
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
