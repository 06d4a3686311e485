/*
 * A View, Refresh entry for class dfb, plus an extra entry carrying the reload.gif icon; dfb is
 * loaded by name only while targetClass is null.
 */
package unnamed;

public class ViewRefreshMenu extends MenuEntry {
	public ViewRefreshMenu() {
		VersionNumber[] menuItems = { new VersionNumber("View", "900"),
				new VersionNumber("Refresh", "100") };

		setEntries(
				ViewRefreshMenu.targetClass == null ? (ViewRefreshMenu.targetClass = classForName("dfb"))
						.getName()
						: ViewRefreshMenu.targetClass.getName(), menuItems);
		addEntry(new VersionNumber("", "1100"), "reload.gif");
	}

	static Class targetClass;

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError and keeps its message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
