package unnamed;

import java.util.Set;
import java.util.TreeSet;

/**
 * An extension of AbstractItemSet that returns its items
 * in a TreeSet, sorted in natural order.
 */
abstract public class SortedItemSource extends AbstractItemSet {

    /** The device the item set is built for. */
    protected Device device;

    public SortedItemSource(Device device) {

        this.device = device;
    }

    /**
     * @return a TreeSet populated with the visible items.
     */
    public Set getVisibleItems() {

        // Copies the inherited items into a TreeSet, so they must be mutually comparable.
        return new TreeSet(super.getVisibleItems());
    }
}
