package unnamed;

/**
 * Decides whether a menu node is accepted.
 */
public interface ItemFilter {

    /**
     * @param item the node to test
     * @return true if the node is accepted
     */
    boolean accepts(MenuNode item);
}
