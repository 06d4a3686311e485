package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The cluster as the switch reports it: its devices, relays and links.
 */
public class ClusterData extends ClusterModel {

    /** The host the data was read from. */
    public String host;
    public String clusterName = "";
    /** True when the switch is an active commander ("CC" or "AC"). */
    public boolean commanderActive;
    /** The number of relays made so far; numbers the next "Unknown N". */
    public int relayCount;

    private List devices = new ArrayList();
    private List relays = new ArrayList();
    private List links = new ArrayList();

    /**
     * Adds a device; a relay goes to the relays. A device whose id is already there is refused.
     */
    public void addDevice(Device device) throws AdapterException {
        if (device.id.length() > 0 && findDevice(device.id) != null)
            throw new AdapterException("A device with the id " + device.id + " is already there");
        if (device instanceof RelaySwitch)
            relays.add(device);
        else
            devices.add(device);
    }

    public void removeDevice(Device device) {
        devices.remove(device);
        relays.remove(device);
    }

    /** The devices other than relays, as a list of their own (callers add devices while they walk it). */
    public List getDevices() {
        return new ArrayList(devices);
    }

    public List getRelays() {
        return relays;
    }

    /** The devices and the relays. */
    public List getAllDevices() {
        List all = new ArrayList(devices);
        all.addAll(relays);
        return all;
    }

    /** The device with the id, or null. */
    public Device findDevice(String id) {
        for (Iterator i = getAllDevices().iterator(); i.hasNext();) {
            Device device = (Device) i.next();
            if (device.id.equals(id))
                return device;
        }
        return null;
    }

    /** The member with the member number, or null. */
    public Device findDeviceByNumber(int vbn) {
        for (Iterator i = devices.iterator(); i.hasNext();) {
            Device device = (Device) i.next();
            if (device.sessionKey != null && device.vbn == vbn)
                return device;
        }
        return null;
    }

    /**
     * Adds a link; an end that names no device is looked up by its id. A link with an end that
     * is not in the data is refused.
     */
    public void addLink(LinkInfo link) throws AdapterException {
        if (link.fromDevice == null)
            link.fromDevice = findDevice(link.fromName);
        if (link.toDevice == null)
            link.toDevice = findDevice(link.toName);
        if (link.fromDevice == null || link.toDevice == null)
            throw new AdapterException("No device for an end of the link");
        links.add(link);
        link.fromDevice.addLink(link.fromIface, link);
        link.toDevice.addLink(link.toIface, link);
    }

    public void removeLink(LinkInfo link) {
        links.remove(link);
        link.fromDevice.removeLink(link.fromIface, link);
        link.toDevice.removeLink(link.toIface, link);
    }

    public List getLinks() {
        return links;
    }

    /** The link from the device's interface to the other's, or null. */
    public LinkInfo findLink(Device from, String fromIface, Device to, String toIface) {
        for (Iterator i = links.iterator(); i.hasNext();) {
            LinkInfo link = (LinkInfo) i.next();
            if (link.fromDevice == from && link.toDevice == to
                    && String.valueOf(link.fromIface).equals(String.valueOf(fromIface))
                    && String.valueOf(link.toIface).equals(String.valueOf(toIface)))
                return link;
        }
        return null;
    }

    /** The commander ("CC" or "AC"), or null. */
    public Device getCommander() {
        for (Iterator i = devices.iterator(); i.hasNext();) {
            Device device = (Device) i.next();
            if (device.type == 1)
                return device;
        }
        return null;
    }

    /** True when the data holds a commander. */
    public boolean isCommander() {
        return getCommander() != null;
    }

    public boolean isCommanderActive() {
        return commanderActive;
    }

    /**
     * The devices the switch can read: its members that are up, or the switch alone when no
     * commander is active.
     */
    public List getReadableDevices() {
        List list = new ArrayList();
        for (Iterator i = getDevices().iterator(); i.hasNext();) {
            Device device = (Device) i.next();
            if (device.hasVbn() || !commanderActive)
                list.add(device);
        }
        return list;
    }

    /** True when the switch belongs to a cluster. */
    public boolean isClustered() {
        return clusterName.length() > 0;
    }

    /** Prepares the devices for the views. */
    public void initialize() {
        for (Iterator i = getAllDevices().iterator(); i.hasNext();)
            ((Device) i.next()).update();
    }
}
