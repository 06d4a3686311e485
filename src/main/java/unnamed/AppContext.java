package unnamed;

import java.net.URL;
import java.util.Collections;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

import cisco.dsbu.cms.boot.external.BootApp;

/**
 * The program's context: the host and the switch it was started for, the poller of the switch's
 * data and the parts of the main window.
 */
public class AppContext {

    /** The status bar of the main window; the applet's init sets it. */
    public StatusBar statusBar;

    private BootApp bootApp;
    private Poller poller = new Poller();
    private MainPanel mainPanel;
    private MenuManager menuManager;
    private ToolBar toolBar;
    private StartupTask startupTask;
    private IconDirectory icons;

    /**
     * @param bootApp the host of the applet: its container and the codebase it came from
     */
    public AppContext(BootApp bootApp) {
	this.bootApp = bootApp;
    }

    public URL getCodeBase() {
	return bootApp.getCodeBase();
    }

    /**
     * The switch the program manages, as host, port and file: the codebase.
     */
    public URL getConnection() {
	return getCodeBase();
    }

    /**
     * The access level of the codebase path "/level/N/"; 15 when the path holds none.
     */
    public int getLevel() {
	String file = getCodeBase().getFile();
	int i = file.indexOf("/level/");
	if (i == -1)
	    return 15;
	return Integer.parseInt(file.substring(i + 7, file.indexOf('/', i + 7)));
    }

    /**
     * True when the switch is managed through its own URL, not through a "/level/N/" path.
     */
    public boolean usesDirectUrl() {
	return getCodeBase().getFile().indexOf("/level/") == -1;
    }

    /**
     * The poller of the switch's data. Its get(name) is the last data of a source, e.g.
     * get("clusterdata"); reload(name) reads it again.
     */
    public Poller getPoller() {
	return poller;
    }

    /**
     * True when the switch answers a request.
     */
    public boolean isConnected() {
	try {
	    new ConsoleSession(getConnection().getHost(), getConnection().getPort(), getConnection().getFile())
		    .exec("show version", 0);
	    return true;
	} catch (CommandException e) {
	    return false;
	}
    }

    /**
     * True when the polling can start: the switch answers.
     */
    public boolean isReady() {
	return isConnected();
    }

    public void register(MainPanel mainPanel) {
	this.mainPanel = mainPanel;
    }

    public void register(MenuManager menuManager) {
	this.menuManager = menuManager;
    }

    public void register(ToolBar toolBar) {
	this.toolBar = toolBar;
    }

    public void register(StartupTask startupTask) {
	this.startupTask = startupTask;
    }

    /**
     * The main panel, where the windows of the pages open.
     */
    public MainPanel getMainPanel() {
	return mainPanel;
    }

    public MenuManager getMenuManager() {
	return menuManager;
    }

    /**
     * The Window menu.
     */
    public ToolBar getToolPanel() {
	return toolBar;
    }

    /**
     * The root pane of the host's window: its menu bar and content.
     */
    public JRootPane getFrame() {
	return SwingUtilities.getRootPane(bootApp.getContentPane());
    }

    /**
     * The page of the selected window of the main panel; null when there is none.
     */
    public Object getActiveView() {
	JInternalFrame window = mainPanel.getSelectedFrame();
	return window instanceof CmsWindow ? ((CmsWindow) window).getPage() : null;
    }

    /**
     * The items selected in the active view, the front panel; empty when it is not active.
     */
    public List getDeviceSource() {
	Object view = getActiveView();
	return view instanceof FrontPanelPage ? ((FrontPanelPage) view).getSelectedItems() : Collections.EMPTY_LIST;
    }

    /**
     * The program's one image loader.
     */
    public IconDirectory getIcons() {
	if (icons == null)
	    icons = new IconDirectory(this);
	return icons;
    }

    /**
     * True when the user may change the switch's configuration: access level 15.
     */
    public boolean canWrite() {
	return getLevel() == 15;
    }
}
