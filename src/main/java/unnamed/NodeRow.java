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
        components = new IconComponent[pContainer.size()];
        // lay the nodes out left to right in a single row
        for(int i = 0; i < pContainer.size(); i++)
        {
            NodeBuilder provider = pContainer.get(i);
            components[i] = provider.build(pKey);
            components[i].setBounds(x, y, ((Node) components[i]).width, ((Node) components[i]).height + 6);
            // Next x is this x plus width plus gap, e.g. 50 + 40 + 5 = 95 for a 40-wide node.
            x = (x + ((Node) components[i]).width) + gap;
            components[i].setBackground(background);
            add(components[i]);
        }
    }
}
