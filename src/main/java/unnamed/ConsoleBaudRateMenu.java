/*
 * Passes the path Administration, Console Baud Rate... to setEntries with the name of class dvn,
 * which is cached in targetClass after the first lookup, and sets priority 3.
 */
package unnamed;

class ConsoleBaudRateMenu extends MenuEntry {
	public ConsoleBaudRateMenu() {
		VersionNumber[] menuItems = {
				new VersionNumber("Administration", "200"),
				new VersionNumber("Console Baud Rate...", "600") };

		setEntries(
				targetClass == null ? (targetClass = classForName("dvn"))
						.getName() : targetClass.getName(), menuItems);
		setPriority(3);
	}

	static Class targetClass;

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError with the same message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
