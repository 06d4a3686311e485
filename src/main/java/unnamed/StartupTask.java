package unnamed;

/**
 * The start of the polling, as the context keeps it.
 */
public class StartupTask {
}
