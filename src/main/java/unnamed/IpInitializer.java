package unnamed;

/**
 * Started by PollingStarter: reads the IP addresses of the devices of the cluster data now,
 * through the "ipaddresses" source, which then goes on at its interval.
 */
public class IpInitializer
{
	public static void start(AppContext context)
	{
		context.getPoller().reload("ipaddresses");
	}
}
