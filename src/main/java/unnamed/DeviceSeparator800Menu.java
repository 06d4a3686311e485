/*
 * A separator module under Device at Sep800, given an empty class name.
 */
package unnamed;

public class DeviceSeparator800Menu extends SeparatedMenuModule {
	public DeviceSeparator800Menu() {
		VersionNumber[] menuItems = { new VersionNumber("Device", "400"),
				new VersionNumber("Sep800", "800") };

		setEntries("", menuItems);
	}
}
