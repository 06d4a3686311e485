/*
 * Shows the cluster data's devices, then its links, as text lines in a scrolling list. The
 * constructor registers with the context's poller for "clusterdata" and renders the current data
 * at once. Later polls arrive through handleEvent, which hands refresh to the Swing event thread.
 * Each refresh rebuilds every line. A ClusterException during setup is only logged, and the list
 * stays empty.
 */
package unnamed;

import java.awt.BorderLayout;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * The topology view (View > Topology...): the devices of the cluster data, relays and LRE members
 * marked, then the links between them with their interfaces. It follows the cluster data polls.
 */
public class TopologyView extends JPanel implements AppLifecycle
{
    AppContext context;
    JList list = new JList();

    public TopologyView(AppContext context)
    {
        super(new BorderLayout());
        this.context = context;
        add(new JScrollPane(list), BorderLayout.CENTER);
        try
        {
            context.getPoller().addListener("clusterdata", this);
            refresh((ClusterData) context.getPoller().get("clusterdata"));
        }
        catch (ClusterException e)
        {
            AppGlobals.log.error("Topology: " + e.getMessage());
        }
    }

    public void handleEvent(final Event event)
    {
        // The event's thread is not known here, so the list is changed only on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                refresh((ClusterData) event);
            }
        });
    }

    void refresh(ClusterData data)
    {
        Vector lines = new Vector();
        for (Iterator i = data.getAllDevices().iterator(); i.hasNext();)
        {
            Device device = (Device) i.next();
            // RelaySwitch is tested first, so a device of both kinds shows as a relay. Any other
            // device shows its role.
            String kind = device instanceof RelaySwitch ? "relay" : device instanceof MemberSwitch ? "LRE member" : device.getRole();
            lines.add(device.getName() + " (" + device.modelNumber + ") " + kind + " " + device.getAddress());
        }
        for (Iterator i = data.getLinks().iterator(); i.hasNext();)
        {
            LinkInfo link = (LinkInfo) i.next();
            // A null source interface is left out, giving e.g. "link A - B Gi0/1 trunk".
            lines.add("link " + link.getFromDevice().getName() + (link.fromIface == null ? "" : " " + link.fromIface) + " - " + link.getToDevice().getName()
                    + " " + link.toIface + (link.isTrunk() ? " trunk" : "") + (link.isRoute() ? " route" : ""));
        }
        list.setListData(lines);
        list.setVisibleRowCount(lines.size());
    }
}
