package unnamed;

/**
 * A device of a model the program has no kind for (routers, hubs, phones, "Unknown"); one whose
 * capabilities hold 'r' (a repeater) serves as a relay.
 */
public class SwitchVariant extends Device {

    public SwitchVariant(AppContext context) {
        super(context);
    }
}
