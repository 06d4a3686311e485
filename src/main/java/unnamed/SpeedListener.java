package unnamed;

import cisco.dsbu.cms.main.CMS;

/**
 * Told of the ports' new speeds: repaints the applet, so that its views show them.
 */
public class SpeedListener implements AppLifecycle {

    private CMS cms;

    public SpeedListener(CMS cms) {
	this.cms = cms;
    }

    public void handleEvent(Event event) {
	cms.repaint();
    }
}
