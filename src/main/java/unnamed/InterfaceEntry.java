package unnamed;

/**
 * An ATM port of an ATM port group.
 */
public class InterfaceEntry extends AtmSubinterface implements NodeBuilder
{
    public InterfaceEntry(Device device, int mainId, int atmId)
    {
        super(device, mainId, atmId);
    }
}
