/*
 * Passes the path Tool, Ping and Trace... with the name of class dct to setEntries, caching dct
 * after the first lookup.
 */
package unnamed;

class PingTraceMenu extends MenuEntry {
	public PingTraceMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Tool", "800"),
				new VersionNumber("Ping and Trace...", "100") };

		setEntries(
				targetClass == null ? (targetClass = classForName("dct"))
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
