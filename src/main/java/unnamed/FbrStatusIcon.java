/*
 * Shows a port's status as one of four images, starting from fbrcool.gif and switching when
 * setPortState is called, and outlines itself while highlighted.
 */
package unnamed;

import java.awt.Graphics;

public class FbrStatusIcon extends IconComponent {

    public FbrStatusIcon(DeviceInfo info, NodeKey key) {

        super(info, key);

        xOffset = 0;
        yOffset = 0;

        gap = 4;
        labelHeight = 17;
        portId = info.getPortId();
        // Keeps the text after the first slash and appends x: port 0/12 gives 12x; with no slash,
        // indexOf gives -1 and the whole id is kept.
        shortName = portId.substring(portId.indexOf("/") + 1) + "x";

        image = this.key.getContext().getIcons().loadImage("fbrcool.gif");
        // Sized to 90% of the image and truncated: a 25-pixel width gives 22.
        width = (int) (image.getWidth(this) * 0.9);
        height = (int) (image.getHeight(this) * 0.9);

        addMouseListener(this);
    }

    public void setPortState(byte state) {

        // States 1, 2 and 3 pick green, amber and brown; any other value falls back to the cool
        // image.
        if (state == 1) {

            icon = key.getContext().getIcons().loadIcon("fbrgreen.gif");

        } else if (state == 2) {

            icon = key.getContext().getIcons().loadIcon("fbramber.gif");

        } else if (state == 3) {

            icon = key.getContext().getIcons().loadIcon("fbrbrown.gif");

        } else {

            icon = key.getContext().getIcons().loadIcon("fbrcool.gif");
        }

        image = icon.getImage();
    }

    public void paintComponent(Graphics g) {

        super.paintComponent(g);

        bounds = getBounds();

        size = bounds.getSize();

        if (isHighlighted()) {

            g.setColor(highlightColor);
            g.drawRect(0, 0, size.width - 1, size.height - 1);
            g.drawRect(1, 1, size.width - 3, size.height - 3);
        }
    }
}
