/*
 * Shows a port's status as one of four full-size images, starting from fddcool.gif and changing
 * when setPortState is called; its short name is left empty.
 */
package unnamed;

import java.awt.Graphics;

public class FddStatusIcon extends IconComponent {

  public FddStatusIcon(DeviceInfo info, NodeKey key) {

    super(info, key);

    xOffset = 0;
    yOffset = 0;

    gap = 4;
    labelHeight = 17;
    portId = info.getPortId();
    shortName = "";

    image = this.key.getContext().getIcons().loadImage("fddcool.gif");
    width = image.getWidth(this);
    height = image.getHeight(this);

    addMouseListener(this);
  }

  /**
   * 1, 2 and 3 select green, amber and brown; anything else, including 0, restores the cool image.
   */
  public void setPortState(byte state) {

    if (state == 1) {

      icon = key.getContext().getIcons().loadIcon("fddgreen.gif");

    } else if (state == 2) {

      icon = key.getContext().getIcons().loadIcon("fddamber.gif");

    } else if (state == 3) {

      icon = key.getContext().getIcons().loadIcon("fddbrown.gif");

    } else {

      icon = key.getContext().getIcons().loadIcon("fddcool.gif");
    }

    image = icon.getImage();
  }

  public void paintComponent(Graphics g) {

    super.paintComponent(g);

    bounds = getBounds();

    size = bounds.getSize();

    if (isHighlighted()) {

      // Two nested rectangles form a two-pixel border; the width is reduced by 1 because drawRect
      // covers width plus one pixels.
      g.setColor(highlightColor);
      g.drawRect(0, 0, size.width - 1, size.height - 1);
      g.drawRect(1, 1, size.width - 3, size.height - 3);
    }
  }
}
