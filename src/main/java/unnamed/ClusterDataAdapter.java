package unnamed;

/**
 * A source that the poller builds from the last cluster data: the LED, speed and IP address
 * polls of its devices.
 */
public abstract class ClusterDataAdapter implements ClusterSource {

    protected AppContext context;

    public ClusterDataAdapter(AppContext context) {
        this.context = context;
    }

    public void initialize() {
    }

    public void attach(MainPanel dialog, ProgressListener progress) {
    }

    /** Reads the poll's data into the devices; the cluster data, or null without cluster data. */
    public ClusterModel build() {
        ClusterData data;
        try {
            data = (ClusterData) context.getPoller().get("clusterdata");
        } catch (ClusterException e) {
            return null;
        }
        read(data);
        return data;
    }

    /** Reads the poll's data from the switch into the devices of the cluster data. */
    protected abstract void read(ClusterData data);
}
