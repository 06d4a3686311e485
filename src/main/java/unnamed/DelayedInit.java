package unnamed;

import cisco.dsbu.cms.main.CMS;

/**
 * Finishes the applet's init when its context was not ready: waits until the switch answers,
 * shows it connected and starts the polling.
 */
public class DelayedInit extends Thread {

    private CMS cms;

    public DelayedInit(CMS cms) {
	super("DelayedInit");
	this.cms = cms;
	setDaemon(true);
    }

    public void run() {
	AppContext context = CMS.getContext(cms);
	while (!context.isReady()) {
	    try {
		Thread.sleep(5000);
	    } catch (InterruptedException e) {
		return;
	    }
	}
	context.statusBar.setConnected(true);
	cms.startPolling();
    }
}
