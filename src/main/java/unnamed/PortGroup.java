package unnamed;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A group of a device's ports on the front panel, e.g. its fixed ports or a module.
 */
public class PortGroup
{
    String name;
    int panelId;
    Device device;

    /** The children (NodeBuilder) in the order they were added. */
    Vector list = new Vector();

    /** The container's node per view (NodeKey). */
    Hashtable children = new Hashtable();

    public PortGroup(String name, int panelId, Device device)
    {
        this.name = name;
        this.panelId = panelId;
        this.device = device;
    }

    public static PortGroup create(String name, int panelId, Device device)
    {
        return new PortGroup(name, panelId, device);
    }

    public void addChild(NodeBuilder child)
    {
        list.add(child);
    }

    public int size()
    {
        return list.size();
    }

    public NodeBuilder get(int i)
    {
        return (NodeBuilder) list.get(i);
    }
}
