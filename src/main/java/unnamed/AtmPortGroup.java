/*
 * Builds a port group for a device that starts with two InterfaceEntry children, atm ids 1 and 2,
 * and creates one AtmPortEntry per key on demand.
 */
package unnamed;

/**
 * Maps "atm port" interfaces for a physical device.
 */
public class AtmPortGroup extends PortGroup
{

	public AtmPortGroup(String name, int mainId, Device device)
	{
		super(name, mainId, device);

		for (int atmId = 1; atmId < 3; atmId++)
		{
			addChild(new InterfaceEntry(device, mainId, atmId));
		}
	}

	public Node getOrCreateChild(NodeKey key)
	{
		Node node = (Node) children.get(key);
		if (node == null)
		{
			node = new AtmPortEntry(this, key);
			children.put(key, node);
		}
		return node;
	}

}
