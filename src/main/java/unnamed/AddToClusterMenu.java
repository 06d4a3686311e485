/*
 * Builds the menu path Cluster, Add To Cluster... and passes it to setEntries with the name of
 * class dwb, at priority 3.
 */
package unnamed;

public class AddToClusterMenu extends MenuEntry {
	public AddToClusterMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Cluster", "300"),
				new VersionNumber("Add To Cluster...", "400") };

		setEntries(
				targetClass == null ? (targetClass = classForName("dwb"))
						.getName() : targetClass.getName(), menuItems);
		setPriority(3);
	}

	/**
	 * Holds dwb after the first construction, so later instances skip Class.forName.
	 */
	static Class targetClass;

	/**
	 * Turns a failed lookup into NoClassDefFoundError carrying the same message.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
