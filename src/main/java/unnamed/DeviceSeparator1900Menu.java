/*
 * A separator module under Device at Sep1900, given an empty class name.
 */
package unnamed;

public class DeviceSeparator1900Menu extends SeparatedMenuModule {
	public DeviceSeparator1900Menu() {
		VersionNumber[] menuItems = { new VersionNumber("Device", "400"),
				new VersionNumber("Sep1900", "1900") };

		setEntries("", menuItems);
	}
}
