/*
 * A Device, STP... entry under the fixed name wx.
 */
package unnamed;

class StpMenu extends MenuEntry {
	public StpMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Device", "400"),
				new VersionNumber("STP...", "400") };

		setEntries("wx", menuItems);
	}
}
