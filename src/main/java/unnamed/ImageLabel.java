/*
 * Shows a device interface as an image icon whose picture follows a port state, and draws a
 * highlight border when painted.
 */
package unnamed;

import java.awt.Graphics;

public class ImageLabel extends IconComponent
{
	public ImageLabel(DeviceInfo info, NodeKey key)
	{
		super(info, key);
		this.state	= 0;
		this.index	= 0;
		this.gap	= 4;
		this.alignment = 17;
		this.label = info.getName();
		this.text = "";
		this.image = this.key.getContext().getIcons().loadImage("fdscool.gif");

		// Size comes from the initial image; later setPortState calls change the image but not width
		// and height.
		this.width = image.getWidth(this);
		this.height = image.getHeight(this);

		addMouseListener(this);
	}

	public void setPortState(byte state)
	{
		// States 1, 2 and 3 each pick their own icon; any other value, including 0, falls back to
		// the image shown at construction.
		if (state == 1)
			this.icon = this.key.getContext().getIcons().loadIcon("fdsgreen.gif");
		else if (state == 2)
			this.icon = this.key.getContext().getIcons().loadIcon("fdsamber.gif");
		else if (state == 3)
			this.icon = this.key.getContext().getIcons().loadIcon("fdsbrown.gif");
		else
			this.icon = this.key.getContext().getIcons().loadIcon("fdscool.gif");

		this.image = this.icon.getImage();
	}

	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);

		this.bounds	= getBounds();
		this.size	= this.bounds.getSize();

		// Draws two nested one-pixel rectangles to make a two-pixel border; for a 20x10 size the
		// outer one spans x 0 to 19 and the inner one 1 to 18.
		if (isHighlighted())
		{
			g.setColor(this.highlightColor);
			g.drawRect(0, 0, size.width - 1, size.height - 1);
			g.drawRect(1, 1, size.width - 3, size.height - 3);
		}
	}
}
