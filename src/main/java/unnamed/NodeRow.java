/*
 * Places every node of the container left to right in one row, starting at x 50 with a 5 pixel
 * gap; with 20-pixel-wide icons, nodes land at 50, 75 and 100.
 */
package unnamed;

public class NodeRow extends NodeBase
{
    public NodeRow(PortGroup container, NodeKey key)
    {
        super(container, key);
        x = 50;
        y = 0;
        gap = 5;
        components = new IconComponent[container.size()];
        // lay the nodes out left to right in a single row
        for(int i = 0; i < container.size(); i++)
        {
            components[i] = container.get(i).build(key);
            // Each bound is 6 pixels taller than the component's own height.
            components[i].setBounds(x, y, components[i].width, components[i].height + 6);
            x = x + components[i].width + gap;
            components[i].setBackground(background);
            add(components[i]);
        }
    }
}
