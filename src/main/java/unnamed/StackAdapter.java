package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Polls whether the stackable switches of the last cluster build are stacked.
 */
public class StackAdapter implements ClusterSource {

    private AppContext context;
    private List devices = new ArrayList();

    public StackAdapter(AppContext context) {
        this.context = context;
    }

    public void initialize() {
    }

    public void attach(MainPanel dialog, ProgressListener progress) {
    }

    /**
     * Takes the switches of a cluster build; they replace those of the build before.
     */
    public synchronized void addDevices(List devices) {
        this.devices = new ArrayList(devices);
    }

    /**
     * The stack members that a detail row lists in its field 11, e.g. "1,2".
     */
    public static List getMembers(String row) throws CommandException {
        String field = new TextRecord(row).getField(11);
        if (field.length() == 0)
            throw new CommandException("The details hold no stack members");
        List members = new ArrayList();
        for (StringTokenizer st = new StringTokenizer(field, ","); st.hasMoreTokens();)
            members.add(st.nextToken().trim());
        return members;
    }

    public synchronized ClusterModel build() {
        for (Iterator i = devices.iterator(); i.hasNext();) {
            Device device = (Device) i.next();
            if (device instanceof StackableSwitch && device.hasVbn()) {
                try {
                    ((StackableSwitch) device).stacked = getMembers(device.exec("show cluster details")[0]).size() != 1;
                } catch (CommandException e) {
                }
            }
        }
        return new ClusterModel();
    }
}
