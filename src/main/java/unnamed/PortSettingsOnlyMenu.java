package unnamed;

/**
 * A single-level Port Settings... entry for class dah, which is resolved once and cached in
 * targetClass.
 */
public class PortSettingsOnlyMenu extends MenuEntry {
	public PortSettingsOnlyMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Port Settings...",
				"100") };

		setEntries(
				targetClass == null ? (targetClass = classForName("dah"))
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
