/*
 * Passes the path Reports, Router Reports... with the name of class dcf to setEntries, resolving
 * dcf by name only once.
 */
package unnamed;

public class RouterReportsMenu extends MenuEntry {
	public RouterReportsMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Reports", "700"),
				new VersionNumber("Router Reports...", "1400") };

		setEntries(
				targetClass == null ? (targetClass = classForName("dcf"))
						.getName() : targetClass.getName(), menuItems);
	}

	static Class targetClass;

	/**
	 * A missing class is rethrown as NoClassDefFoundError with the same message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
