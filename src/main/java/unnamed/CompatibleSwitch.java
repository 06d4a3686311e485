package unnamed;

/**
 * A switch that may share a cluster's standby group with Vegas and other switches alike.
 */
public class CompatibleSwitch extends PrimaryDevice {

    public CompatibleSwitch(AppContext context) {
        super(context);
    }
}
