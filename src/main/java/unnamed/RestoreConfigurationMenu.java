/*
 * Passes the path Administration, Restore Configuration... with the name of class dnv to
 * setEntries at priority 3; dnv is cached after the first lookup.
 */
package unnamed;

class RestoreConfigurationMenu extends MenuEntry {
	public RestoreConfigurationMenu() {
		VersionNumber[] menuItems = {
				new VersionNumber("Administration", "200"),
				new VersionNumber("Restore Configuration...", "1000") };

		setEntries(
				targetClass == null ? (targetClass = classForName("dnv"))
						.getName() : targetClass.getName(), menuItems);
		setPriority(3);
	}

	static Class targetClass;

	/**
	 * A missing class is rethrown as NoClassDefFoundError carrying the original message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
