package unnamed;

/**
 * An interface that carries a standby group.
 */
public class InterfaceInfo {

    /** The interface's name, e.g. "Vlan1". */
    public String name;
    /** The standby group's number. */
    public String group;

    public InterfaceInfo(String name, String group) {
        this.name = name;
        this.group = group;
    }
}
