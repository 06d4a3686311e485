/*
 * Names a device's ATM subinterface from its ids and hands out one ImageLabel per key, created on
 * first request and reused afterwards.
 */
package unnamed;

/**
 * Maps "atm subinterfaces" for a physical device.
 */
public class AtmSubinterface extends DeviceInfo
{

	public AtmSubinterface(Device device, int mainId, int subId)
	{
		super(device, mainId, subId);

		// A subId of -1 gives a name without a slash, such as ATM3; any other value gives ATM3/2
		// for subId 2.
		if (subId == -1)
			this.name = new StringBuffer().append("ATM").append(mainId)
					.toString();
		else
			this.name = new StringBuffer().append("ATM").append(mainId)
					.append("/").append(subId).toString();

	}

	public Node getOrCreateEntry(NodeKey key)
	{
		Node node = (Node) entries.get(key);
		if (node == null)
		{
			node = new ImageLabel(this, key);
			entries.put(key, node);
		}
		return node;
	}
}
