/*
 * A three-level path Device, QoS, Statistics... for class rj, passed to setEntries; rj is looked
 * up by name only on the first construction.
 */
package unnamed;

public class QosStatisticsMenu extends MenuEntry {
	public QosStatisticsMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Device", "400"),
				new VersionNumber("QoS", "1100"),
				new VersionNumber("Statistics...", "900") };

		setEntries(
				targetClass == null ? (targetClass = classForName("rj"))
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
