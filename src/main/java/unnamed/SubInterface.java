package unnamed;

/**
 * A subinterface of a gigabit interface; once set, it supplies the interface's entries.
 */
public class SubInterface extends GigabitEthernetInterface
{
    public SubInterface(Device device, int mainId, int ethernetId, int subInterfaceId)
    {
        super(device, mainId, ethernetId, subInterfaceId);
    }
}
