/*
 * Passes the path VLAN, VLAN Maps... with the name of class us to setEntries, caching us after the
 * first lookup.
 */
package unnamed;

class VlanMapsMenu extends MenuEntry {
	public VlanMapsMenu() {
		VersionNumber[] menuItems = { new VersionNumber("VLAN", "600"),
				new VersionNumber("VLAN Maps...", "400") };

		setEntries(
				targetClass == null ? (targetClass = classForName("us"))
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
