package unnamed;

/**
 * A failure to build the cluster data from the switch.
 */
public class AdapterException extends Exception {

    public AdapterException(String message) {
	super(message);
    }
}
