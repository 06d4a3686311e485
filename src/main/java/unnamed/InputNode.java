package unnamed;

/**
 * The icon of a module slot (a gigabit port): the panel's LED data places the module's image in
 * the slot.
 */
public class InputNode extends FbrStatusIcon
{
    public InputNode(DeviceInfo info, NodeKey key)
    {
        super(info, key);
    }
}
