package unnamed;

/**
 * A switch that can be stacked with others of its kind; it counts as stacked unless its
 * details show one stack member.
 */
public class StackableSwitch extends PrimaryDevice {

    public boolean stacked = true;

    public StackableSwitch(AppContext context) {
        super(context);
    }
}
