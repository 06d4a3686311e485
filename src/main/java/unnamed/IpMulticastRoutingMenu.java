/*
 * Passes the path Device, IP Multicast Routing... with the name of class lv to setEntries; lv is
 * loaded by name only while targetClass is null.
 */
package unnamed;

public class IpMulticastRoutingMenu extends MenuEntry {
	public IpMulticastRoutingMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Device", "400"),
				new VersionNumber("IP Multicast Routing...", "1800") };

		setEntries(
				targetClass == null ? (targetClass = classForName("lv"))
						.getName() : targetClass.getName(), menuItems);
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
