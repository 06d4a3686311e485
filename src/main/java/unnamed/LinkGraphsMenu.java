/*
 * Passes the path Reports, Link Graphs... with the name of class dvt to setEntries, caching dvt
 * after the first lookup.
 */
package unnamed;

public class LinkGraphsMenu extends MenuEntry {
	public LinkGraphsMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Reports", "700"),
				new VersionNumber("Link Graphs...", "600") };

		setEntries(
				targetClass == null ? (targetClass = classForName("dvt"))
						.getName() : targetClass.getName(), menuItems);
	}

	static Class targetClass;

	/**
	 * A missing class is rethrown as NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
