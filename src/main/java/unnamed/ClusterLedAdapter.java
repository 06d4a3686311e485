package unnamed;

import java.util.Iterator;

/**
 * Polls the LED state ("show led") of each member of the cluster data into the device, where
 * the front panels draw it from.
 */
public class ClusterLedAdapter implements ClusterSource {

    private AppContext context;

    public ClusterLedAdapter(AppContext context) {
        this.context = context;
    }

    public void initialize() {
    }

    public void attach(MainPanel dialog, ProgressListener progress) {
    }

    /** Reads the LEDs; the cluster data with the new states, or null without cluster data. */
    public ClusterModel build2() {
        ClusterData data;
        try {
            data = (ClusterData) context.getPoller().get("clusterdata");
        } catch (ClusterException e) {
            return null;
        }
        for (Iterator i = data.getReadableDevices().iterator(); i.hasNext();) {
            Device device = (Device) i.next();
            try {
                device.systemStatus = new PanelState(device.exec("show led"));
            } catch (CommandException e) {
            }
        }
        return data;
    }
}
