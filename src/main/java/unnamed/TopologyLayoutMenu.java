/*
 * Passes the path View, Automatic Topology Layout... with the name of class dwi to setEntries,
 * resolving dwi only once.
 */
package unnamed;

public class TopologyLayoutMenu extends MenuEntry {
	public TopologyLayoutMenu() {
		VersionNumber[] menuItems = { new VersionNumber("View", "900"),
				new VersionNumber("Automatic Topology Layout...", "700") };

		setEntries(
				targetClass == null ? (targetClass = classForName("dwi"))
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
