/*
 * A separator module under Reports at Sep800, given an empty class name.
 */
package unnamed;

public class ReportsSeparator800Menu extends SeparatedMenuModule {
	public ReportsSeparator800Menu() {
		VersionNumber[] menuItems = { new VersionNumber("Reports", "700"),
				new VersionNumber("Sep800", "800") };

		setEntries("", menuItems);
	}
}
