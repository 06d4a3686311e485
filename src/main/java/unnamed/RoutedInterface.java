package unnamed;

/**
 * An interface that holds an IP address.
 */
public class RoutedInterface {

    /** The interface's name, e.g. "Vlan1". */
    public String name;

    public RoutedInterface(String name) {
        this.name = name;
    }
}
