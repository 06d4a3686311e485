package unnamed;

import java.util.Iterator;

/**
 * Polls the LED state ("show led") of each member of the cluster data into the device, where
 * the front panels draw it from.
 */
public class ClusterLedAdapter extends ClusterDataAdapter {

    public ClusterLedAdapter(AppContext context) {
        super(context);
    }

    protected void read(ClusterData data) {
        for (Iterator i = data.getReadableDevices().iterator(); i.hasNext();) {
            Device device = (Device) i.next();
            try {
                device.systemStatus = new PanelState(device.exec("show led"));
            } catch (CommandException e) {
            }
        }
    }
}
