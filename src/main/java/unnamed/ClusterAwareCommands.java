/*
 * Collects the command names a device's menu may show and adjusts the visible set on each request.
 * The constructor registers the base names. getVisibleItems polls cluster data once and caches the
 * mode and clustered flag, then adds or removes names based on those values, the device version
 * and hasVbn. hasClusterData is set during that first call, and subclasses read it to decide
 * whether to strip the static hidden list through removeHiddenCommands.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Hides some special cluster commands based on some characteristic.
 */
public class ClusterAwareCommands extends SortedItemSource
{

	/**
	 * Set only on the first getVisibleItems call; it stays false when the poll throws
	 * ClusterException or no primary device is found.
	 */
	protected boolean hasClusterData = false;
	private boolean initialized = false;
	private int clusterMode;
	private boolean clustered;
	protected static List hiddenCommands;
	/**
	 * Fills the shared hidden list once at class load; every instance reads the same list.
	 */
	static
	{
		String[] hidden =
			{
				"amv",
				"amb",
				"ajb", 
				"ahi", 
				"ahm",
				"akl", 
				"agb", 
				"ahc", 
				"ahr", 
				"agd" 
				};

		hiddenCommands = new ArrayList();

		for (int i = 0; i < hidden.length; i++)
			hiddenCommands.add(hidden[i]);
	}

	public ClusterAwareCommands(Device device)
	{
		super(device);

		addItem("ago");
		addItem("unnamed.IpAddressesMenu");
		addItem("ahb");
		addItem("aku");
		addItem("ahd");
		addItem("akj");
		addItem("unnamed.MacAddressesMenu");
		addItem("aks");
		addItem("agc");
		addItem("unnamed.SaveConfigurationMenu");
		addItem("agr");
		addItem("amk");
		addItem("aff");
		addItem("akf");
		addItem("agf");
		addItem("aee");
		addItem("ahs");
		addItem("afy");
		addItem("aju");
		addItem("unnamed.PortStatisticsMenu");
		addItem("unnamed.BandwidthGraphsMenu");
		addItem("ajs");
		addItem("ahq");
		addItem("aei");
		addItem("unnamed.FrontPanelMenu");
		addItem("unnamed.SnmpMenu");
		addItem("agq");
		addItem("ajq");
		addItem("agw");
		addItem("unnamed.FloodingControlMenu");
		addItem("aez");
		addItem("aet");
		addItem("ajg");
		addItem("akn");
		addItem("akj");
		addItem("agc");
		addItem("ajh");
		addItem("aev");
		addItem("afv");
		addItem("ahv");
		addItem("ajc");
		addItem("aji");
		addItem("aea");
		addItem("aha");
		addItem("agt");
		addItem("agk");
		addItem("aeg");
		addItem("ags");
		addItem("aem");
		addItem("afk");
		addItem("ajr");
		addItem("aju");
		addItem("ahy");
		addItem("afs");
		addItem("aes");
		addItem("ajp");
		addItem("amm");
		addItem("agl");
		addItem("akh");
		addItem("amr");
	}

	public Set getVisibleItems()
	{
		Set visible = super.getVisibleItems();
		// Cluster mode and cluster data are fetched only on the first call; later calls reuse the
		// cached fields even if the device's state has changed.
		if (initialized == false)
		{
			initialized = true;

			clusterMode = device.getClusterMode();

			try
			{
				ClusterData deviceData = (ClusterData) device
						.context.getPoller().get("clusterdata");
				clustered = deviceData.isClustered();
				hasClusterData = hasPrimaryDevice(deviceData.getDevices());

			} catch (ClusterException ce)
			{
				// On a polling failure the device is treated as unclustered, and hasClusterData
				// keeps its prior value.
				clustered = false;
				ce.printStackTrace();
			}

		}
		if (device.isClusterCapable())
		{
			if (clusterMode == 8)
			{
				visible.add("amq");
			}

		}

		// Example: a clustered device in mode 1 gets agy added and amc removed here, then the mode
		// 1 block adds its names, and ahz follows.
		if (clustered)
		{
			visible.add("agy");
			if (clusterMode != 1)
			{
				visible.add("amc");
			} else
			{
				visible.remove("amc");
			}

		}
		if (clusterMode == 2 && !clustered)
		{
			visible.add("ama");
			visible.remove("agf");

		}
		if (clusterMode == 1)
		{
			visible.add("ahj");
			visible.add("aev");
			visible.add("akx");
			visible.add("afv");
			visible.add("ame");
			visible.remove("agf");
			visible.add("amr");
			visible.add("unnamed.TopologyMenuModule");
			visible.add("unnamed.ClusterMenu");
			visible.add("afe");
			visible.add("aew");
			visible.add("ahk");
		}

		if (clusterMode == 1
				|| clusterMode == 8
				|| clusterMode == 2)
		{
			visible.add("ahz");

		}

		if (VersionUtil.getVersion(device).compareVersion("12.0(5)XU") != -1)
		{

			visible.add("amp");

		}
		

		// Applied after the mode rules, so agf is removed from the set of any device without
		// hasVbn, whatever its mode.
		if (!device.hasVbn())
		{
			visible.remove("agf");
		}
		return visible;

	}

	/**
	 * Returns true at the first element whose type is 1 and that is a PrimaryDevice; a null or
	 * empty list gives false.
	 */
	protected boolean hasPrimaryDevice(List devices)
	{
		if (devices == null)
			return false;
		Iterator iter = devices.iterator();
		Device device = null;
		while (iter.hasNext())
		{
			device = (Device) iter.next();
			if (device.getType() == 1
					&& device instanceof PrimaryDevice)
			{
				return true;
			}
		}

		return false;

	}

	/**
	 * Removes a set of hidden commands
	 * 
	 * @param visible the visible commands, may be null
	 * @return the same set without the hidden commands
	 */
	protected Set removeHiddenCommands(Set visible)
	{
		// A null set is passed back as is; otherwise the set is changed in place and returned.
		if (visible == null)
			return visible;
		visible.removeAll(hiddenCommands);

		return visible;
	}
}
