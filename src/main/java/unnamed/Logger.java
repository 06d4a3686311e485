package unnamed;

import java.io.PrintStream;

/**
 * The program's log. Level 1 is the debug logger, which prints debug lines and drops info;
 * the other levels print info, warnings and errors and drop debug lines.
 */
public class Logger {

    private static final Logger standard = new Logger();
    private static final Logger debugging = new DebugLogger();

    protected PrintStream output = System.out;

    protected Logger() {
    }

    public static Logger getLogger(int level) {
	return level == 1 ? debugging : standard;
    }

    public void debug(String message) {
    }

    public void info(String message) {
	output.println(message);
    }

    public void warning(String message) {
	output.println("WARNING: " + message);
    }

    public void error(String message) {
	output.println("ERROR: " + message);
    }
}
