package unnamed;

/**
 * A slot of a device that does not exist.
 */
public class SlotException extends Exception {

    public SlotException(String message) {
        super(message);
    }
}
