/*
 * Passes the path Device, IP Multicast Wizard... with the name of class it to setEntries at
 * priority 3; it is looked up once and cached.
 */
package unnamed;

public class IpMulticastWizardMenu extends MenuEntry {
	public IpMulticastWizardMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Device", "400"),
				new VersionNumber("IP Multicast Wizard...", "1700") };

		setEntries(
				targetClass == null ? (targetClass = classForName("it"))
						.getName() : targetClass.getName(), menuItems);
		setPriority(3);
	}

	static Class targetClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError with the same message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
