package unnamed;

/**
 * What the poller hands to its listeners: the new data of a source, such as ClusterData.
 */
public class Event {
}
