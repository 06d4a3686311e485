/*
 * A CMS, Preferences... entry for class dvz, with the key stroke ctrl R and an extra entry for the
 * user_preferences.gif icon; dvz is loaded by name only on the first construction.
 */
package unnamed;

public class PreferencesMenu extends MenuEntry {
	public PreferencesMenu() {
		VersionNumber[] menuItems = { new VersionNumber("CMS", "100"),
				new VersionNumber("Preferences...", "700") };

		setEntries(
				PreferencesMenu.targetClass == null ? (PreferencesMenu.targetClass = classForName("dvz"))
						.getName()
						: PreferencesMenu.targetClass.getName(), menuItems);
		setKeyStroke("ctrl R");
		addEntry(new VersionNumber("", "200"), "user_preferences.gif");
	}

	static Class targetClass;

	/**
	 * Wraps ClassNotFoundException as NoClassDefFoundError and keeps its message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
