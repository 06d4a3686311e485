package unnamed;

/**
 * An LRE CPE device on a port of an LRE switch.
 */
public class MemberSwitch extends Device {

    public MemberSwitch(AppContext context) {
        super(context);
    }
}
