/*
 * Checks the ClusterData that ClusterAdapter.build assembles from the command output a
 * StandInSwitch serves, started from a data file by TestSupport.startSwitch. Most tests start the
 * switch and edit one of its output sections in place before calling adapter(), so the build reads
 * the edited lines. link searches the built links by object identity and direction, and
 * TestSupport.find fetches devices by name. The messages counter is state shared with the panel
 * attached in adapter(). That panel counts each message it is asked to show, so a test can count
 * how often a stopped switch is reported.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.TestSupport.find;

import java.awt.Frame;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.junit.After;
import org.junit.Test;

import cisco.dsbu.cms.boot.external.AppletHost;
import cisco.dsbu.cms.main.CMS;
import stub.StandInSwitch;

/**
 * The cluster data that ClusterAdapter.build reads from the stand-in switch, and its rules.
 */
public class ClusterAdapterTest {

    /**
     * Set by each test that starts a switch and stopped after every test. A test that has already
     * stopped it sets the field back to null so stop() does not stop it again.
     */
    StandInSwitch sw;
    /**
     * Counts showMessage calls on the panel attached in adapter(). JUnit makes a new instance for
     * each test method, so each test starts from 0.
     */
    int messages;

    @After
    public void stop() {
        if (sw != null)
            sw.stop();
    }

    /**
     * Builds an adapter for the current switch, attaches the counting panel with no progress
     * listener, then initializes it. It returns the adapter ready for build().
     */
    private ClusterAdapter adapter() throws Exception {
        AppContext context = TestSupport.context(sw);
        ClusterAdapter adapter = new ClusterAdapter(context);
        // The override counts instead of calling the inherited showMessage, so a failed poll is
        // counted and not displayed.
        adapter.attach(new MainPanel(context) {
            public void showMessage(String title, String message) {
                messages++;
            }
        }, null);
        adapter.initialize();
        return adapter;
    }

    private ClusterData build(String file) throws Exception {
        sw = TestSupport.startSwitch(file);
        return (ClusterData) adapter().build();
    }

    /**
     * Devices are compared with ==, so only the very objects from the same build match. Direction
     * matters: link(a, b) does not find a link stored from b to a. It returns null when no link
     * matches.
     */
    private static LinkInfo link(ClusterData data, Device from, Device to) {
        for (Iterator i = data.getLinks().iterator(); i.hasNext();) {
            LinkInfo link = (LinkInfo) i.next();
            if (link.fromDevice == from && link.toDevice == to)
                return link;
        }
        return null;
    }

    @Test
    public void theCommanderGivesItsMembersNeighborsCandidatesAndLinks() throws Exception {
        ClusterData data = build("commander.txt");
        Device cmdr = find(data, "cmdr");
        // The commander must be the same object the data reports, not just a device with the same
        // name.
        assertSame(cmdr, data.getCommander());
        assertTrue(cmdr instanceof Catalyst2955Device);
        assertEquals("Catalyst 2955S-12", cmdr.productName);
        assertTrue(((StackableSwitch) find(data, "stack1")).stacked);

        Device lre = find(data, "lre2");
        Device cpe = find(data, "cpe1");
        assertTrue(cpe instanceof MemberSwitch);
        assertEquals(2, cpe.hops);
        assertEquals("LRE", link(data, cpe, lre).toMode);

        assertEquals(find(data, "stack1").hops + 1, find(data, "router9").hops);
        assertEquals("CA", find(data, "cand11").role);

        // Links run from the member toward the commander, with the commander's interface shortened
        // to the Gi0/13 form.
        LinkInfo trunk = link(data, find(data, "stack1"), cmdr);
        assertTrue(trunk.isTrunk());
        assertEquals("Gi0/13", trunk.toIface);
        assertTrue(link(data, lre, cmdr).isRoute());
    }

    @Test
    public void aLinkWithNoEtherchannelIsKept() throws Exception {
        sw = TestSupport.startSwitch("commander.txt");
        // Replaces the first links line with one whose fourth column is empty, the double bar, and
        // checks that the trunk is still built.
        sw.section("0", "show cluster links").set(0, "1|GigabitEthernet1/0/1|Trunk||0|GigabitEthernet0/13|Trunk|NA|Up|trunk");
        ClusterData data = (ClusterData) adapter().build();
        assertTrue(link(data, find(data, "stack1"), find(data, "cmdr")).isTrunk());
    }

    @Test
    public void aSwitchThatIsNotACommanderGivesItselfAlone() throws Exception {
        ClusterData data = build("standalone.txt");
        assertEquals(1, data.getDevices().size());
        assertEquals("edge20", ((Device) data.getDevices().get(0)).getName());
        assertFalse(data.isCommander());
    }

    @Test
    public void aStoppedSwitchGivesNoDataAndOneMessageUntilAGoodPoll() throws Exception {
        // The switch serves a temporary copy of the data file. Port 0 is given first, and the port
        // the switch then reports is reused for the restart, so the adapter still reaches it.
        File copy = File.createTempFile("switch", ".txt");
        copy.deleteOnExit();
        Files.copy(new File("stubs/commander.txt").toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        sw = new StandInSwitch(copy, 0);
        int port = sw.getPort();
        ClusterAdapter adapter = adapter();
        sw.stop();
        // Two failed builds in a row each return null but give one message between them. After the
        // successful build, the next failure reports again, for 2 in all.
        assertNull(adapter.build());
        assertNull(adapter.build());
        assertEquals(1, messages);
        sw = new StandInSwitch(copy, port);
        assertNotNull(adapter.build());
        sw.stop();
        assertNull(adapter.build());
        assertEquals(2, messages);
        // an adapter with no dialog to tell gives no data too
        ClusterAdapter alone = new ClusterAdapter(TestSupport.context(sw));
        alone.initialize();
        assertNull(alone.build());
        // The switch is already stopped; clearing the field keeps stop() from stopping it twice.
        sw = null;
    }

    @Test
    public void nextTokenGivesNAForEmptyAndMissingColumns() {
        // With true as the third argument the tokenizer also returns the commas. So "5,,up" yields
        // 5, a comma, a comma and up. nextToken gives NA for the empty column between the two
        // commas and NA again once the tokens run out.
        StringTokenizer values = new StringTokenizer("5,,up", ",", true);
        // This constructor takes host, port and path. No switch needs to run here, since only
        // nextToken is called.
        ClusterAdapter adapter = new ClusterAdapter("127.0.0.1", 80, "/");
        assertEquals(Arrays.asList("5", "NA", "up", "NA"), Arrays.asList(adapter.nextToken(values),
                adapter.nextToken(values), adapter.nextToken(values), adapter.nextToken(values)));
    }

    @Test
    public void legacyAndDownMembersAndUnstackedSwitches() throws Exception {
        sw = TestSupport.startSwitch("commander.txt");
        List members = sw.section("0", "show cluster members");
        // Member 1 becomes Down, and two more members are added, 3 Up and 4 Down. Only member 3
        // gets a "show version model" line. So an Up member's model is read from the switch, while
        // a Down member keeps the model in its member line.
        members.set(1, ((String) members.get(1)).replace(",Up,", ",Down,"));
        members.add("3,3,Up,old3,WS-C1900,S,,0005.3100.0003,Ethernet0/1,Access,1,3,0005.3100.0000,FastEthernet0/2,Access,0,,,SM,0");
        members.add("4,4,Down,old4,WS-C1900,S,,0005.3100.0004,Ethernet0/1,Access,1,4,0005.3100.0000,FastEthernet0/3,Access,0,,,SM,0");
        sw.section("3", "show version model").add("WS-C1924-EN");
        ClusterData data = (ClusterData) adapter().build();
        assertEquals("WS-C1924-EN", find(data, "old3").modelNumber);
        assertEquals("WS-C1900", find(data, "old4").modelNumber);
        assertNotNull(link(data, find(data, "old3"), find(data, "cmdr")));
        // A Down member is not built as a StackableSwitch but still carries the model it was
        // listed with.
        Device down = find(data, "stack1");
        assertFalse(down instanceof StackableSwitch);
        assertEquals("WS-C3750-24TS", down.originalModel);

        members.set(1, ((String) members.get(1)).replace(",Down,", ",Up,"));
        List details = sw.section("1", "show cluster details");
        // Member 1 is Up again, but its details now list only stack member 1 instead of 1,2. It is
        // then built as a stackable switch that is not stacked.
        details.set(0, ((String) details.get(0)).replace("|1,2", "|1"));
        data = (ClusterData) adapter().build();
        assertFalse(((StackableSwitch) find(data, "stack1")).stacked);
    }

    @Test
    public void aNeighborFoundAgainAsCandidateBecomesACandidate() throws Exception {
        // sw10 is both a neighbor and a candidate. The candidate entry wins, with role CA, type 3
        // and depth label 0.
        Device sw10 = find(build("commander.txt"), "sw10");
        assertEquals("CA", sw10.role);
        assertEquals(3, sw10.type);
        assertEquals("0", sw10.depthLabel);
    }

    @Test
    public void aSharedPortGetsARelayAndARepeaterIsUsedAsOne() throws Exception {
        sw = TestSupport.startSwitch("commander.txt");
        // Adds a Hub neighbor on the member port GigabitEthernet1/0/2. The build makes one relay,
        // named Unknown 1, between cand11 and the commander. It links router9 to the hub itself,
        // and links the hub to stack1 on the port shortened to Gi1/0/2.
        sw.section("0", "show cluster neighbors").add(
                "NQ|hub13|Hub|r|0|hub13|Port 1|Access|0|0005.3100.0001|GigabitEthernet1/0/2|Access|1|192.0.2.13");
        ClusterData data = (ClusterData) adapter().build();

        assertEquals(1, data.getRelays().size());
        Device relay = (Device) data.getRelays().get(0);
        assertEquals("Unknown 1", relay.getName());
        assertNotNull(link(data, relay, find(data, "cmdr")));
        assertNotNull(link(data, find(data, "cand11"), relay));

        Device hub = find(data, "hub13");
        assertNotNull(link(data, find(data, "router9"), hub));
        assertEquals("Gi1/0/2", link(data, hub, find(data, "stack1")).toIface);
    }

    @Test
    public void theClusterDataIntervalFollowsThePreference() throws Exception {
        sw = TestSupport.startSwitch("commander.txt");
        // Starts the full application in a window against the switch's codebase, and takes the
        // last frame created as the host.
        AppletHost.main(new String[] { TestSupport.codebase(sw).toString() });
        Frame[] frames = Frame.getFrames();
        AppletHost frame = (AppletHost) frames[frames.length - 1];
        AppContext context = CMS.getContext((CMS) frame.getContentPane().getComponent(0));
        // the test settings (src/test/resources) set 2 minutes
        int expected = 120;
        // Waits up to 100 times 100 ms, about 10 seconds, because the interval from the settings
        // may not be set yet when main returns.
        for (int i = 0; i < 100 && context.getPoller().getInterval("clusterdata") != expected; i++)
            Thread.sleep(100);
        assertEquals(expected, context.getPoller().getInterval("clusterdata"));
        frame.dispose();
    }
}
