package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;

/**
 * A port's icon on a front panel: the image of its LED state, highlighted while the port is
 * selected in the view. A click selects or unselects the port.
 */
public class IconComponent extends Node implements MouseListener
{
    DeviceInfo info;
    NodeKey key;
    Image image;
    ImageIcon icon;
    int state;
    int index;
    int alignment;
    int labelHeight;
    int xOffset;
    int yOffset;
    String label;
    String text;
    String portId;
    String shortName;
    Rectangle bounds;
    Dimension size;
    Color highlightColor = Color.yellow;

    public IconComponent(DeviceInfo info, NodeKey key)
    {
        this.info = info;
        this.key = key;
    }

    /** Shows a port LED state; each kind of icon picks its own image. */
    public void setPortState(byte state)
    {
    }

    /** Moves the image inside the icon. */
    public void setPosition(int x, int y)
    {
        xOffset = x;
        yOffset = y;
        repaint();
    }

    public boolean isHighlighted()
    {
        return key.isSelected(info);
    }

    /** Drops the LED images that all panels share; the next panel loads them again. */
    public static void clearImages()
    {
        AppGlobals.systemLedImages = null;
    }

    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        g.drawImage(image, xOffset, yOffset, width, height, this);
    }

    public void mouseClicked(MouseEvent e)
    {
        key.select(info);
        repaint();
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }
}
