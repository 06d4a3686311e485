/*
 * Prints each debug message trimmed and with a fixed prefix to the inherited output, and discards
 * every info message.
 */
package unnamed;

public class DebugLogger extends Logger {

    public void debug(String message) {
	output.println("CMS++: DEBUG: " + message.trim());
    }

    public void info(String message) {
	/* do not log info messages */
	return;
    }

    protected DebugLogger() {
    }

}
