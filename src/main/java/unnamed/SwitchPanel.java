package unnamed;

import java.awt.BorderLayout;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One device in the front panel view: its name and model over its front panel, if it has one.
 * The panels are kept by device name from one refresh of the view to the next, while the
 * device's front panel node stays the same.
 */
public class SwitchPanel extends JPanel
{
    static Hashtable cache = new Hashtable();

    Device device;
    Node node;

    SwitchPanel(Device device, Node node)
    {
        super(new BorderLayout());
        this.device = device;
        this.node = node;
        add(new JLabel(device.getName() + " (" + device.modelNumber + ")"), BorderLayout.NORTH);
        if (node != null)
            add(node, BorderLayout.CENTER);
        setAlignmentX(LEFT_ALIGNMENT);
    }

    /** The panel of a device in the view of the key. */
    static SwitchPanel get(Device device, NodeKey key)
    {
        Node node = device.getOrCreateChild(key);
        SwitchPanel panel = (SwitchPanel) cache.get(device.getName());
        if (panel == null || panel.node != node)
        {
            panel = new SwitchPanel(device, node);
            cache.put(device.getName(), panel);
        }
        return panel;
    }

    /** Shows the LEDs of the device's last LED poll. */
    void update()
    {
        if (node instanceof SwitchFrontPanel && device.getSystemStatus() != null)
            ((SwitchFrontPanel) node).update(device.getSystemStatus());
    }

    public static void clearCache()
    {
        cache.clear();
    }
}
