/*
 * A Help, What's New?... entry registered with an empty class name.
 */
package unnamed;

public class HelpWhatsNewMenu extends MenuEntry {
	public HelpWhatsNewMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Help", "9000"),
				new VersionNumber("What's New?...", "200") };

		setEntries("", menuItems);
	}
}
