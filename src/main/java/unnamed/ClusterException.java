package unnamed;

/**
 * A failure of the cluster data or of its poller.
 */
public class ClusterException extends Exception {

    public ClusterException(String message) {
	super(message);
    }
}
