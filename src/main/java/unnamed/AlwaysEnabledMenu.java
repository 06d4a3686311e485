/*
 * A separator-style module whose hasItem always returns true, for subclasses to extend.
 */
package unnamed;

public abstract class AlwaysEnabledMenu extends SeparatedMenuModule {
	public boolean hasItem() {
		return true;
	}
}
