package unnamed;

/**
 * A VLAN offered for the standby group: its number (or "auto") and name.
 */
public class VlanChoice {

    public String number;
    public String name;

    /** @param page the page that offers the VLAN */
    public VlanChoice(StandbyCommand page, String number, String name) {
        this.number = number;
        this.name = name;
    }

    public String toString() {
        return (number + " " + name).trim();
    }
}
