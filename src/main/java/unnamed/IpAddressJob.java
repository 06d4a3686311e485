package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as worker retrieving IP addresses of a device in background.
 * It notifies the callback in case any address list was fetched.
 */
class IpAddressJob implements Runnable
{

	IpAddressCallback listener;
	Device device;
	List addresses;
	private final IpAddressScanner owner;

	/**
	 * Constructor.
	 * 
	 * @param owner
	 *            scanner that is notified when the job is done
	 * @param listener
	 *            callback to inform about fetched IP addresses
	 * @param device
	 *            device to perform lookup for
	 */
	public IpAddressJob(IpAddressScanner owner,
			IpAddressCallback listener, Device device)
	{

		this.owner = owner;
		addresses = new ArrayList();
		this.listener = listener;
		this.device = device;
	}

	void setDevice(Device device)
	{
		this.device = device;
	}

	/**
	 * Fetches the IP addresses of the associated device.
	 * <P>
	 * It sends notification to registered callback if any IP address was found.
	 */
	public void run()
	{
		try
		{
			// Either a null result or an exception leaves no callback; both still reach the
			// completion bookkeeping below.
			addresses = this.device.getAddressSource().fetchAddresses(
					this.device.getAddress());
			 
			if(addresses != null)
				this.listener.onAddresses(this.device, addresses);
		}
		catch (Exception e)
		{   
			// Exceptions are only logged so that the pending count below is always decremented.
			IpAddressScanner.getLogger().error(
					"IP_AddrJob: An exception occurred for device ["
							+ this.device.getDisplayName()
							+ "] while getting its IP address data - "
							+ e.getMessage());
		}

		// clear the scanner's current job device and count this job as done
		synchronized (owner)
		{ 
			if (this.owner.currentJob != null)
				this.owner.currentJob.setDevice(null);

			this.owner.pendingJobs--;
			
			// Only the last finishing job notifies; <= guards against the count going negative.
			if (this.owner.pendingJobs <= 0){
				this.owner.notify();
			}
		}
	}
}
