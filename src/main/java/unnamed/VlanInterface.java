package unnamed;

/**
 * Contains data about a VLAN interface of a device.
 */
public class VlanInterface extends DeviceInfo
{

	public VlanInterface(Device device, int id)
	{
		// The main id is fixed at 0; the name is e.g. "Vlan10".
		super(device, 0, id);

		this.name = new StringBuffer().append("Vlan").append(id).toString();
	}

	/**
	 * This type never supplies an entry node.
	 */
	public Node getOrCreateEntry(NodeKey key)
	{
		return null;
	}
}
