/*
 * Passes the path Device, 802.1X... with the name of class ih to setEntries at priority 3, loading
 * ih only once.
 */
package unnamed;

class Dot1xMenu extends MenuEntry {
	public Dot1xMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Device", "400"),
				new VersionNumber("802.1X...", "700") };

		setEntries(
				targetClass == null ? (targetClass = classForName("ih"))
						.getName() : targetClass.getName(), menuItems);
		setPriority(3);
	}

	static Class targetClass;

	/**
	 * A missing class becomes NoClassDefFoundError with the same message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
