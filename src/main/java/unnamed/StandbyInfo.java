package unnamed;

/**
 * A switch's standby (HSRP) group as "show standby" shows it: the first group listed.
 */
public class StandbyInfo {

    protected String virtualIp;
    protected String groupNumber;
    protected String groupName;
    protected boolean active;

    /** @param lines the answer of "show standby" */
    public StandbyInfo(String[] lines) {
        boolean activeState = false;
        boolean standbyKnown = false;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i].trim();
            if (line.indexOf(" - Group ") != -1) {
                if (groupNumber != null) {
                    break;
                }
                groupNumber = line.substring(line.indexOf(" - Group ") + 9).trim();
            }
            else if (line.startsWith("State is ")) {
                activeState = line.equals("State is Active");
            }
            else if (line.startsWith("Virtual IP address is ")) {
                virtualIp = line.substring(22).trim();
            }
            else if (line.startsWith("Standby router is ")) {
                standbyKnown = !line.startsWith("Standby router is unknown");
            }
            else if (line.startsWith("IP redundancy name is \"")) {
                groupName = line.substring(23, line.indexOf('"', 23));
            }
        }
        active = activeState && standbyKnown;
    }

    public String getVirtualIp() {
        return virtualIp;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public String getGroupName() {
        return groupName;
    }

    /** True when this switch is the group's active router and a standby router is known. */
    public boolean isActive() {
        return active;
    }
}
