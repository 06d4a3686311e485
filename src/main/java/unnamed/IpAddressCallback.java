package unnamed;

import java.util.List;

/**
 * Told of the IP addresses that an {@link IpAddressJob} fetched for a device.
 */
public interface IpAddressCallback
{
	/**
	 * @param device
	 *            device the addresses belong to
	 * @param addresses
	 *            its IP addresses, as strings
	 */
	void onAddresses(Device device, List addresses);
}
