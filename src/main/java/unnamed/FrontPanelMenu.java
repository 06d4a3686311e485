package unnamed;

/**
 * "View > Front Panel..." entry bound to the front panel view FrontPanelPage, with an icon at slot 1200.
 */
public class FrontPanelMenu extends MenuEntry {
	public FrontPanelMenu() {
		VersionNumber[] menuItems = { new VersionNumber("View", "900"),
				new VersionNumber("Front Panel...", "300") };

		// Loads FrontPanelPage once into targetClass; a missing class throws NoClassDefFoundError.
		setEntries(
				targetClass == null ? (targetClass = classForName("unnamed.FrontPanelPage"))
						.getName() : targetClass.getName(), menuItems);
		addEntry(new VersionNumber("", "1200"), "Devicegroup_tree16.gif");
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
