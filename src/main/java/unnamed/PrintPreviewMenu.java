/*
 * A CMS, Print Preview... entry registered with an empty class name.
 */
package unnamed;

public class PrintPreviewMenu extends MenuEntry {
	public PrintPreviewMenu() {
		VersionNumber[] menuItems = { new VersionNumber("CMS", "100"),
				new VersionNumber("Print Preview...", "200") };

		setEntries("", menuItems);
	}
}
