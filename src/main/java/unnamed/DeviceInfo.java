package unnamed;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * An interface (port) of a device.
 */
public class DeviceInfo {

    /** The device the interface belongs to. */
    protected Device device;
    protected int mainId;
    protected int id;
    protected int subId = -1;
    /** The interface name, e.g. "GigabitEthernet0/1" or, for a port of a link, "Fa0/1". */
    protected String name = "";

    /** The links of the cluster data on this port (LinkInfo). */
    List links = new ArrayList();

    public DeviceInfo(Device device, int mainId, int id) {
        this.device = device;
        this.mainId = mainId;
        this.id = id;
    }

    public DeviceInfo(Device device, int mainId, int id, int subId) {
        this(device, mainId, id);
        this.subId = subId;
    }

    /** A port named by the links of the cluster data. */
    DeviceInfo(Device device, String name) {
        this.device = device;
        this.name = name;
    }

    /** The short port name that links use, e.g. "Fa0/1". */
    public String getPortName() {
        return AddressFormatter.format(name);
    }

    public List getLinks() {
        return links;
    }

    /** True when the device's release has the newer features: 12.1 or later. */
    public boolean isSupported() {
        return VersionUtil.getVersion(device).compareVersion("12.1") >= 0;
    }

    /** True for a device that stacks. */
    public boolean isStackCapable() {
        return device instanceof StackableSwitch;
    }

    /** True when the cluster data links the port to another device. */
    public boolean isActive() {
        return !links.isEmpty();
    }

    /** The port's icon per front panel view (NodeKey). */
    Hashtable entries = new Hashtable();

    public String getName() {
        return name;
    }

    /** The port's number on the panel, e.g. "0/3". */
    public String getPortId() {
        return mainId + "/" + id;
    }

    /** The port's icon in the view of the key; a port without one gives null. */
    public Node getOrCreateEntry(NodeKey key) {
        return null;
    }

    public IconComponent build(NodeKey key) {
        return (IconComponent) getOrCreateEntry(key);
    }
}
