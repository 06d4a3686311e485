/*
 * A PrimaryDevice that adds nothing; it only passes the context up.
 */
package unnamed;

public class Chassis extends PrimaryDevice {

    public Chassis(AppContext context) {
        super(context);
    }
}
