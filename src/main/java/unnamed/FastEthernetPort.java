package unnamed;

/**
 * A fixed 10/100 port. Its mode says its row on the panel: 0 the top row, 1 the bottom row.
 */
public class FastEthernetPort extends DeviceInfo implements NodeBuilder
{
    int mode;

    public FastEthernetPort(Device device, int mainId, int portId)
    {
        super(device, mainId, portId);
        name = "FastEthernet" + mainId + "/" + portId;
    }

    public void setMode(int mode)
    {
        this.mode = mode;
    }

    public Node getOrCreateEntry(NodeKey key)
    {
        Node node = (Node) entries.get(key);
        if (node == null)
        {
            node = mode == 0 ? new ImageLabel(this, key) : new FddStatusIcon(this, key);
            entries.put(key, node);
        }
        return node;
    }
}
