/*
 * A single-level Properties... entry under the fixed name ddi.
 */
package unnamed;

public class PropertiesMenu extends MenuEntry {
	public PropertiesMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Properties...", "600") };

		setEntries("ddi", menuItems);
	}
}
