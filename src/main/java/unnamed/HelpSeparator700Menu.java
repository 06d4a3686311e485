/*
 * A separator module under Help at Sep700, given an empty class name.
 */
package unnamed;

public class HelpSeparator700Menu extends SeparatedMenuModule {
	public HelpSeparator700Menu() {
		VersionNumber[] menuItems = { new VersionNumber("Help", "9000"),
				new VersionNumber("Sep700", "700") };

		setEntries("", menuItems);
	}
}
