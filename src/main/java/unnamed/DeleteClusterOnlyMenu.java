/*
 * A single-level Delete Cluster... entry for class dwg at priority 3, with a targetClass cache
 * separate from DeleteClusterMenu's.
 */
package unnamed;

public class DeleteClusterOnlyMenu extends MenuEntry {
	public DeleteClusterOnlyMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Delete Cluster...",
				"300") };

		setEntries(targetClass == null ? (targetClass = classForName("dwg"))
				.getName() : targetClass.getName(), menuItems);
		setPriority(3);
	}

	static Class targetClass;

	/**
	 * Wraps ClassNotFoundException as NoClassDefFoundError and keeps the message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
