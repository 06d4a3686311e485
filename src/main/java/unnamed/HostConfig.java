package unnamed;

/**
 * The host the program manages: the host of the codebase.
 */
public class HostConfig {

    private static String host;

    public static void setHost(String codeBaseHost) {
	host = codeBaseHost;
    }

    /**
     * Sets up the host information of a context.
     */
    public static void apply(AppContext context) {
	Logger.getLogger(2).info("HostConfig: the switch is " + host + ", level " + context.getLevel());
    }
}
