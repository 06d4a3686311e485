package cisco.dsbu.cms.main;

import unnamed.ClusterData;
import unnamed.MenuManager;
import unnamed.ClusterException;
import unnamed.ClusterInitializer;
import unnamed.IpInitializer;
import unnamed.Preferences;

/**
 * Queued by CMS.startPolling. It registers the adapters, then applies the interval preferences and
 * opens the startup views.
 */
public class PollingStarter implements Runnable {

	/**
	 * Loaded on first use and cached for all instances. No synchronization is used.
	 */
	public static Class frontPanelClass;

	public static Class topologyClass;

	private final CMS cms;

	// preference keys
	private static final String FRONT_PANEL = "StartupFP";

	private static final String TOPOLOGY = "StartupTopo";
	
	public PollingStarter(CMS cms) {
		this.cms = cms;
	}

	public void run() {
		cms.registerAdapters();

		// Read and set poller, default is set to 5mins
		try {
			// Preferences hold minutes and the poller takes seconds; a value of "5" becomes 300. A
			// non-numeric preference makes parseInt throw NumberFormatException, which the
			// ClusterException handler below does not catch.
			ClusterData cda = (ClusterData) CMS.getContext(cms).getPoller().get("clusterdata");
			cda.initialize();

			// load and set clusterdata polling interval
			Preferences pf = Preferences.getInstance();

			// Values are in minutes.
			int cdatapolling = Integer.parseInt(pf.get("clusterdatapolling", "5"));
			CMS.log.info("CMS: cluster data polling interval preference is "
							+ cdatapolling + " minutes");
			// Convert minutes into seconds to set value for polling
			CMS.getContext(cms).getPoller().setInterval("clusterdata", (60 * cdatapolling));

			// load and set ledstatus polling interval
			int ledpolling = Integer.parseInt(pf.get("leddatapolling", "3"));
			CMS.log.info("CMS: led data polling interval preference is "
							+ ledpolling + " minutes");
			// Convert minutes into seconds to set value for polling
			CMS.getContext(cms).getPoller().setInterval("clusterLED", (60 * ledpolling));

			// load and set ip addresses polling interval
			CMS.log.info("CMS: ip addresses polling interval preference is "
							+ ledpolling + " minutes");
			// Convert minutes into seconds to set value for polling
			CMS.getContext(cms).getPoller().setInterval("ipaddresses", (60 * ledpolling));

			// start cluster initializer
			ClusterInitializer.start(CMS.getContext(cms));

			// start ip initializer
			IpInitializer.start(CMS.getContext(cms));

			// determine from preference if we should show the front panel
			boolean showFrontPanel = new Boolean(pf.get(FRONT_PANEL, "false"))
					.booleanValue();

			boolean showTopology = new Boolean(pf.get(TOPOLOGY, "true"))
					.booleanValue();

			MenuManager mm = CMS.getContext(cms).getMenuManager();

			// The front panel opens when the preference asks for it or when the device is not a
			// commander. The topology opens only on a commander, and its preference defaults to
			// true.
			if (showFrontPanel || !cda.isCommander())
				mm.launch((frontPanelClass == null ? (frontPanelClass = loadClass("unnamed.FrontPanelMenu")) : frontPanelClass).getName());

			if (showTopology && cda.isCommander())
				mm.launch((topologyClass == null ? (topologyClass = loadClass("unnamed.TopologyMenuModule")) : topologyClass).getName());
		} catch (ClusterException ce) {
			CMS.log.info("CMS: Unable to read or set polling interval preferences - "
							+ ce.toString());
		}
	}

	/**
	 * Retrieve a given class by name. <br>
	 * Translate possible exception to {@link NoClassDefFoundError}.
	 * 
	 * @param name name of {@link Class} to be retrieved
	 * @return class specified by name
	 */
	public static Class loadClass(String name) {
		// A missing class becomes NoClassDefFoundError, an Error, so the ClusterException handler
		// in run does not catch it.
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
