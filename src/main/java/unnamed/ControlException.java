package unnamed;

/**
 * A failure while a page loads its controls from the device or applies them to it.
 */
public class ControlException extends Exception {

    public ControlException(String message) {
        super(message);
    }
}
