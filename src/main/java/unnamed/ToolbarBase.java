package unnamed;

/**
 * A node that shows a container's children as a row of buttons.
 */
public class ToolbarBase extends NodeBase
{
    public ToolbarBase(PortGroup container, NodeKey key)
    {
        super(container, key);
    }
}
