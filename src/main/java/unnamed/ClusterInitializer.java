package unnamed;

/**
 * Started by PollingStarter once the intervals are set: starts the polls that follow the cluster
 * data.
 */
public class ClusterInitializer {

    public static void start(AppContext context) throws ClusterException {
        context.getPoller().start("clusterLED");
        context.getPoller().start("ipaddresses");
        context.getPoller().start("stack");
        context.getPoller().start("ActualSpeedAdapter");
    }
}
