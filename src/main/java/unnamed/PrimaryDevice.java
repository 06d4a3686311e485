package unnamed;

/**
 * A switch that can command a cluster.
 */
public class PrimaryDevice extends Device {

    public PrimaryDevice(AppContext context) {
        super(context);
    }
}
