/*
 * Runs the IP address scan that IpInitializer.start launches and checks which devices in the
 * cluster data get address lists. scan() schedules the cluster-data and IP-address sources, reads
 * the cluster data, and only then sends logger 2 into an in-memory buffer and starts the scan, so
 * the buffer holds the scan's output. stop() puts logger 2 back on standard output before stopping
 * the switch.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.TestSupport.find;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import stub.StandInSwitch;

/**
 * The IP address scan that PollingStarter starts through IpInitializer, against the stand-in.
 */
public class IpAddressTest {

    StandInSwitch sw;
    /**
     * Collects what logger 2 writes during a scan; a device that fails is reported there with the
     * IP_AddrJob prefix.
     */
    ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        Logger.getLogger(2).output = System.out;
        if (sw != null)
            sw.stop();
    }

    /** Schedules the sources as the applet's registerAdapters does, starts the scan, and gives the cluster data. */
    private ClusterData scan() throws Exception {
        AppContext context = TestSupport.context(sw);
        ClusterAdapter adapter = new ClusterAdapter(context);
        adapter.initialize();
        context.getPoller().schedule(adapter, "clusterdata", 1800);
        context.getPoller().schedule(new IpAddressAdapter(context), "ipaddresses", 1800);
        // The data is taken before the scan, and the tests read the addresses from this same
        // object once start returns.
        ClusterData data = (ClusterData) context.getPoller().get("clusterdata");
        Logger.getLogger(2).output = new PrintStream(log, true);
        IpInitializer.start(context);
        return data;
    }

    @Test
    public void everyMemberGetsTheAddressesTheSwitchHolds() throws Exception {
        sw = TestSupport.startSwitch("commander.txt");
        ClusterData data = scan();
        assertEquals(Arrays.asList("192.0.2.1", "192.0.2.65"), find(data, "cmdr").addresses);
        assertEquals(Arrays.asList("192.0.2.2"), find(data, "stack1").addresses);
        assertEquals(Arrays.asList("192.0.2.3"), find(data, "lre2").addresses);
        // devices that are not members are not read
        assertNull(find(data, "cand11").addresses);
        assertNull(find(data, "cpe1").addresses);
        // The absence of any IP_AddrJob text shows that no device failed.
        assertEquals(-1, log.toString().indexOf("IP_AddrJob"));
    }

    @Test
    public void aSwitchAloneGetsItsAddresses() throws Exception {
        sw = TestSupport.startSwitch("standalone.txt");
        assertEquals(Arrays.asList("192.0.2.10"), find(scan(), "edge20").addresses);
    }

    @Test
    public void aFailingDeviceIsLoggedAndTheScanCompletes() throws Exception {
        sw = TestSupport.startSwitch("commander.txt");
        // The section is edited in place: member 1's interface listing becomes one error line.
        // Only stack1 is then left without addresses, and the other members are still read.
        List lines = sw.section("1", "show ip interface brief");
        lines.clear();
        lines.add("% Invalid input detected at '^' marker.");
        ClusterData data = scan();
        assertNull(find(data, "stack1").addresses);
        assertEquals(Arrays.asList("192.0.2.1", "192.0.2.65"), find(data, "cmdr").addresses);
        assertEquals(Arrays.asList("192.0.2.3"), find(data, "lre2").addresses);
        // The log names the failing device and carries the switch's error text, and both are
        // checked.
        assertTrue(log.toString(), log.toString().indexOf("IP_AddrJob: An exception occurred for device [") != -1);
        assertTrue(log.toString(), log.toString().indexOf("Invalid input") != -1);
    }
}
