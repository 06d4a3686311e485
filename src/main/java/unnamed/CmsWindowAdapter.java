package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import cisco.dsbu.cms.boot.external.BootedApp;

/**
 * The handler of the window that hosts the applet: closing it stops and destroys the applet.
 */
public class CmsWindowAdapter extends WindowAdapter {

    private BootedApp app;

    public CmsWindowAdapter(BootedApp app) {
	this.app = app;
    }

    public void windowClosing(WindowEvent e) {
	app.stop();
	app.destroy();
    }
}
