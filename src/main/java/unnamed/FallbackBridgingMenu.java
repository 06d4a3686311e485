/*
 * Passes the path Reports, Fallback Bridging... with the name of class wd to setEntries; wd is
 * resolved by name once and then reused.
 */
package unnamed;

public class FallbackBridgingMenu extends MenuEntry {
	public FallbackBridgingMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Reports", "700"),
				new VersionNumber("Fallback Bridging...", "1700") };

		setEntries(
				targetClass == null ? (targetClass = classForName("wd"))
						.getName() : targetClass.getName(), menuItems);
	}

	static Class targetClass;

	/**
	 * Lookup failures become NoClassDefFoundError carrying the original message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
