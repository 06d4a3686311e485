/*
 * A separator module under CMS at Sep400, given an empty class name for setEntries.
 */
package unnamed;

public class CmsSeparator400Menu extends SeparatedMenuModule {
	public CmsSeparator400Menu() {
		VersionNumber[] menuItems = { new VersionNumber("CMS", "100"),
				new VersionNumber("Sep400", "400") };

		setEntries("", menuItems);
	}
}
