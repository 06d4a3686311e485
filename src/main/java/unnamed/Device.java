package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * A device of the cluster data: a member switch, neighbor, candidate or relay.
 */
public class Device {

    /** The program's context; reads and configuration go through its connection. */
    public AppContext context;

    /** The cluster member number, the "member=N" of every read; 0 for the switch itself. */
    public int vbn;
    public String sessionKey;

    public String name = "";
    public String id = "";
    public String displayName = "";
    public String modelNumber = "";
    public String originalModel;
    public String productName = "";
    public String softwareVersion = "";
    public String serialNumber = "";
    public String macAddress = "";
    public String family = "";
    public String platform = "";
    public String capabilities = "";
    public String status = "";
    public String role = "";
    public int type;
    public int hops;
    public String depthLabel = "";
    public String unit = "";
    public String parentId = "";
    public String hostIp = "";
    public String mgmtIp = "";
    public String ipAddr = "";
    public String url = "";
    public String uniqueId = "";
    public String fallbackId;
    public String environment;
    public int hsrpPriority;
    public boolean upgradable;
    public boolean poeCapable;
    public boolean hasMemory;
    public int memorySize;

    /** Slot names by slot number; entry 0 stands for the chassis itself. */
    public List slots = new ArrayList();
    public int slotCount;

    /** Model tags such as "is_vdsl_switch" and "is_vegas_switch". */
    protected Set tags = new HashSet();

    /** Fast-etherchannel groups (Integer) of the device's ports. */
    protected Set portGroups = new TreeSet();

    /** The device's ports by name (DeviceInfo), each with its links in the cluster data. */
    protected Map ports = new LinkedHashMap();

    /** The LED state that ClusterLedAdapter last read ("show led"); null before the first read. */
    public PanelState systemStatus;

    /** The actual speed of each port by name, as ActualSpeedAdapter last read it. */
    public Map speeds = new HashMap();

    /** The device's provider services, such as SnmpService; made on first use. */
    private ProviderFactory providers;

    /** The device's port groups (PortGroup); the front panel places the ports of the first. */
    protected List containers = new ArrayList();

    /** The device's front panel per view (NodeKey). */
    protected Map children = new HashMap();

    /** The mode of the port LEDs on the device's panels; 3 is the port status. */
    int panelMode = 3;

    /** The device's IP addresses as the last scan read them (IpAddressScanner). */
    List addresses;

    public Device(AppContext context) {
        this.context = context;
        slots.add("");
    }

    /**
     * Makes the device of the kind that the model string names.
     */
    public static Device create(AppContext context, String model) {
        Device device;

        if (model.indexOf("1900") != -1 || model.indexOf("2820") != -1) {
            device = new Device(context);
        } else if (model.indexOf("2955") != -1) {
            device = new Catalyst2955Device(context);
        } else if (model.indexOf("3750") != -1) {
            device = new StackableSwitch(context);
        } else if (model.indexOf("2970") != -1) {
            device = new CompatibleSwitch(context);
        } else if (model.startsWith("WS-C")) {
            device = new PrimaryDevice(context);
            if (model.indexOf("LRE") != -1)
                device.tags.add("is_vdsl_switch");
            if (model.indexOf("2940") != -1)
                device.tags.add("is_vegas_switch");
        } else {
            device = new SwitchVariant(context);
        }
        device.modelNumber = model;
        return device;
    }

    /**
     * The device type of a cluster role: 1 commander, 2 member, 3 candidate, 4 neighbor.
     */
    public static int typeOf(String role) {
        if (role.equals("CC") || role.equals("AC"))
            return 1;
        if (role.equals("CA"))
            return 3;
        if (role.equals("NQ") || role.equals("XC") || role.equals("XM") || role.equals(""))
            return 4;
        return 2;
    }

    /**
     * Sends a read to this device (its member number) and returns the lines of the answer.
     */
    public String[] exec(String cmd) throws CommandException {
        return session().exec(cmd, vbn);
    }

    /**
     * Sends configuration lines to this device; returns the refused lines.
     */
    public String[] configure(String lines) throws CommandException {
        return session().configure(lines, vbn);
    }

    ConsoleSession session() {
        return new ConsoleSession(context.getConnection().getHost(),
                context.getConnection().getPort(), context.getConnection().getFile());
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayId() {
        return name + " (" + id + ")";
    }

    public String getRole() {
        return role;
    }

    public int getType() {
        return type;
    }

    public int getDepth() {
        return hops;
    }

    /**
     * The device's IP address: its management address, else its own, else its host address.
     */
    public String getAddress() {
        if (mgmtIp.length() > 0)
            return mgmtIp;
        if (ipAddr.length() > 0)
            return ipAddr;
        return hostIp;
    }

    /** The host the program talks to; members are reached through it. */
    public String getHost() {
        return context.getConnection().getHost();
    }

    /** ":port" when the connection does not use port 80. */
    public String getPortSuffix() {
        int port = context.getConnection().getPort();
        return (port == -1 || port == 80) ? "" : ":" + port;
    }

    public String getUnitPath() {
        return "es" + unit;
    }

    public boolean hasTag(String tag) {
        return tags.contains(tag);
    }

    /** True for a member read from the member rows that is up, so it can be read. */
    public boolean hasVbn() {
        return sessionKey != null && status.equalsIgnoreCase("up");
    }

    public boolean hasSlots() {
        return slotCount > 0;
    }

    /** True for a switch that belongs to no cluster. */
    public boolean isStandalone() {
        return role.length() == 0;
    }

    public void setSlot(int slot, String value) throws SlotException {
        if (slot < 1)
            throw new SlotException("No slot " + slot);
        while (slots.size() <= slot)
            slots.add("");
        slots.set(slot, value);
    }

    public void addPortGroup(Integer group) {
        portGroups.add(group);
    }

    /** Derives what the device's fields leave open: the unique id. */
    public void update() {
        if (uniqueId.length() == 0)
            uniqueId = id;
    }

    /** The model-specific reads of this kind of device. */
    public Device variant() {
        return this;
    }

    /** A slot's module read from the detail rows; the switches here have none. */
    public String getSlot(String[] rows, int slot) throws SlotException {
        return "Empty";
    }

    /** The memory size from a detail row "memory N". */
    public int getMemorySize(String[] rows) throws CommandException {
        for (int i = 0; i < rows.length; i++)
            if (rows[i].startsWith("memory "))
                return Integer.parseInt(rows[i].substring(7).trim());
        throw new CommandException("No memory size in the details");
    }

    /** True when the detail record marks the switch as PoE capable. */
    public boolean detectPoe(String[] rows) {
        return rows.length > 0 && new TextRecord(rows[0]).getField(7).equals("Y");
    }

    public String lookupEnvironment(String unit) {
        try {
            return ConsoleSession.joinLines(exec("show env"));
        } catch (CommandException e) {
            return "";
        }
    }

    /**
     * The rows of the LRE CPE devices on this switch's ports (port|name|status|model), or null.
     */
    public String[] readMemberRows() {
        try {
            return exec("show controllers lre cpe");
        } catch (CommandException e) {
            return null;
        }
    }

    /**
     * The ports that the cluster data links to more than one device, as addRelays needs them.
     */
    public List getPorts() {
        List list = new ArrayList();
        for (Iterator i = ports.values().iterator(); i.hasNext();) {
            DeviceInfo port = (DeviceInfo) i.next();
            if (port.getLinks().size() > 1)
                list.add(port);
        }
        return list;
    }

    void addLink(String iface, LinkInfo link) {
        if (iface == null || iface.length() == 0)
            return;
        DeviceInfo port = (DeviceInfo) ports.get(iface);
        if (port == null) {
            port = new DeviceInfo(this, iface);
            ports.put(iface, port);
        }
        port.links.add(link);
    }

    void removeLink(String iface, LinkInfo link) {
        DeviceInfo port = iface == null ? null : (DeviceInfo) ports.get(iface);
        if (port != null)
            port.links.remove(link);
    }

    public PanelState getSystemStatus() {
        return systemStatus;
    }

    /**
     * The menu items the device offers: each kind of device gives its item set.
     */
    public VisibleItemsProvider getItemSet() {
        if (this instanceof StackableSwitch)
            return new ExtendedCommands(this);
        if (this instanceof CompatibleSwitch)
            return new SpecialItemFilter(this);
        if (this instanceof Catalyst2955Device)
            return new FeatureSetDescriptor(this);
        if (this instanceof PrimaryDevice)
            return hasTag("is_vdsl_switch") ? new FeatureMenuModule(this) : new ClusterItemFilter(this);
        if (this instanceof SwitchVariant)
            return new FilteredFeatureSet(this);
        return new ClusterAwareCommands(this);
    }

    /** The device's place in the cluster: 1 the commander, 2 a switch in no cluster, 8 a member. */
    public int getClusterMode() {
        return type == 1 ? 1 : isStandalone() ? 2 : 8;
    }

    /** True for a switch that clustering reaches: a commander, member or candidate. */
    public boolean isClusterCapable() {
        return type != 4;
    }

    /** The release the switch runs, such as 12.1(11)EA1. */
    public String getSoftwareVersion() {
        return softwareVersion;
    }

    /** The device itself, as the features of its release. */
    public DeviceInfo getDeviceInfo() {
        return new DeviceInfo(this, 0, 0);
    }

    /** The device's port of that name, or null. */
    public DeviceInfo getDeviceInfo(String name) {
        return (DeviceInfo) ports.get(name);
    }

    /** True for the cluster's commander. */
    public boolean isCommander() {
        return type == 1;
    }

    /** The device's standby command group reads and commands. */
    public SwitchCommands getCommands() {
        return new SwitchCommands(this);
    }

    /** The connection the reads of getCommands() go through: the device itself. */
    public Device getConnection() {
        return this;
    }

    /** The device's standby group, read now. */
    public StandbyInfo getStandbyInfo() throws CommandException {
        return new StandbyInfo(exec("show standby"));
    }

    /**
     * The service of a provider class for this device, made once (ProviderFactory).
     *
     * @param caller the object that asks for it
     */
    public Object getService(Class cls, Object caller) throws ProviderInstantiationException {
        if (providers == null) {
            providers = new ProviderFactory();
            providers.setSettings(context);
            providers.setConfig(this);
        }
        return providers.getInstance(cls);
    }

    /**
     * Whether the device's software has a feature. "crypto_image": its image file is a crypto
     * ("k9") one, as "show version" names it. A switch that does not answer has no feature.
     */
    public boolean getFeature(String feature) {
        try {
            String[] lines = exec("show version | include System image file");
            return feature.equals("crypto_image") && lines.length == 1 && lines[0].indexOf("k9") != -1;
        } catch (CommandException e) {
            return false;
        }
    }

    public List getContainers() {
        return containers;
    }

    public int getPanelMode() {
        return panelMode;
    }

    public void setPanelMode(int mode) {
        panelMode = mode;
    }

    /**
     * The device's front panel in the view of the key: an LRE switch's is a ConnectorPanel of
     * four 10/100 ports and two gigabit ports; the other kinds here have none (null).
     */
    public Node getOrCreateChild(NodeKey key) {
        Node child = (Node) children.get(key);
        if (child == null && hasTag("is_vdsl_switch")) {
            if (containers.isEmpty()) {
                PortGroup fixed = PortGroup.create("Fixed", 0, this);
                for (int i = 1; i <= 4; i++)
                    fixed.addChild(new FastEthernetPort(this, 0, i));
                for (int i = 1; i <= 2; i++)
                    fixed.addChild(new GigabitPort(this, 0, i));
                containers.add(fixed);
            }
            child = new ConnectorPanel(this, key);
            children.put(key, child);
        }
        return child;
    }

    /** The source of the device's IP addresses: the device itself, through fetchAddresses. */
    public Device getAddressSource() {
        return this;
    }

    /**
     * Reads the device's IP addresses from the switch: the IP-Address column of
     * "show ip interface brief", without the unassigned interfaces.
     *
     * @param address the device's address
     */
    public List fetchAddresses(String address) throws CommandException {
        List rows = getCommands().readInterfaces(this);
        List list = new ArrayList();
        for (int i = 0; i < rows.size(); i++) {
            String[] fields = (String[]) rows.get(i);
            if (fields.length > 1 && !fields[1].equals("unassigned"))
                list.add(fields[1]);
        }
        return list;
    }
}
