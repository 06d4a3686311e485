package unnamed;

/**
 * A port of a module in a slot of the device.
 */
public class PortModule extends FastEthernetPort
{
    public PortModule(Device device, int slot, int portId)
    {
        super(device, slot, portId);
    }
}
