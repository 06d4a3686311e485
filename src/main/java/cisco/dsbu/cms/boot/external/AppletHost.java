package cisco.dsbu.cms.boot.external;

import java.net.URL;

import javax.swing.JFrame;

import cisco.dsbu.cms.main.CMS;
import unnamed.CmsWindowAdapter;

/**
 * Hosts the applet in a window, in the place of a browser. Argument: the switch's codebase URL
 * (default http://127.0.0.1:8080/). Closing the window stops and destroys the applet and ends the
 * program.
 */
public class AppletHost extends JFrame implements BootApp {

    private URL codeBase;

    public AppletHost(URL codeBase) {
	super("Cluster Management Suite - " + codeBase.getHost());
	this.codeBase = codeBase;
    }

    public URL getCodeBase() {
	return codeBase;
    }

    public static void main(String[] args) throws Exception {
	AppletHost frame = new AppletHost(new URL(args.length > 0 ? args[0] : "http://127.0.0.1:8080/"));
	CMS applet = new CMS();
	applet.setBootApp(frame);
	applet.init();
	applet.start();
	frame.addWindowListener(new CmsWindowAdapter(applet));
	frame.setDefaultCloseOperation(EXIT_ON_CLOSE);
	frame.setSize(900, 650);
	frame.setVisible(true);
    }
}
