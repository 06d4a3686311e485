package unnamed;

/**
 * The data that a polled source builds; the poller hands it to the listeners as an event.
 */
public class ClusterModel extends Event {
}
