/*
 * Accepts a menu node exactly when its menu entry's hasItem returns true.
 */
package unnamed;

public class EnabledStateChecker implements ItemFilter {
	public boolean accepts(MenuNode node) {
		return node.getMenuEntry().hasItem();
	}
}
