/*
 * Passes the menu path Device, CGMP... to setEntries under the fixed name ddh.
 */
package unnamed;

class CgmpMenu extends MenuEntry {
	public CgmpMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Device", "400"),
				new VersionNumber("CGMP...", "500") };

		setEntries("ddh", menuItems);
	}
}
