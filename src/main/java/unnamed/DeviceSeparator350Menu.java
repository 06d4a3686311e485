/*
 * A separator module under Device at Sep350, given an empty class name.
 */
package unnamed;

public class DeviceSeparator350Menu extends SeparatedMenuModule {
	public DeviceSeparator350Menu() {
		VersionNumber[] menuItems = { new VersionNumber("Device", "400"),
				new VersionNumber("Sep350", "350") };

		setEntries("", menuItems);
	}
}
