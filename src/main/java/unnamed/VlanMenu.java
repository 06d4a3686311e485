/*
 * A single-level VLAN... entry for class ws, which is resolved once and kept in targetClass.
 */
package unnamed;

public class VlanMenu extends MenuEntry {
	public VlanMenu() {
		VersionNumber[] menuItems = { new VersionNumber("VLAN...", "200") };

		setEntries(
				targetClass == null ? (targetClass = classForName("ws"))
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
