package unnamed;

/**
 * "Administration > SNMP..." entry bound to the page SnmpPage.
 */
class SnmpMenu extends MenuEntry {
	public SnmpMenu() {
		VersionNumber[] menuItems = {
				new VersionNumber("Administration", "200"),
				new VersionNumber("SNMP...", "200") };

		// Loads SnmpPage once into the static field; a missing class throws NoClassDefFoundError.
		setEntries(
				SnmpMenu.targetClass == null ? (SnmpMenu.targetClass = classForName("unnamed.SnmpPage"))
						.getName()
						: SnmpMenu.targetClass.getName(), menuItems);
	}

	static Class targetClass;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
