package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Polls the actual speed of the ports of each member of the cluster data ("show interfaces
 * speed", lines "Fa0/1|100") into the device, and tells its listeners.
 */
public class ActualSpeedAdapter implements ClusterSource {

    private AppContext context;
    private List listeners = new ArrayList();

    public ActualSpeedAdapter(AppContext context) {
        this.context = context;
    }

    public void initialize() {
    }

    public void attach(MainPanel dialog, ProgressListener progress) {
    }

    public void addListener(AppLifecycle listener) {
        listeners.add(listener);
    }

    /** Reads the speeds; the cluster data with the new speeds, or null without cluster data. */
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
                String[] rows = device.exec("show interfaces speed");
                device.speeds = new HashMap();
                for (int j = 0; j < rows.length; j++) {
                    TextRecord record = new TextRecord(rows[j]);
                    device.speeds.put(record.getField(0), record.getField(1));
                }
            } catch (CommandException e) {
            }
        }
        for (Iterator i = listeners.iterator(); i.hasNext();)
            ((AppLifecycle) i.next()).handleEvent(data);
        return data;
    }
}
