package unnamed;

public class NodeRow extends NodeBase
{
    /**
     * Starts at x = 50 with a 5-pixel gap; each node is 6 pixels taller than its own height.
     */
    public NodeRow(Container2 pContainer, NodeKey pKey)
    {
        super(pContainer, pKey);
        x = 50;
        y = 0;
        gap = 5;
        buttons = new Node[pContainer.size()];
        // lay the nodes out left to right in a single row
        for(int i = 0; i < pContainer.size(); i++)
        {
            NodeBuilder provider = pContainer.get(i);
            buttons[i] = provider.build(pKey);
            buttons[i].setBounds(x, y, ((Node) buttons[i]).width, ((Node) buttons[i]).height + 6);
            // Next x is this x plus width plus gap, e.g. 50 + 40 + 5 = 95 for a 40-wide node.
            x = (x + ((Node) buttons[i]).width) + gap;
            buttons[i].setBackground(background);
            add(buttons[i]);
        }
    }
}
