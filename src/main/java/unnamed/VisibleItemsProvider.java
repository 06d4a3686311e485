/*
 * The contract for any type that reports its currently visible item keys as a Set.
 */
package unnamed;

import java.util.Set;

public abstract interface VisibleItemsProvider {
	public abstract Set getVisibleItems();
}
