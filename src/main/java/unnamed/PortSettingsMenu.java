/*
 * A Port, Port Settings... entry under the fixed name zx, plus an extra entry carrying the
 * port_configuration.gif icon.
 */
package unnamed;

class PortSettingsMenu extends MenuEntry {
	public PortSettingsMenu() {
		VersionNumber[] menuItems = { new VersionNumber("Port", "500"),
				new VersionNumber("Port Settings...", "100") };

		setEntries("zx", menuItems);
		addEntry(new VersionNumber("", "700"), "port_configuration.gif");
	}
}
