package unnamed;

/**
 * Polls the IP addresses of the devices of the cluster data.
 */
public class IpAddressAdapter implements ClusterSource {

    private AppContext context;

    public IpAddressAdapter(AppContext context) {
        this.context = context;
    }

    public void initialize() {
    }

    public void attach(MainPanel dialog, ProgressListener progress) {
    }

    /** Scans the addresses; the cluster data with the new addresses, or null without cluster data. */
    public ClusterModel build2() {
        ClusterData data;
        try {
            data = (ClusterData) context.getPoller().get("clusterdata");
        } catch (ClusterException e) {
            return null;
        }
        new IpAddressScanner().scan(data.getReadableDevices());
        return data;
    }
}
