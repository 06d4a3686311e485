package unnamed;

/**
 * An unknown device ("Unknown N") that joins the links that share one port.
 */
public class RelaySwitch extends Device {

    public RelaySwitch(AppContext context) {
        super(context);
    }
}
