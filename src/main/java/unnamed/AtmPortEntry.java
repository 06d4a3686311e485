package unnamed;

/**
 * The row of an ATM port group's ports.
 */
public class AtmPortEntry extends NodeRow
{
    public AtmPortEntry(Container2 container, NodeKey key)
    {
        super(container, key);
    }
}
