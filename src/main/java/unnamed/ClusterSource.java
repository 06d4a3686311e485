package unnamed;

/**
 * A source of polled data: the poller builds it at its interval and hands the result to the
 * listeners of its name.
 */
public interface ClusterSource {

    /** Prepares the source; called once before the first build. */
    void initialize() throws AdapterException;

    /** Reads the data from the switch; null when the switch could not be read. */
    ClusterModel build();

    /** Sets the window that shows the source's messages and the listener of its progress. */
    void attach(MainPanel dialog, ProgressListener progress);
}
