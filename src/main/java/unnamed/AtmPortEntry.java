package unnamed;

/**
 * The row of an ATM port group's ports.
 */
public class AtmPortEntry extends NodeRow
{
    public AtmPortEntry(PortGroup container, NodeKey key)
    {
        super(container, key);
    }
}
