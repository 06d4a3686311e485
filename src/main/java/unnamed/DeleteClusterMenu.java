/*
 * Passes the path Cluster, Delete Cluster... with the name of class dwg to setEntries at priority
 * 3; dwg is looked up once and kept in targetClass.
 */
package unnamed;

public class DeleteClusterMenu extends MenuEntry {
	public DeleteClusterMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Cluster", "300"),
				new VersionNumber("Delete Cluster...", "200") };

		setEntries(
				targetClass == null ? (targetClass = classForName("dwg"))
						.getName() : targetClass.getName(), menuItems);
		setPriority(3);
	}

	static Class targetClass;

	/**
	 * A missing class surfaces as NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
