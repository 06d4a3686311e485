package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Fetches the IP addresses of a set of devices: one {@link IpAddressJob} a device, run one after
 * another on a thread of the scanner, and keeps each device's addresses on the device.
 */
public class IpAddressScanner implements IpAddressCallback, Runnable
{
	private static final Logger log = Logger.getLogger(2);

	/** The job running now. */
	IpAddressJob currentJob;
	/** Jobs not yet done; the last one done notifies the scanner. */
	int pendingJobs;
	private Collection devices;

	public static Logger getLogger()
	{
		return log;
	}

	/**
	 * Scans the devices and waits until the last job is done.
	 */
	public synchronized void scan(Collection devices)
	{
		this.devices = new ArrayList(devices);
		pendingJobs = this.devices.size();
		new Thread(this, "IpAddressScanner").start();
		try
		{
			while (pendingJobs > 0)
				wait();
		}
		catch (InterruptedException e)
		{
			log.info("IP_AddrScanner: interrupted before all devices were done");
		}
	}

	public void run()
	{
		for (Iterator i = devices.iterator(); i.hasNext();)
		{
			currentJob = new IpAddressJob(this, this, (Device) i.next());
			currentJob.run();
		}
	}

	public void onAddresses(Device device, List addresses)
	{
		device.addresses = addresses;
	}
}
