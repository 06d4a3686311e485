package unnamed;

/**
 * Reads the LEDs again when new cluster data comes, so the panels of new members light up at
 * once.
 */
public class ClusterDataListener implements AppLifecycle {

    private AppContext context;

    public ClusterDataListener(AppContext context) {
        this.context = context;
    }

    public void handleEvent(Event event) {
        context.getPoller().reload("clusterLED");
    }
}
