/*
 * Drives a Poller only through its public calls: a source is scheduled under a name with an
 * interval, then read with get, forced with reload, or polled in the background between start and
 * stop, while listeners added for that name record what they are handed. CountingSource counts how
 * often the poller builds, and Recorder keeps every event it receives, so each test can compare
 * the two counts. The tests expect get to build only when it has no data yet, and every build to
 * reach the listeners once.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The poller's rules: intervals, the last data, listeners told of new data, stop, the task queue.
 */
public class PollerTest {

    /** Builds new data each time and counts its builds. */
    static class CountingSource implements ClusterSource {
	/**
	 * Raised under the source's lock in build; the tests read it only after get returns or polling
	 * has stopped.
	 */
	int builds;

	public void initialize() {
	}

	/**
	 * Synchronized because a started poller builds in the background while the test thread later
	 * reads the count.
	 */
	public synchronized ClusterModel build() {
	    builds++;
	    return new ClusterModel();
	}

	public void attach(MainPanel dialog, ProgressListener progress) {
	}
    }

    static class Recorder implements AppLifecycle {
	/**
	 * Receives whatever the poller hands listeners; the polling test expects the last entry to be
	 * the data object itself.
	 */
	List events = new ArrayList();

	public synchronized void handleEvent(Event event) {
	    events.add(event);
	}
    }

    @Test
    public void intervalIsSetAndReadBack() throws Exception {
	Poller poller = new Poller();
	poller.schedule(new CountingSource(), "clusterdata", 1800);
	assertEquals(1800, poller.getInterval("clusterdata"));
	poller.setInterval("clusterdata", 300);
	assertEquals(300, poller.getInterval("clusterdata"));
    }

    @Test(expected = ClusterException.class)
    public void anUnknownNameIsRefused() throws Exception {
	new Poller().get("clusterdata");
    }

    @Test
    public void getBuildsOnceAndKeepsTheLastData() throws Exception {
	Poller poller = new Poller();
	CountingSource source = new CountingSource();
	Recorder listener = new Recorder();
	poller.schedule(source, "clusterdata", 1800);
	poller.addListener("clusterdata", listener);
	// Trace: this first get builds (builds 1, events 1), the second get returns the same object
	// with no build, and reload builds again (events 2).
	Object data = poller.get("clusterdata");
	assertSame(data, poller.get("clusterdata"));
	assertEquals(1, source.builds);
	assertEquals(1, listener.events.size());
	poller.reload("clusterdata");
	assertNotSame(data, poller.get("clusterdata"));
	assertEquals(2, listener.events.size());
    }

    @Test
    public void aStartedSourceIsPolledAndToldToListenersUntilStopped() throws Exception {
	Poller poller = new Poller();
	CountingSource source = new CountingSource();
	Recorder listener = new Recorder();
	poller.schedule(source, "clusterLED", 1800);
	poller.addListener("clusterLED", listener);
	poller.start("clusterLED");
	// The interval is lowered after start; a 2500 ms sleep at interval 1 is expected to give at
	// least two builds.
	poller.setInterval("clusterLED", 1);
	Thread.sleep(2500);
	poller.stop("clusterLED");
	int builds = source.builds;
	assertTrue(builds >= 2);
	assertEquals(builds, listener.events.size());
	assertSame(poller.get("clusterLED"), listener.events.get(builds - 1));
	// After stop, a further 1500 ms must add no build.
	Thread.sleep(1500);
	assertEquals(builds, source.builds);
    }

    @Test
    public void theTaskQueueRunsItsTasks() throws Exception {
	final List done = new ArrayList();
	Poller poller = new Poller();
	for (int i = 0; i < 3; i++) {
	    final Integer n = new Integer(i);
	    poller.getTaskQueue().add(new Runnable() {
		public void run() {
		    synchronized (done) {
			done.add(n);
			done.notify();
		    }
		}
	    });
	}
	// Waits at most 10 times 500 ms; each task's notify wakes the wait early, and the string check
	// proves the tasks ran in the order added.
	synchronized (done) {
	    for (int t = 0; done.size() < 3 && t < 10; t++)
		done.wait(500);
	}
	assertEquals("[0, 1, 2]", done.toString());
    }
}
