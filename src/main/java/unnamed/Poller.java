package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Polls the switch's data. Each source is scheduled under a name with an interval in seconds; a
 * started source is built again at each interval, and its data is kept and handed, as an event,
 * to the listeners of its name. The task queue runs the tasks added to it one after the other.
 */
public class Poller {

    private Map sources = new HashMap();
    private Timer timer = new Timer("Poller", true);
    private BlockingQueue taskQueue = new LinkedBlockingQueue();
    private Thread worker;

    /** One scheduled source. */
    static class Source {
	ClusterSource source;
	int seconds;
	ClusterModel data;
	List listeners = new ArrayList();
	TimerTask task;
    }

    private synchronized Source find(String name) throws ClusterException {
	Source s = (Source) sources.get(name);
	if (s == null)
	    throw new ClusterException("No data source is scheduled as [" + name + "]");
	return s;
    }

    /**
     * Schedules a source under a name; it is polled once started.
     */
    public synchronized void schedule(ClusterSource source, String name, int seconds) throws ClusterException {
	Source s = new Source();
	s.source = source;
	s.seconds = seconds;
	sources.put(name, s);
    }

    public int getInterval(String name) throws ClusterException {
	return find(name).seconds;
    }

    /**
     * Sets the interval in seconds; a started source goes on at the new interval.
     */
    public synchronized void setInterval(String name, int seconds) throws ClusterException {
	Source s = find(name);
	s.seconds = seconds;
	if (s.task != null)
	    start(name);
    }

    public synchronized void addListener(String name, AppLifecycle listener) throws ClusterException {
	find(name).listeners.add(listener);
    }

    /**
     * Polls the source at its interval, the first time one interval from now.
     */
    public synchronized void start(String name) throws ClusterException {
	final Source s = find(name);
	if (s.task != null)
	    s.task.cancel();
	s.task = new TimerTask() {
	    public void run() {
		try {
		    poll(s);
		} catch (RuntimeException e) {
		    e.printStackTrace();
		}
	    }
	};
	timer.schedule(s.task, s.seconds * 1000L, s.seconds * 1000L);
    }

    public synchronized void stop(String name) throws ClusterException {
	Source s = find(name);
	if (s.task != null)
	    s.task.cancel();
	s.task = null;
    }

    /**
     * The last data of a source; a source not polled yet is polled now, and one that has no data
     * then is an error.
     */
    public Object get(String name) throws ClusterException {
	Source s = find(name);
	if (s.data == null)
	    poll(s);
	if (s.data == null)
	    throw new ClusterException("No data could be read for [" + name + "]");
	return s.data;
    }

    /**
     * Polls a source now; a name with no source scheduled does nothing.
     */
    public void reload(String name) {
	Source s;
	synchronized (this) {
	    s = (Source) sources.get(name);
	}
	if (s != null)
	    poll(s);
    }

    /**
     * The source scheduled under a name; null when there is none.
     */
    public synchronized ClusterSource getSource(String name) {
	Source s = (Source) sources.get(name);
	return s == null ? null : s.source;
    }

    /**
     * The queue of tasks (Runnable) that run one after the other on the poller's task thread.
     */
    public synchronized BlockingQueue getTaskQueue() {
	if (worker == null) {
	    worker = new Thread("Poller tasks") {
		public void run() {
		    while (true) {
			try {
			    ((Runnable) taskQueue.take()).run();
			} catch (Throwable e) {
			    e.printStackTrace();
			}
		    }
		}
	    };
	    worker.setDaemon(true);
	    worker.start();
	}
	return taskQueue;
    }

    /**
     * Builds the source's data, keeps it and tells the listeners; no data keeps the last.
     */
    private void poll(Source s) {
	ClusterModel data;
	synchronized (s) {
	    data = s.source.build();
	    if (data == null)
		return;
	    s.data = data;
	}
	Object[] listeners;
	synchronized (this) {
	    listeners = s.listeners.toArray();
	}
	for (int i = 0; i < listeners.length; i++)
	    ((AppLifecycle) listeners[i]).handleEvent(data);
    }
}
