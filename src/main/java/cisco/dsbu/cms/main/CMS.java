/*
 * Runs the switch-management GUI as a Swing applet that can also sit inside another boot
 * container. init builds the context, main panel, menus, status bar, glass pane and toolbar in
 * turn, then either hands the rest to a DelayedInit thread or calls startPolling directly when the
 * context is ready. startPolling queues a PollingStarter, whose run calls registerAdapters to
 * attach each data adapter to the main panel and status bar and schedule it on the shared poller
 * under a named key. The applet listens on the "clusterdata" key so menus refresh on new cluster
 * data, and stop or destroy close open CmsWindows and stop that poll.
 */
package cisco.dsbu.cms.main;

import cisco.dsbu.cms.boot.external.BootApp;
import cisco.dsbu.cms.boot.external.BootedApp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.WindowAdapter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JApplet;

import unnamed.ClusterData;
import unnamed.AdapterException;
import unnamed.SwitchPanel;
import unnamed.ClusterAdapter;
import unnamed.ActualSpeedAdapter;
import unnamed.MenuManager;
import unnamed.StackAdapter;
import unnamed.IpAddressAdapter;
import unnamed.ClusterLedAdapter;
import unnamed.DistributionSource;
import unnamed.DelayedInit;
import unnamed.CmsWindowAdapter;
import unnamed.CmsKeyAdapter;
import unnamed.CmsMouseAdapter;
import unnamed.AppContext;
import unnamed.SpeedListener;
import unnamed.IconComponent;
import unnamed.AppLifecycle;
import unnamed.ClusterDataListener;
import unnamed.HostConfig;
import unnamed.StartupTask;
import unnamed.StatusBar;
import unnamed.MainPanel;
import unnamed.GlassPane;
import unnamed.ClusterException;
import unnamed.ToolBar;
import unnamed.CmsWindow;
import unnamed.Logger;
import unnamed.Event;

/**
 * The CMS Applet.
 */
public final class CMS extends JApplet implements BootedApp, AppLifecycle, DistributionSource, BootApp {

    /**
     * Class names of the menu maps.
     */
    public final String[] menuMapClassNames = { "dfo", "dwl", "rb", "ww", "aax", "cisco.dsbu.cms.l3.L3MenuMap", "mw", "si",
	    "cisco.dsbu.cms.wrr.WRRMenuMap", "cisco.dsbu.cms.voicewizard.VoiceWizardMenuMap", "dbi", "iq", "ie", "uj", "jz" };

    /**
     * Menu item definitions. Each entry is a menu path whose levels are
     * separated by '>'.
     */
    private final String[] menuItems = { ">CMS>Page Setup...", ">CMS>Print Preview...", ">CMS>Print...",
	    ">CMS>-----", ">CMS>Interaction Mode", ">CMS>-----",
	    ">CMS>Preferences...", ">Administration>IP Addresses...",
	    ">Administration>SNMP...", ">Administration>System Time...",
	    ">Administration>HTTP Port...",
	    ">Administration>Users and Passwords...",
	    ">Administration>Console Baud Rate...",
	    ">Administration>-----", ">Administration>MAC Addresses...",
	    ">Administration>ARP...", ">Administration>-----",
	    ">Administration>Save Configuration...",
	    ">Administration>Restore Configuration...",
	    ">Administration>Software Upgrade...",
	    ">Administration>LRE Software Upgrade...",
	    ">Administration>System Reload...",
	    ">Administration>Event Notification...",

	    // Cluster
	    ">Cluster>Create Cluster...", ">Cluster>Delete Cluster...",
	    ">Cluster>-----", ">Cluster>Add To Cluster...",
	    ">Cluster>Remove From Cluster...", ">Cluster>-----",
	    ">Cluster>Standby Command Switches...", ">Cluster>-----",
	    ">Cluster>Hop Count...", ">Cluster>Cluster Manager...",

	    // Device
	    ">Device>Device Manager...", ">Device>Host Name...",
	    ">Device>Alarms...", ">Device>-----", ">Device>STP...",
	    ">Device>STP Backbone Fast...", ">Device>CGMP...",
	    ">Device>IGMP Snooping...", ">Device>802.1X...", ">Device>-----",
	    ">Device>ACL...", ">Device>Security Wizard...",
	    ">Device>QoS>Auto-QoS...", ">Device>QoS>Enable/Disable...",
	    ">Device>QoS>Trust Settings...", ">Device>QoS Queues...",
	    ">Device>QoS>Queues...", ">Device>QoS>Maps...",
	    ">Device>QoS>Classes...", ">Device>QoS>Aggregate Policers...",
	    ">Device>QoS>Policies...", ">Device>QoS>Statistics...",
	    ">Device>QoS>Rate Limit...", ">Device>Voice Wizard...",
	    ">Device>AVVID Wizards>Voice...", ">Device>AVVID Wizards>Video...",
	    ">Device>AVVID Wizards>Data...", ">Device>-----",
	    ">Device>IP Routing>Enable/Disable...",
	    ">Device>IP Routing>Protocols...",
	    ">Device>IP Routing>Route Filtering...",
	    ">Device>Inter-VLAN Routing Wizard...", ">Device>-----",
	    ">Device>IP Multicast Wizard...", ">Device>IP Multicast Routing...",
	    ">Device>-----", ">Device>Router Redundancy...",
	    ">Device>Fallback Bridging...", ">Device>LRE Profiles...",
	    ">Device>LRE Rate Selection...",

	    // Port
	    ">Port>Port Settings...",
	    ">Port>Port Search...", ">Port>Port Security...",
	    ">Port>EtherChannels...", ">Port>SPAN...",
	    ">Port>Protected Port...", ">Port>Flooding Control...",
	    ">Port>Root Guard...",

	    // VLAN
	    ">VLAN>VLAN...", ">VLAN>Management VLAN...", ">VLAN>VTP...",
	    ">VLAN>VMPS...", ">VLAN>VLAN Maps...", ">VLAN>Voice VLAN...",

	    // Reports
	    ">Reports>Inventory...", ">Reports>-----",
	    ">Reports>Port Statistics...", ">Reports>Alarm Status...",
	    ">Reports>Bandwidth Graphs...", ">Reports>Link Graphs...",
	    ">Reports>Link Reports...", ">Reports>-----",
	    ">Reports>QoS Reports...", ">Reports>QoS Graphs...",
	    ">Reports>-----", ">Reports>ACL Reports...", ">Reports>-----",
	    ">Reports>Router Reports...", ">Reports>Multicast>Statistics Report...",
	    ">Reports>Multicast>IGMP Report...",
	    ">Reports>-----", ">Reports>Fallback Bridging...", ">Reports>Resource Monitor...",
	    ">Reports>System Messages...",
	    "pingl3trace", ">Tools>Ping and Trace...",
	    "l3trace"
	    ,
	    // > View ---------------------------------------------------------
	    ">View>Refresh", ">View>-----", ">View>Front Panel...",
	    ">View>Arrange Front Panel...", ">View>-----", ">View>Topology...",
	    ">View>Topology Options...", ">View>Automatic Topology Layout",
	    ">View>Save Topology Layout",

	    ">Window",

	    ">Help>Overview...", ">Help>What's New?...", ">Help>-----",
	    ">Help>Help For Active Window...", ">Help>Contents...",
	    ">Help>Legend...", ">Help>-----", ">Help>About...",

	    ">Debug>Debug Output...",
    };

    /**
     * A <i>subset</i> of the menuItems, using the <i>same</i> menu paths.
     */
    private final String[] toolbarItems = { ">CMS>Print...",
	    ">CMS>Preferences...", ">CMS>-----",
	    ">Administration>Save Configuration...", ">Administration>Software Upgrade...",
	    ">Administration>-----",

	    ">Port>Port Settings...",

	    ">VLAN>VLAN...",

	    ">Reports>Inventory...", ">Reports>-----",

	    ">View>Refresh", ">View>Front Panel...", ">View>Topology...", ">View>Topology Options...",
	    ">View>Save Topology Layout", ">View>-----",

	    ">Help>Legend...", ">Help>Help For Active Window...",

	    ">Help>-----",
	    ">CMS>Interaction Mode",
    };

    /**
     * A <i>subset</i> of the menuItems, using the <i>same</i> menu paths.
     */
    private final String[] helpMenuItems = {
        ">CMS>Page Setup...",
        ">CMS>Print Preview...",
        ">CMS>Print...",
        ">Window",
        ">Help>Overview...",
        ">Help>What's New?...",
	    ">Help>Help For Active Window...",
        ">Help>Contents...",
        ">Help>Legend...",
        ">Help>About..."
    };

    /**
     * Shared logger; PollingStarter in the same package also writes through it.
     */
    protected static Logger log = Logger.getLogger(2);
    /**
     * The mouse and key handlers are static, so one instance of each serves both the default glass
     * pane hooked up in the constructor and the GlassPane installed by init.
     */
    public static MouseAdapter mouseHandler = new CmsMouseAdapter();
    public static KeyAdapter keyHandler = new CmsKeyAdapter();
    /**
     * Defaults to this applet; setBootApp must replace it before init for init to nest the applet
     * inside another container's content pane.
     */
    private BootApp bootApp = this;
    private AppContext appContext;
    private Toolkit toolkit;
    /**
     * Holds whichever glass pane is current: the default one after construction and the GlassPane
     * after init, and setGlassPaneVisible acts on it.
     */
    private Component glassPane;
    private WindowAdapter windowHandler;
    /**
     * When true, setCursor ignores cursor changes.
     */
    private boolean cursorLocked;
    
    /**
     * List view of the helpMenuItems.
     */
    private List menuItemList;

    /**
     * The glass pane captured here is the default one. init later installs a GlassPane in its
     * place, with the shared mouse and key handlers.
     */
    public CMS() {
	toolkit = Toolkit.getDefaultToolkit();
	// Captures the default glass pane so the shared handlers receive its input events until init
	// replaces it.
	glassPane = getGlassPane();
	glassPane.addMouseListener(mouseHandler);
	glassPane.addKeyListener(keyHandler);
	windowHandler = new CmsWindowAdapter(this);
	}

    /**
     * The context is created before configureHost because configureHost reads the code base
     * through appContext.
     */
    public void init() {
	// setup bootapp container
	if (bootApp != this)
	    bootApp.getContentPane().add(this);

	// context
	appContext = new AppContext(bootApp);

	// Sets the host from the code base host before HostConfig.apply consumes the context.
	configureHost();

	log.info("CMS applet is initializing...");

	// setup host information
	HostConfig.apply(appContext);

        // Arrays.asList gives a fixed-size view backed by helpMenuItems, so the list cannot grow
        // or shrink.
        menuItemList = Arrays.asList(helpMenuItems);

	// create main gui panel
	MainPanel mainPanel = new MainPanel(appContext);
	appContext.register(mainPanel);
	getContentPane().add(mainPanel, BorderLayout.CENTER);

	// construct the menus
	MenuManager menuManager = new MenuManager(appContext);
	appContext.register(menuManager);

	// construct the status bar
	appContext.statusBar = new StatusBar();

	// Seeds the status bar with the context's connection state at the moment of init.
	appContext.statusBar.setConnected(appContext.isConnected());
	getContentPane().add(appContext.statusBar, BorderLayout.SOUTH);

	// Replaces the default glass pane captured in the constructor, and the shared handlers are
	// attached to this new pane too before it is installed.
	glassPane = new GlassPane(this);
	glassPane.addMouseListener(mouseHandler);
	glassPane.addKeyListener(keyHandler);
	setGlassPane(glassPane);

	ToolBar toolBar = new ToolBar(appContext);
	appContext.register(toolBar);

	// if the context is not ready yet, finish initialization on a separate thread
	if (!appContext.isReady()) {
	    // If the context is not ready, DelayedInit takes over on its own thread and init returns
	    // without calling startPolling here; otherwise polling starts at once below.
	    DelayedInit init = new DelayedInit(this);
	    init.start();
	    return;
	}

	startPolling();
    }

    /**
     * Registers a StartupTask with the context, then queues a PollingStarter on the poller's task
     * queue, so adapter registration and interval setup happen when the queue runs the starter.
     */
    public void startPolling() {
	// startup task
	StartupTask startupTask = new StartupTask();
	appContext.register(startupTask);
	// application inits
	appContext.getPoller().getTaskQueue()
		.add(new PollingStarter(this));
    }

    public void destroy() {
	// destroy and stop both run cleanup, so cleanup can run twice in one applet lifetime.
	cleanup();
    }

    protected void configureHost() {
	HostConfig.setHost(appContext.getCodeBase().getHost());
    }

    /**
     * Called from PollingStarter.run. Each adapter is created on the context, attached to the main
     * panel and status bar, then scheduled on the poller under a key with an interval; each
     * scheduling step has its own try, so one failing key does not stop the later ones.
     */
    protected void registerAdapters() {
	try {
	    int port = appContext.getCodeBase().getPort();
	    // A port of -1 means the code base gave none; 80, the HTTP default, is used for the log
	    // line instead.
	    if (port == -1)
		port = 80;
	    String file = appContext.getCodeBase().getFile();
	    if (file.length() > 0)
		log.info("CMS: HTTP codebase file - " + file);
	    else
		file = "";
	    log.info("CMS: Host - " + appContext.getCodeBase().getHost() + " port - " + port + " file - " + file);
	    ClusterAdapter clusterAdapter = new ClusterAdapter(appContext);
	    clusterAdapter.attach(appContext.getMainPanel(), appContext.statusBar);
	    try {
		// An initialize failure is only logged; the adapter is still scheduled on the next step.
		clusterAdapter.initialize();
	    } catch (AdapterException e) {
		log.error("Exception when registering clusteradapter - " + e);
	    }
	    // The 1800 here is a starting value; PollingStarter later resets this key to the
	    // clusterdatapolling preference in minutes times 60, so the default 5 gives 300.
	    appContext.getPoller().schedule(clusterAdapter, "clusterdata", 1800);
	} catch (ClusterException e) {
	    log.error("Error while registering [clusterdata] - " + e);
	}		
	ActualSpeedAdapter actualSpeedAdapter = new ActualSpeedAdapter(appContext);
	actualSpeedAdapter.attach(appContext.getMainPanel(), appContext.statusBar);
	actualSpeedAdapter.addListener(new SpeedListener(this));
	try {
	    // Reads the clusterdata interval back from the poller, so the speed adapter starts at the
	    // same rate as the cluster adapter at registration time.
	    appContext.getPoller().schedule(actualSpeedAdapter, "ActualSpeedAdapter",
		    appContext.getPoller().getInterval("clusterdata"));
	} catch (ClusterException e) {
	    log.error("Exception when registering ActualSpeedAdapter - " + e);
    }
		
	try {
	    // This applet becomes a clusterdata listener, so handleEvent refreshes the menus when
	    // ClusterData arrives; polling for the key starts only after both listeners are added.
	    appContext.getPoller().addListener("clusterdata", this);
	    appContext.getPoller().addListener("clusterdata", new ClusterDataListener(appContext));
	    appContext.getPoller().start("clusterdata");
	} catch (ClusterException e) {
	    log.info("CMS: Unable to register listener for [clusterdata]: " + e);
    }

	// Create a ledstatus adapter and schedule.
	ClusterLedAdapter clusterLedAdapter = new ClusterLedAdapter(appContext);
	clusterLedAdapter.attach(appContext.getMainPanel(), appContext.statusBar);
	try {
	    // PollingStarter later resets clusterLED to leddatapolling minutes times 60; the default 3
	    // gives 180, the same as this starting value.
	    appContext.getPoller().schedule(clusterLedAdapter, "clusterLED", 180);
	} catch (ClusterException e) {
	    log.error("Exception when registering clusterLED - " + e);
    }

	// Create IP Address adapter and schedule.
	IpAddressAdapter ipAddressAdapter = new IpAddressAdapter(appContext);
	ipAddressAdapter.attach(appContext.getMainPanel(), appContext.statusBar);
	try {
	    // PollingStarter later sets ipaddresses from the leddatapolling preference, so the default
	    // 3 minutes gives 180 in place of this 1800.
	    appContext.getPoller().schedule(ipAddressAdapter, "ipaddresses", 1800);
	} catch (ClusterException e) {
	    log.error("Exception when registering ipaddresses - " + e);
    }

	// Create Stack adapter and schedule.
	StackAdapter stackAdapter = new StackAdapter(appContext);
	stackAdapter.attach(appContext.getMainPanel(), appContext.statusBar);
	try {
	    // PollingStarter sets no interval for stack, so 1800 stays in effect.
	    appContext.getPoller().schedule(stackAdapter, "stack", 1800);
	} catch (ClusterException e) {
	    log.error("Exception when registering ipaddresses - " + e);
    }

    }

    public void setCursor(Cursor cursor) {
	// While cursorLocked is true, cursor changes are dropped and the current cursor stays.
	if (!cursorLocked)
	    super.setCursor(cursor);
    }

    protected void setGlassPaneVisible(boolean visible) {
	glassPane.setVisible(visible);
    }

    public void handleEvent(Event event) {
	// Only ClusterData events act; any other event type is ignored.
	if (event instanceof ClusterData)
	    appContext.getMenuManager().refresh();
    }

    public void stop() {
	cleanup();
    }

    /**
     * Close any windows on the screen.
     */
    public void cleanup() {
	// Walks this applet's direct children and recurses through each, closing every CmsWindow found
	// at any depth.
	Component[] components = getComponents();
	for (int i = 0; i < components.length; i++) {
	    closeWindows(components[i]);
	}
	try {
	    // A failure to stop clusterdata is ignored so the cache clearing below still runs.
	    appContext.getPoller().stop("clusterdata");
    } catch (ClusterException e) {
    }
	SwitchPanel.clearCache();
	IconComponent.clearImages();
    }

    /**
     * Recursively close all the windows contained in the given component.
     */
    public void closeWindows(Component component) {
	if (component instanceof Container) {
	    Component[] containerComps = ((Container) component).getComponents();
	    for (int j = 0; j < containerComps.length; j++) {
		// A CmsWindow is closed and then still recursed into, so windows nested inside it are
		// closed too.
		if (containerComps[j] instanceof CmsWindow) {
		    System.out.println("Closing window : " + ((CmsWindow) containerComps[j]).getTitle());
		    // A failing close is swallowed so the walk goes on to the remaining children.
		    try {
			((CmsWindow) containerComps[j]).close();
		    } catch (Exception e) {
		    }
		}
		closeWindows(containerComps[j]);
	    }
	}
    }

    public void setBootApp(BootApp bootapp) {
	// Takes effect only if called before init, since init reads bootApp when adding this applet
	// and building the context.
	bootApp = bootapp;
    }

    public List getDistributions() {
	// Always the shared empty immutable list.
	return Collections.EMPTY_LIST;
    }

    public static AppContext getContext(CMS cms) {
	// Static accessor through which PollingStarter reaches the private context; it returns null
	// until init has built the context.
	return cms.appContext;
    }
}
