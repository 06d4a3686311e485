/*
 * Names a GigabitEthernet interface from its ids and returns per-key status nodes, handing lookups
 * to an attached SubInterface when one is set.
 */
package unnamed;

/**
 * Aggregates common data for GigabitEthernet device interfaces.
 */
public class GigabitEthernetInterface extends DeviceInfo
{

	/**
	 * Subinterface , if any .
	 */
	SubInterface subInterface = null;

	public GigabitEthernetInterface(Device device, int mainId, int ethernetId)
	{
		super(device, mainId, ethernetId);

		// Example: mainId 0 and ethernetId 1 give GigabitEthernet0/1; the four-argument
		// constructor with subInterfaceId 5 gives GigabitEthernet0/1/5.
		this.name = new StringBuffer().append("GigabitEthernet").append(mainId)
				.append("/").append(ethernetId).toString();
	}

	public GigabitEthernetInterface(Device device, int mainId, int ethernetId,
			int subInterfaceId)
	{
		super(device, mainId, ethernetId, subInterfaceId);

		this.name = new StringBuffer().append("GigabitEthernet").append(mainId)
				.append("/").append(ethernetId).append("/").append(
						subInterfaceId).toString();
	}

	public Node getOrCreateEntry(NodeKey key)
	{
		// Once a SubInterface is attached, this object's own entries map is bypassed; setting it
		// back to null restores the map.
		if (subInterface != null)
			return subInterface.getOrCreateEntry(key);

		Node node = (Node) entries.get(key);
		if (node == null)
		{
			node = new FbrStatusIcon(this, key);
			entries.put(key, node);
		}
		return node;
	}

	public void setSubInterface(SubInterface subInterface)
	{
		this.subInterface = subInterface;
	}

	public SubInterface getSubInterface()
	{
		return subInterface;
	}

}
