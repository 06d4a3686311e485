package unnamed;

/**
 * A node that shows the icons of a container's children.
 */
public class NodeBase extends Node
{
    public NodeBase(Container2 container, NodeKey key)
    {
    }
}
