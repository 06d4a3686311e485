package unnamed;

/**
 * Polls the IP addresses of the devices of the cluster data.
 */
public class IpAddressAdapter extends ClusterDataAdapter {

    public IpAddressAdapter(AppContext context) {
        super(context);
    }

    protected void read(ClusterData data) {
        new IpAddressScanner().scan(data.getReadableDevices());
    }
}
