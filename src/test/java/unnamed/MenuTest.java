/*
 * Checks the menus and toolbar that MenuManager builds, the MenuTree that merges item sets into
 * menus, page launching, and the rules by which item sets decide what a device may see. start()
 * sets up a context in a test JFrame with a main panel, a status bar and the cluster and stack
 * sources scheduled, and refresh then builds the bar from them. The visibility tests share the
 * data field: device() schedules a source that returns it, so a change to data alters what the
 * next item set reports. Items are named by class names or short keys, compared as strings.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Component;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import cisco.dsbu.cms.boot.external.BootApp;
import stub.StandInSwitch;

public class MenuTest {

    private StandInSwitch sw;
    /**
     * The frame is created per test and disposed in tearDown; start() makes its content pane the
     * application's container.
     */
    private JFrame frame = new JFrame();

    @After
    public void tearDown() {
        if (sw != null)
            sw.stop();
        frame.dispose();
    }

    /** A context in a frame, with its main panel and the cluster adapter as CMS registers them. */
    private AppContext start(String data) throws Exception {
        sw = TestSupport.startSwitch(data);
        final URL codebase = TestSupport.codebase(sw);
        AppContext context = new AppContext(new BootApp() {
            public java.awt.Container getContentPane() {
                return frame.getContentPane();
            }

            public URL getCodeBase() {
                return codebase;
            }
        });
        context.register(new MainPanel(context));
        context.statusBar = new StatusBar();
        ClusterAdapter adapter = new ClusterAdapter(context);
        // The main panel and the status bar must already be registered above, since the adapter is
        // attached to both.
        adapter.attach(context.getMainPanel(), context.statusBar);
        adapter.initialize();
        context.getPoller().schedule(adapter, "clusterdata", 1800);
        context.getPoller().schedule(new StackAdapter(context), "stack", 1800);
        return context;
    }

    private static void settle() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    /**
     * Collects item names in the set's iteration order, so the comparisons also check order.
     */
    private static List names(Set nodes) {
        List list = new ArrayList();
        for (Iterator i = nodes.iterator(); i.hasNext();)
            list.add(((TreeNode) i.next()).getItemName());
        return list;
    }

    /**
     * Renders each menu as Name[item,item]; for example the View menu with two items gives
     * View[Front Panel...,Topology...].
     */
    private static String labels(JMenuBar bar) {
        String s = "";
        for (int i = 0; i < bar.getMenuCount(); i++) {
            JMenu menu = bar.getMenu(i);
            s += menu.getText() + "[";
            for (int j = 0; j < menu.getItemCount(); j++)
                s += (j > 0 ? "," : "") + menu.getItem(j).getText();
            s += "]";
        }
        return s;
    }

    private List windows(AppContext context) {
        List list = new ArrayList();
        JInternalFrame[] frames = context.getMainPanel().getAllFrames();
        for (int i = 0; i < frames.length; i++)
            list.add(frames[i].getTitle());
        return list;
    }

    @Test
    public void commanderMenusAndToolbar() throws Exception {
        AppContext context = start("commander.txt");
        new MenuManager(context).refresh();
        settle();
        assertEquals("Administration[SNMP...]Cluster[Standby Command Switches...]"
                + "View[Front Panel...,Topology...]", labels(frame.getRootPane().getJMenuBar()));
        JToolBar toolBar = null;
        Component[] parts = frame.getContentPane().getComponents();
        for (int i = 0; i < parts.length; i++)
            if (parts[i] instanceof JToolBar)
                toolBar = (JToolBar) parts[i];
        // One toolbar button for each View item, with tooltips in menu order.
        assertEquals(2, toolBar.getComponentCount());
        assertEquals("Front Panel...", ((javax.swing.JButton) toolBar.getComponent(0)).getToolTipText());
        assertEquals("Topology...", ((javax.swing.JButton) toolBar.getComponent(1)).getToolTipText());

        // Index 2 is the View menu. The click runs on the event thread, and invokeAndWait returns
        // once the Front Panel window is open.
        final JMenu view = frame.getRootPane().getJMenuBar().getMenu(2);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                view.getItem(0).doClick();
            }
        });
        assertEquals("[Front Panel]", windows(context).toString());
    }

    @Test
    public void noClusterMenuOnASwitchThatIsNotACommander() throws Exception {
        AppContext context = start("standalone.txt");
        new MenuManager(context).refresh();
        settle();
        assertEquals("Administration[SNMP...]View[Front Panel...]", labels(frame.getRootPane().getJMenuBar()));
    }

    @Test
    public void treeOrderNestingAndSharedItems() {
        // The tree is built with no context. The two item sets both name FrontPanelMenu.
        MenuTree tree = new MenuTree(null);
        AbstractItemSet one = new AbstractItemSet() {
        };
        one.addItem("unnamed.TopologyMenuModule");
        one.addItem("unnamed.ViewGroup");
        one.addItem("unnamed.ClusterMenu");
        one.addItem("unnamed.FrontPanelMenu");
        one.addItem("unnamed.SnmpMenu");
        AbstractItemSet two = new AbstractItemSet() {
        };
        two.addItem("unnamed.FrontPanelMenu");
        tree.addItemsFrom(one);
        tree.addItemsFrom(two);
        Set menus = tree.getRoot().getChildren();
        // The menus come out in a fixed order, not the order their items were added in.
        assertEquals("[Administration, Cluster, View]", names(menus).toString());
        TreeNode view = (TreeNode) new ArrayList(menus).get(2);
        // View holds the separator Sep200 ahead of its two entries.
        assertEquals("[Sep200, Front Panel..., Topology...]", names(view.getChildren()).toString());
        MenuNode frontPanel = (MenuNode) new ArrayList(view.getChildren()).get(1);
        assertSame(view, frontPanel.getParent());
        // Naming FrontPanelMenu in the second set adds no node but raises that node's repeat count
        // to 1.
        assertEquals(1, frontPanel.getRepeats());
    }

    /** A second entry at View > Front Panel..., opening another page. */
    public static class Twin extends MenuEntry {
        public Twin() {
            setEntries("unnamed.TopologyView", new VersionNumber[] { new VersionNumber("View", "900"),
                    new VersionNumber("Front Panel...", "300") });
        }
    }

    /** An entry named as the View menu. */
    public static class ViewLeaf extends MenuEntry {
        public ViewLeaf() {
            setEntries("unnamed.TopologyView", new VersionNumber[] { new VersionNumber("View", "900") });
        }
    }

    @Test
    public void anEntryNamedAsAnotherEntryOrAMenuHasItsOwnNode() {
        // Twin repeats FrontPanelMenu's path, and ViewLeaf sits at the View menu's own path. The
        // filter accepts every node, and collecting entry classes gives 3, one node per entry.
        MenuTree tree = new MenuTree(null);
        AbstractItemSet set = new AbstractItemSet() {
        };
        set.addItem("unnamed.FrontPanelMenu");
        set.addItem("unnamed.MenuTest$Twin");
        set.addItem("unnamed.MenuTest$ViewLeaf");
        tree.addItemsFrom(set);
        Set entries = new java.util.HashSet();
        for (Iterator i = tree.filter(new ItemFilter() {
            public boolean accepts(MenuNode node) {
                return true;
            }
        }).iterator(); i.hasNext();)
            entries.add(((MenuNode) i.next()).getMenuEntry().getClass());
        assertEquals(3, entries.size());
    }

    /** Closes the message dialog that shows; returns its message. */
    private static Object closeMessage() throws Exception {
        // Checks for a showing JDialog up to 100 times, 50 ms apart, about 5 seconds, because the
        // message may appear only after launch returns. The first showing dialog is read as a
        // JOptionPane, its message taken and the dialog disposed; if none appears, null is
        // returned.
        for (int n = 0; n < 100; n++) {
            java.awt.Window[] windows = java.awt.Window.getWindows();
            for (int i = 0; i < windows.length; i++)
                if (windows[i] instanceof javax.swing.JDialog && windows[i].isShowing()) {
                    javax.swing.JDialog dialog = (javax.swing.JDialog) windows[i];
                    Object message = ((javax.swing.JOptionPane) dialog.getContentPane().getComponent(0)).getMessage();
                    dialog.dispose();
                    return message;
                }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void launchPendingUntilBuiltAndDroppedWhileSuspended() throws Exception {
        AppContext context = start("commander.txt");
        MenuManager menus = new MenuManager(context);
        // A launch before refresh only records the request. refresh builds the menus and opens the
        // pending page.
        menus.launch("unnamed.FrontPanelMenu");
        assertTrue(windows(context).isEmpty());
        menus.refresh();
        assertEquals("[Front Panel]", windows(context).toString());
        ConfigPlugin page = menus.getItemState("unnamed.FrontPanelMenu");
        assertTrue(page.getPage() instanceof FrontPanelPage);
        // Launching a page that is already open adds no second window, and closing the page clears
        // its item state.
        menus.launch("unnamed.FrontPanelMenu");
        assertEquals(1, windows(context).size());
        page.close();
        assertNull(menus.getItemState("unnamed.FrontPanelMenu"));

        menus.suspend("Busy");
        // While suspended, a launch shows the suspend message and is dropped: after resume and
        // refresh no window has opened.
        menus.launch("unnamed.TopologyMenuModule");
        assertEquals("Busy", closeMessage());
        menus.resume();
        menus.refresh();
        assertTrue(windows(context).isEmpty());
        menus.launch("unnamed.ClusterMenu");
        assertTrue(menus.getItemState("unnamed.ClusterMenu").getPage() instanceof StandbyCommand);
        menus.launch("unnamed.SnmpMenu");
        assertTrue(menus.getItemState("unnamed.SnmpMenu").getPage() instanceof SnmpPage);
        menus.launch("unnamed.TopologyMenuModule");
        // The order of the windows is not fixed, so the titles are sorted before comparing.
        assertEquals("[SNMP, Standby Command Switches, Topology]", new java.util.TreeSet(windows(context)).toString());
    }

    // The visibility rules, on devices of a fixed cluster data.

    private ClusterData data = new ClusterData();

    /**
     * Each call makes a new context whose cluster-data source returns the shared data, so the
     * device sees the cluster as it stands when its item set is asked. The type is derived from
     * the role by Device.typeOf, and the status is Up with a session key, as for a reachable
     * device.
     */
    private Device device(String model, String role, String release) throws Exception {
        AppContext context = new AppContext(TestSupport.bootApp(new URL("http://127.0.0.1:9/")));
        context.getPoller().schedule(new ClusterSource() {
            public void initialize() {
            }

            public ClusterModel build() {
                return data;
            }

            public void attach(MainPanel dialog, ProgressListener progress) {
            }
        }, "clusterdata", 1800);
        Device device = Device.create(context, model);
        device.role = role;
        device.type = Device.typeOf(role);
        device.softwareVersion = release;
        device.status = "Up";
        device.sessionKey = "1";
        return device;
    }

    private static Set items(VisibleItemsProvider set) {
        return set.getVisibleItems();
    }

    @Test
    public void clusterAwareCommandsByModeAndRelease() throws Exception {
        // With a cluster name set, the CC commander gets the cluster and topology items, and the
        // SM member on 12.0(5)WC(1) gets the front panel but not the cluster menu.
        data.clusterName = "lab";
        Set commander = items(new ClusterAwareCommands(device("WS-C2950-24", "CC", "12.1(22)EA1")));
        assertTrue(commander.contains("unnamed.ClusterMenu"));
        assertTrue(commander.contains("unnamed.TopologyMenuModule"));
        assertTrue(commander.contains("amp"));
        assertFalse(commander.contains("agf"));
        Set member = items(new ClusterAwareCommands(device("WS-C2950-24", "SM", "12.0(5)WC(1)")));
        assertFalse(member.contains("unnamed.ClusterMenu"));
        assertTrue(member.contains("unnamed.FrontPanelMenu"));
        assertTrue(member.contains("amq"));
        assertTrue(member.contains("agf"));
        assertFalse(member.contains("amp"));
        // An empty cluster name with no role is the single-switch case.
        data.clusterName = "";
        Set single = items(new ClusterAwareCommands(device("WS-C2950-24", "", "12.0(5)XU")));
        assertTrue(single.contains("ama"));
        assertTrue(single.contains("amp"));
        assertFalse(single.contains("agy"));
    }

    @Test
    public void extendedCommandsHideCommandsWhenAPrimaryDeviceCommands() throws Exception {
        Device member = device("WS-C3750-24TS", "SM", "12.1(19)EA1");
        assertTrue(items(new ExtendedCommands(member)).contains("agd"));
        // The same member on 12.0(5)XU lacks agd, which it has on 12.1(19)EA1.
        assertFalse(items(new ExtendedCommands(device("WS-C3750-24TS", "SM", "12.0(5)XU"))).contains("agd"));
        // Adding a CC device on 12.1(22)EA1 to the shared data hides agd from the member built
        // earlier, because the item set reads the data each time it is asked.
        data.addDevice(device("WS-C2950-24", "CC", "12.1(22)EA1"));
        assertFalse(items(new ExtendedCommands(member)).contains("agd"));
    }

    @Test
    public void featureSetDescriptorByRelease() throws Exception {
        // akg is present on both 12.1 releases and absent on 12.0(5)WC(1). AvvidVoiceMenu appears
        // on 12.1(22)EA1 but not on 12.1(6)EA2.
        Set ea1 = items(new FeatureSetDescriptor(device("WS-C2950-24", "SM", "12.1(22)EA1")));
        assertTrue(ea1.contains("akg") && ea1.contains("unnamed.AvvidVoiceMenu"));
        Set ea2 = items(new FeatureSetDescriptor(device("WS-C2950-24", "SM", "12.1(6)EA2")));
        assertTrue(ea2.contains("akg") && !ea2.contains("unnamed.AvvidVoiceMenu"));
        assertFalse(items(new FeatureSetDescriptor(device("WS-C2950-24", "SM", "12.0(5)WC(1)"))).contains("akg"));
        // a 2955 offers this item set of its own
        assertTrue(items(device("WS-C2955S-12", "SM", "12.1(22)EA1").getItemSet()).contains("akg"));
    }

    @Test
    public void clusterItemFilterByRelease() throws Exception {
        // 12.0(5)XP lacks afx, which 12.0(5)XU and 12.1(22)EA1 have. Of the three, only
        // 12.1(22)EA1 has agf.
        Set xu = items(new ClusterItemFilter(device("WS-C2900XL", "SM", "12.0(5)XU")));
        assertTrue(xu.contains("afx"));
        assertFalse(xu.contains("agf"));
        Set xp = items(new ClusterItemFilter(device("WS-C2900XL", "SM", "12.0(5)XP")));
        assertFalse(xp.contains("afx"));
        Set ea = items(new ClusterItemFilter(device("WS-C2900XL", "SM", "12.1(22)EA1")));
        assertTrue(ea.contains("afx") && ea.contains("agf"));
    }

    @Test
    public void releasesCompareByTheirParts() {
        // Parts are compared in order, numbers by value. 10 beats 5 inside the parentheses, though
        // "10" would sort first as text. 12.1 beats 12.0 before any letters are reached. WC(1) is
        // lower than XU, and equal strings give 0.
        assertEquals(-1, new VersionUtil("12.0(5)WC(1)").compareVersion("12.0(5)XU"));
        assertEquals(1, new VersionUtil("12.0(10)XU").compareVersion("12.0(5)XU"));
        assertEquals(0, new VersionUtil("12.0(5)XU").compareVersion("12.0(5)XU"));
        assertEquals(1, new VersionUtil("12.1(4)EA1").compareVersion("12.0(5)XU"));
    }
}
