package unnamed;

/**
 * A child of a container that has an icon on the front panel.
 */
public interface NodeBuilder
{
    /** The child's icon in the view of the key, made once per key. */
    IconComponent build(NodeKey key);
}
