package unnamed;

public class FrontPanelView extends SwitchFrontPanel
{
    /**
     * Lays out only the first container; it needs at least 14 nodes, or the loops index past the
     * end.
     */
    public FrontPanelView(Device pContext, NodeKey pKey)
    {
        super(pContext, pKey);
        x = 72;
        ((Node) this).containers = pContext.getContainers();
        ((Node) this).iterator = ((Node) this).containers.iterator();
        ((Node) this).current = (Container2)((Node) this).iterator.next();
        ((Node) this).components = new IconComponent[((Node) this).current.size()];
        // first twelve ports in two rows, alternating top and bottom
        for(int i = 0; i < 12; i++)
        {
            NodeBuilder provider = ((Node) this).current.get(i);
            ((Node) this).components[i] = provider.build(pKey);
            // Even indexes go in the top row at y 23 and odd indexes in the bottom row at y 48, so
            // each pair shares one x.
            if(i % 2 == 0)
                ((Node) this).y = 23;
            else
                ((Node) this).y = 48;
            ((Node) ((Node) this).components[i]).posX = x;
            ((Node) ((Node) this).components[i]).posY = ((Node) this).y;
            ((Node) this).components[i].setBounds(x, ((Node) this).y, ((Node) ((Node) this).components[i]).width, ((Node) ((Node) this).components[i]).height + 10);
            ((Node) this).components[i].setBackground(background);
            add(((Node) this).components[i]);
            // x advances only after the bottom node, by its width plus the gap.
            if(i % 2 != 0)
                x = (x + ((Node) ((Node) this).components[i]).width) + ((Node) this).gap;
        }

        // The two larger nodes are fixed at 47x38, at x 471 and 601, y 33.
        x = 471;
        ((Node) this).y = 33;
        for(int i = 12; i < 14; i++)
        {
            NodeBuilder provider = ((Node) this).current.get(i);
            ((Node) this).components[i] = provider.build(pKey);
            ((Node) ((Node) this).components[i]).posX = x;
            ((Node) ((Node) this).components[i]).posY = ((Node) this).y;
            ((Node) this).components[i].setBounds(x, ((Node) this).y, 47, 38);
            ((Node) this).components[i].setBackground(background);
            add(((Node) this).components[i]);
            x += 130;
        }

    }

    /**
     * Each input node among the last two takes the next pair of distribution values, so the array
     * needs 2 per such node.
     */
    public void update(PanelState panelstate)
    {
        super.update(panelstate);
        int i = 0;
        for(int j = 12; j < 14; j++)
            if(((Node) this).components[j] instanceof InputNode)
            {
                ((Node) this).components[j].setPosition(distribution[i], distribution[i + 1]);
                i += 2;
            }

    }
}
