package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Polls the actual speed of the ports of each member of the cluster data ("show interfaces
 * speed", lines "Fa0/1|100") into the device, and tells its listeners.
 */
public class ActualSpeedAdapter extends ClusterDataAdapter {

    private List listeners = new ArrayList();

    public ActualSpeedAdapter(AppContext context) {
        super(context);
    }

    public void addListener(AppLifecycle listener) {
        listeners.add(listener);
    }

    protected void read(ClusterData data) {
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
    }
}
