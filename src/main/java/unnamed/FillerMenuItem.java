/*
 * An always-enabled entry that adds a single item: an empty label with 600 and an empty string.
 */
package unnamed;

public class FillerMenuItem extends AlwaysEnabledMenu {
	public FillerMenuItem() {
		addEntry(new VersionNumber("", "600"), "");
	}
}
