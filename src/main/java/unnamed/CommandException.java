package unnamed;

/**
 * A command that the switch did not answer or refused.
 */
public class CommandException extends ControlException {

    public CommandException(String message) {
        super(message);
    }
}
