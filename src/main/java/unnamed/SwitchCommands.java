package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * The CLI reads and configuration commands of a switch's standby command group. A read goes to
 * the device given as its connection (the set's own device when that is null); the group
 * commands go to the device given.
 */
public class SwitchCommands {

    protected Device device;

    public SwitchCommands(Device device) {
        this.device = device;
    }

    /** Sends the configuration lines; the lines the switch refused make a CommandException. */
    protected void configure(Device device, String lines) throws CommandException {
        String[] refused = device.configure(lines);
        if (refused.length > 0) {
            StringBuffer message = new StringBuffer();
            for (int i = 0; i < refused.length; i++) {
                message.append(i > 0 ? "\n" : "").append(refused[i]);
            }
            throw new CommandException(message.toString());
        }
    }

    /** The lines of "show ip interface brief" after its heading, as fields. */
    protected List readInterfaces(Device connection) throws CommandException {
        String[] lines = connection.exec("show ip interface brief");
        List rows = new ArrayList();
        for (int i = 0; i < lines.length; i++) {
            if (lines[i].startsWith("%")) {
                throw new CommandException(lines[i]);
            }
            if (i > 0) {
                rows.add(lines[i].trim().split("\\s+"));
            }
        }
        return rows;
    }

    /**
     * The VLANs of "show vlan brief", two lines a VLAN: its number and name, then its status
     * and ports.
     */
    public String[] getVlanLines(Device connection) throws CommandException {
        String[] lines = connection.exec("show vlan brief");
        List vlans = new ArrayList();
        for (int i = 0; i < lines.length; i++) {
            StringTokenizer st = new StringTokenizer(lines[i]);
            if (st.countTokens() > 2 && Character.isDigit(lines[i].charAt(0))) {
                vlans.add(st.nextToken() + " " + st.nextToken());
                vlans.add(st.nextToken("").trim());
            }
        }
        return (String[])vlans.toArray(new String[0]);
    }

    /** The number of the first VLAN interface that holds an IP address, or null. */
    public String getManagementVlan(Device connection) throws CommandException {
        List interfaces = getRoutedInterfaces(connection).getInterfaces();
        for (int i = 0; i < interfaces.size(); i++) {
            String name = ((RoutedInterface)interfaces.get(i)).name;
            if (name.startsWith("Vlan")) {
                return name.substring(4);
            }
        }
        return null;
    }

    /** The interfaces that carry a standby group, from "show standby". */
    public InterfaceList getStandbyTable(Device connection) throws CommandException {
        String[] lines = (connection != null ? connection : device).exec("show standby");
        InterfaceList table = new InterfaceList();
        for (int i = 0; i < lines.length; i++) {
            int at = lines[i].indexOf(" - Group ");
            if (at != -1) {
                table.add(new InterfaceInfo(lines[i].substring(0, at).trim(),
                                            lines[i].substring(at + 9).trim()));
            }
        }
        return table;
    }

    /** The interfaces that hold an IP address. */
    public InterfaceList getRoutedInterfaces(Device connection) throws CommandException {
        List rows = readInterfaces(connection);
        InterfaceList list = new InterfaceList();
        for (int i = 0; i < rows.size(); i++) {
            String[] fields = (String[])rows.get(i);
            if (fields.length > 1 && !fields[1].equals("unassigned")) {
                list.add(new RoutedInterface(fields[0]));
            }
        }
        return list;
    }

    /** "down" when the interface (e.g. "vlan1") is administratively down, otherwise "up". */
    public String getInterfaceStatus(Device connection, String port) throws CommandException {
        List rows = readInterfaces(connection);
        for (int i = 0; i < rows.size(); i++) {
            String[] fields = (String[])rows.get(i);
            if (fields[0].equalsIgnoreCase(port) && fields.length > 4
                && fields[4].equals("administratively")) {
                return "down";
            }
        }
        return "up";
    }

    /**
     * Puts the device in the standby group on the VLAN interface (e.g. "vlan1").
     */
    public void addStandbyGroup(Device device, String vlan, String name, String group,
                                String ip, String priority, boolean preempt)
        throws CommandException {
        configure(device, "interface " + vlan
                  + "\n standby " + group + " ip " + ip
                  + "\n standby " + group + " priority " + priority
                  + (preempt ? "\n standby " + group + " preempt" : "")
                  + "\n standby " + group + " name " + name);
    }

    /** Takes the device out of the standby group on the VLAN interface. */
    public void removeStandbyGroup(Device device, String vlan, String group)
        throws CommandException {
        configure(device, "interface " + vlan + "\n no standby " + group);
    }

    /** Binds the cluster to the standby group of that name. */
    public void bindCluster(String name) throws CommandException {
        configure(device, "cluster standby-group " + name);
    }

    /** Unbinds the cluster from its standby group. */
    public void unbindCluster() throws CommandException {
        configure(device, "no cluster standby-group");
    }
}
