/*
 * A gigabit port whose icon in each front panel view is an InputNode, made on first request and
 * then reused from the inherited entries table for that view key.
 */
package unnamed;

/**
 * A gigabit module slot: its icon is an InputNode.
 */
public class GigabitPort extends GigabitEthernetInterface implements NodeBuilder
{
    public GigabitPort(Device device, int mainId, int portId)
    {
        super(device, mainId, portId);
    }

    public Node getOrCreateEntry(NodeKey key)
    {
        Node node = (Node) entries.get(key);
        if (node == null)
        {
            node = new InputNode(this, key);
            entries.put(key, node);
        }
        return node;
    }
}
