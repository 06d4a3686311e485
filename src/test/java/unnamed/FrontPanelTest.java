/*
 * Builds the front-panel page and the topology view on a context whose poller has the stack,
 * cluster-data and LED sources scheduled, then checks the panels, their LED images, layout and
 * mode button. Each test starts a switch from a data file, creates the view, reloads clusterLED
 * and calls settle() before asserting, so updates queued on the Swing event thread have run.
 * Editing a line of the switch's "show led" section and reloading shows a poll reaching the
 * images. tearDown stops the switch and clears SwitchPanel's cache, so no cached panel carries
 * into the next test.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Component;
import java.util.List;

import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import stub.StandInSwitch;

public class FrontPanelTest {

    private StandInSwitch sw;

    @After
    public void tearDown() {
        if (sw != null)
            sw.stop();
        SwitchPanel.clearCache();
    }

    /** A context whose poller has the cluster data and LED adapters, as CMS schedules them. */
    private AppContext start(String data) throws Exception {
        sw = TestSupport.startSwitch(data);
        AppContext context = TestSupport.context(sw);
        ClusterAdapter adapter = new ClusterAdapter(context);
        adapter.initialize();
        // The stack and cluster-data sources use 1800 and the LED source 180. Tests do not wait
        // for these intervals; they call reload instead.
        context.getPoller().schedule(new StackAdapter(context), "stack", 1800);
        context.getPoller().schedule(adapter, "clusterdata", 1800);
        context.getPoller().schedule(new ClusterLedAdapter(context), "clusterLED", 180);
        return context;
    }

    private static void settle() throws Exception {
        // invokeAndWait on an empty task returns only after every event queued before it has been
        // handled.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    /** The front panel of that kind in the view. */
    private static SwitchFrontPanel panel(FrontPanelPage view, Class kind) {
        // Each child of view.panels is a SwitchPanel. The first one whose node is of the given
        // class is returned, and the test fails if none is.
        Component[] panels = view.panels.getComponents();
        for (int i = 0; i < panels.length; i++)
            if (kind.isInstance(((SwitchPanel) panels[i]).node))
                return (SwitchFrontPanel) ((SwitchPanel) panels[i]).node;
        fail("no " + kind.getName());
        return null;
    }

    private static String image(IconComponent icon) {
        // Keeps the text after the last slash, so a description ending in /fdsgreen.gif gives
        // fdsgreen.gif. With no slash, lastIndexOf gives -1 and the whole description is kept.
        String s = icon.icon.getDescription();
        return s.substring(s.lastIndexOf('/') + 1);
    }

    @Test
    public void theCommandersPanelsShowTheLedsOfEachPoll() throws Exception {
        AppContext context = start("commander.txt");
        FrontPanelPage view = new FrontPanelPage(context);
        context.getPoller().reload("clusterLED");
        settle();

        // only the devices that have a front panel: the commander and the LRE switch
        assertEquals(2, view.panels.getComponentCount());
        SwitchFrontPanel fp = panel(view, FrontPanelView.class);
        // Twelve ports plus the two gigabit slots at indices 12 and 13.
        assertEquals(14, fp.components.length);
        // ports in pairs, top row and bottom row, then the two gigabit slots
        assertEquals(72, fp.components[1].posX);
        // Components 0 and 1 are one pair: the same x of 72, on rows 23 and 48.
        assertEquals(23, fp.components[0].posY);
        assertEquals(48, fp.components[1].posY);
        assertTrue(fp.components[2].posX > 72);
        assertEquals(471, fp.components[12].posX);
        assertEquals(601, fp.components[13].posX);
        assertTrue(fp.components[12] instanceof InputNode);
        // the port status of "show led" and the module images' places
        assertEquals("fdsgreen.gif", image(fp.components[0]));
        assertEquals("fddcool.gif", image(fp.components[1]));
        assertEquals("fddamber.gif", image(fp.components[3]));
        assertEquals("fbrgreen.gif", image(fp.components[12]));
        assertEquals(3, fp.components[12].xOffset);
        assertEquals(4, fp.components[13].yOffset);

        // a port that changes on the switch shows its new LED after the next poll
        List leds = sw.section("0", "show led");
        // The status line is found by its exact text. Two of its fields change, and after the
        // reload port 1 turns green and slot 13 brown.
        leds.set(leds.indexOf("stat 1 0 1 2 0 0 0 0 0 0 0 0 1 1"), "stat 1 1 1 2 0 0 0 0 0 0 0 0 1 3");
        context.getPoller().reload("clusterLED");
        settle();
        assertEquals("fddgreen.gif", image(fp.components[1]));
        assertEquals("fbrbrown.gif", image(fp.components[13]));

        // a port clicked is the view's selection
        fp.components[2].mouseClicked(null);
        assertEquals(1, view.getSelectedItems().size());
        assertEquals("FastEthernet0/3", ((DeviceInfo) view.getSelectedItems().get(0)).getName());
        assertTrue(fp.components[2].isHighlighted());
    }

    @Test
    public void theLrePanelsModeButtonCyclesItsModes() throws Exception {
        AppContext context = start("commander.txt");
        FrontPanelPage view = new FrontPanelPage(context);
        context.getPoller().reload("clusterLED");
        settle();
        SwitchFrontPanel cp = panel(view, ConnectorPanel.class);
        assertEquals(6, cp.components.length);
        // 20-pixel ports, then the gigabit slots further right
        int[] x = { 72, 93, 114, 135, 180, 180 + cp.components[4].width + 13 };
        for (int i = 0; i < x.length; i++)
            assertEquals(x[i], cp.components[i].posX);
        // The panel starts in mode 3. Each click moves to 0, 1, 2 and then 3, and the mode is also
        // stored on the device, where getPanelMode reads it.
        assertEquals(3, cp.mode);
        assertEquals("fdsamber.gif", image(cp.components[1]));

        // util, duplex, speed, then the port status again
        String[] second = { "fdsgreen.gif", "fdsamber.gif", "fdsbrown.gif", "fdsamber.gif" };
        for (int mode = 0; mode < 4; mode++) {
            cp.modeButton.doClick();
            assertEquals(mode, cp.mode);
            assertEquals(mode, cp.device.getPanelMode());
            assertEquals(second[mode], image(cp.components[1]));
        }
    }

    @Test
    public void theTopologyListsTheDevicesAndLinks() throws Exception {
        AppContext context = start("commander.txt");
        TopologyView view = new TopologyView(context);
        // The list is read right after construction, with no reload or settle, so it is built from
        // the cluster data already in the poller. Lines are joined with newlines so the contains
        // checks can find each one.
        String lines = "";
        JList list = view.list;
        for (int i = 0; i < list.getModel().getSize(); i++)
            lines += list.getModel().getElementAt(i) + "\n";
        assertTrue(lines, lines.contains("cmdr (WS-C2955S-12)"));
        assertTrue(lines, lines.contains("stack1 (WS-C3750-24TS)"));
        assertTrue(lines, lines.contains("lre2 (WS-C2950ST-24-LRE)"));
        assertTrue(lines, lines.contains("cpe1 (CISCO575-LRE) LRE member"));
        assertTrue(lines, lines.contains("Unknown 1 () relay"));
        assertTrue(lines, lines.contains("- lre2 Lo0/1"));
        assertTrue(lines, lines.contains("link stack1 Gi1/0/1 - cmdr Gi0/13 trunk"));
    }

    @Test
    public void aSwitchThatIsNotACommanderHasItsOwnPanel() throws Exception {
        // On a switch that is not a commander, the page's first panel is the switch itself.
        AppContext context = start("standalone.txt");
        FrontPanelPage view = new FrontPanelPage(context);
        assertEquals("edge20", ((SwitchPanel) view.panels.getComponent(0)).device.getName());
    }
}
