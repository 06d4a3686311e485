/*
 * Lays out the device's first port group as a front panel: twelve icons in two rows of paired
 * columns, then two fixed-size icons side by side; update moves those two icons when they are
 * input nodes.
 */
package unnamed;

public class FrontPanelView extends SwitchFrontPanel
{
    public FrontPanelView(Device device, NodeKey key)
    {
        super(device, key);
        x = 72;
        containers = device.getContainers();
        iterator = containers.iterator();
        // Only the first container is used, and components is sized from it, so a group with fewer
        // than fourteen entries overruns the array.
        current = (PortGroup) iterator.next();
        components = new IconComponent[current.size()];
        // first twelve ports in two rows, alternating top and bottom
        for(int i = 0; i < 12; i++)
        {
            components[i] = current.get(i).build(key);
            if(i % 2 == 0)
                y = 23;
            else
                y = 48;
            components[i].posX = x;
            components[i].posY = y;
            components[i].setBounds(x, y, components[i].width, components[i].height + 10);
            components[i].setBackground(background);
            add(components[i]);
            // x advances only after odd indexes, so each pair shares a column: index 0 sits at
            // (72, 23), index 1 at (72, 48), and index 2 at 72 plus width plus gap.
            if(i % 2 != 0)
                x = x + components[i].width + gap;
        }

        x = 471;
        y = 33;
        for(int i = 12; i < 14; i++)
        {
            components[i] = current.get(i).build(key);
            components[i].posX = x;
            components[i].posY = y;
            components[i].setBounds(x, y, 47, 38);
            components[i].setBackground(background);
            add(components[i]);
            x += 130;
        }

    }

    public void update(PanelState state)
    {
        super.update(state);
        int i = 0;
        for(int j = 12; j < 14; j++)
            if(components[j] instanceof InputNode)
            {
                // i advances only for input nodes, so if only index 13 qualifies it takes
                // distribution[0] and distribution[1].
                components[j].setPosition(distribution[i], distribution[i + 1]);
                i += 2;
            }

    }
}
