package unnamed;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.WindowListener;
import java.net.ServerSocket;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

import cisco.dsbu.cms.boot.external.AppletHost;
import cisco.dsbu.cms.main.CMS;
import stub.StandInSwitch;

/**
 * The start through the launcher and CMS.init (needs a display: run under xvfb-run).
 */
public class StartTest {

    /** Starts the launcher on a codebase and returns its window once the Swing work queued by init is done. */
    private AppletHost start(String codebase) throws Exception {
	AppletHost.main(new String[] { codebase });
	// invokeAndWait on an empty task returns only after every event already queued has run.
	SwingUtilities.invokeAndWait(new Runnable() {
	    public void run() {
	    }
	});
	Frame[] frames = Frame.getFrames();
	// Assumes the launcher's window is the last entry of getFrames.
	return (AppletHost) frames[frames.length - 1];
    }

    private String connection(AppletHost frame) {
	CMS cms = (CMS) frame.getContentPane().getComponent(0);
	// Expects CMS first in the content pane and a JLabel with the connection text first in its
	// status bar.
	return ((JLabel) CMS.getContext(cms).statusBar.getComponent(0)).getText();
    }

    @Test
    public void theWindowOpensWithMenuBarToolbarAndStatusBarAndClosesItsWindows() throws Exception {
	StandInSwitch sw = TestSupport.startSwitch("commander.txt");
	AppletHost frame = start(TestSupport.codebase(sw).toString());
	assertNotNull(frame.getJMenuBar());
	boolean toolbar = false;
	Component[] parts = frame.getContentPane().getComponents();
	for (int i = 0; i < parts.length; i++)
	    toolbar |= parts[i] instanceof JToolBar;
	assertTrue(toolbar);
	assertEquals("Connected", connection(frame));

	CMS cms = (CMS) frame.getContentPane().getComponent(0);
	// the installed glass pane takes the shared handlers
	assertTrue(java.util.Arrays.asList(cms.getGlassPane().getMouseListeners()).contains(CMS.mouseHandler));
	// A window is opened so that closing can be checked; the closing handlers get a null event.
	CmsWindow window = new CmsWindow(CMS.getContext(cms), "page", new JPanel());
	WindowListener[] listeners = frame.getWindowListeners();
	for (int i = 0; i < listeners.length; i++)
	    if (listeners[i] instanceof CmsWindowAdapter)
		listeners[i].windowClosing(null);
	assertTrue(window.isClosed());
	// the poller is stopped: a shorter interval polls no more
	Poller poller = CMS.getContext(cms).getPoller();
	Object data = poller.get("clusterdata");
	// The poller is stopped, so lowering the interval to 1 and waiting 1.5 s must leave get
	// returning the same object.
	poller.setInterval("clusterdata", 1);
	Thread.sleep(1500);
	assertSame(data, poller.get("clusterdata"));
	frame.dispose();
	sw.stop();
    }

    /** The page of the first window that the start opened in the main panel. */
    private Object startupPage(AppletHost frame) throws Exception {
	CMS cms = (CMS) frame.getContentPane().getComponent(0);
	MainPanel panel = CMS.getContext(cms).getMainPanel();
	// Waits up to about 10 s for the start to open its first internal frame.
	for (int i = 0; i < 100 && panel.getAllFrames().length == 0; i++)
	    Thread.sleep(100);
	return ((CmsWindow) panel.getAllFrames()[0]).getPage();
    }

    @Test
    public void theStartOpensTheTopologyOnACommanderAndTheFrontPanelOnASwitchAlone() throws Exception {
	StandInSwitch commander = TestSupport.startSwitch("commander.txt");
	AppletHost frame = start(TestSupport.codebase(commander).toString());
	assertTrue(startupPage(frame) instanceof TopologyView);
	frame.dispose();
	commander.stop();

	StandInSwitch single = TestSupport.startSwitch("standalone.txt");
	frame = start(TestSupport.codebase(single).toString());
	assertTrue(startupPage(frame) instanceof FrontPanelPage);
	frame.dispose();
	single.stop();
    }

    @Test
    public void withNoSwitchTheWindowOpensAndSaysSo() throws Exception {
	// Binding port 0 and closing it yields a port with nothing listening, so the start meets an
	// unreachable switch.
	ServerSocket free = new ServerSocket(0);
	int port = free.getLocalPort();
	free.close();
	AppletHost frame = start("http://127.0.0.1:" + port + "/");
	assertTrue(frame.isVisible());
	assertEquals("The switch cannot be reached", connection(frame));
	frame.dispose();
    }
}
