package unnamed;

import java.awt.BorderLayout;
import java.util.Iterator;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * The front panel view (View > Front Panel...): the front panels of the cluster's devices, one
 * under the other, with the ports selected in them. It follows the cluster data and LED polls.
 */
public class FrontPanelPage extends JPanel implements AppLifecycle
{
    AppContext context;
    NodeKey key;
    JPanel panels = new JPanel();

    public FrontPanelPage(AppContext context)
    {
        super(new BorderLayout());
        this.context = context;
        key = new NodeKey(context);
        panels.setLayout(new BoxLayout(panels, BoxLayout.Y_AXIS));
        add(new JScrollPane(panels), BorderLayout.CENTER);
        try
        {
            context.getPoller().addListener("clusterdata", this);
            context.getPoller().addListener("clusterLED", this);
        }
        catch (ClusterException e)
        {
            AppGlobals.log.error("Front panel: " + e.getMessage());
        }
        refresh();
    }

    /** The selected ports (DeviceInfo). */
    public List getSelectedItems()
    {
        return key.getSelection();
    }

    public void handleEvent(Event event)
    {
        SwingUtilities.invokeLater(new Runnable() {
            public void run()
            {
                refresh();
            }
        });
    }

    /** Shows a panel for each device of the cluster data that has a front panel, with the LEDs of the last poll. */
    void refresh()
    {
        panels.removeAll();
        try
        {
            List devices = ((ClusterData) context.getPoller().get("clusterdata")).getDevices();
            for (Iterator i = devices.iterator(); i.hasNext();)
            {
                SwitchPanel panel = SwitchPanel.get((Device) i.next(), key);
                panel.update();
                if (panel.node != null)
                    panels.add(panel);
            }
        }
        catch (ClusterException e)
        {
            AppGlobals.log.error("Front panel: " + e.getMessage());
        }
        panels.revalidate();
        panels.repaint();
    }
}
