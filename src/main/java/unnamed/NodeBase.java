package unnamed;

/**
 * A node that shows the icons of a container's children.
 */
public class NodeBase extends Node
{
    public NodeBase(PortGroup container, NodeKey key)
    {
    }
}
