package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

/**
 * A node of a front panel view: a component laid out by hand at its own size.
 * Panels keep their device's containers and the icons of the ports they place.
 */
public class Node extends JPanel
{
    int width;
    int height;
    int posX;
    int posY;

    /** Where the next child goes, and the space between two children. */
    int x;
    int y;
    int gap;

    /** The device's containers (PortGroup), and the one whose ports are placed. */
    List containers;
    Iterator iterator;
    PortGroup current;

    /** The placed port icons. */
    IconComponent[] components;
    Color background;

    public Node()
    {
        super(null);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(width, height);
    }
}
