package unnamed;

/**
 * Registers two menu entry class names for the given device.
 */
public class AgentMenuModule extends FeatureSetDescriptor
{
    public AgentMenuModule(Device device)
    {
        super(device);
        addItem("agu");
        addItem("unnamed.AlarmStatusMenu");
    }
}
