package unnamed;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;

/**
 * Front panel with four mode LEDs, two rows of port icons and an RJ-21 connector image.
 */
public class ConnectorPanel extends SwitchFrontPanel {
	int activeStep = 0;
	int indent = 0;
	Image rjImage;

	public ConnectorPanel(Device device, NodeKey nodeKey) {
		super(device, nodeKey);

		mode3LedX = 44;
		mode3LedY = 51;

		mode0LedX = 43;
		mode0LedY = 58;

		mode1LedX = 42;
		mode1LedY = 65;

		mode2LedX = 41;
		mode2LedY = 72;

		// Starts in mode 3, so setData fills the icons from fourthModeValues.
		super.mode = 3;
		portX = 72;
		portY = 28;
		portMargin = 5;
		portGap = 1;

		// load the RJ-21 connector image
		rjImage = device.context.getIcons().loadImage("RJ-21.gif");

		// add an icon for each port of the first module
		containers = device.getContainers();
		// Only the first container gets icons; next throws NoSuchElementException if the device
		// has none.
		iterator = containers.iterator();
		current = (Container2) iterator.next();
		components = new IconComponent[current.size()];
		for (int i2 = 0; i2 < current.size(); i2++) {
			components[i2] = current.get(i2).build(nodeKey);
			// The first four ports have indent 0 and activeStep 0, so they get their natural size.
			components[i2].setBounds(portX, portY, components[i2].width + indent,
					components[i2].height + activeStep);
			components[i2].posX = portX;
			components[i2].posY = portY;
			components[i2].setBackground(background);
			// Next x is width plus indent plus a 1 pixel gap. With 20 pixel icons: 72, 93, 114,
			// 135.
			portX = portX + components[i2].width + indent + portGap;
			add(components[i2]);

			// ports after the fourth are placed further right and drawn larger
			if (i2 == 3) {
				portX = 180;
				indent = 12;
				activeStep = 15;
			}
		}

	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.drawImage(device.context.getIcons().loadImage("C3500LRE-mode.gif"), 2 + offsetX, 10, this);

		// draw system LED
		byte ledState = 1;
		// Without a system status, LED image index 1 is used.
		if (device.getSystemStatus() != null)
			ledState = device.getSystemStatus().ledIndex;
		g.drawImage(AppGlobals.systemLedImages[ledState], systemLedX + offsetX, systemLedY, ledWidth, ledHeight, this);

		// draw status LED
		try {
			// Codes 1, 2, 5 and 6 have their own images; any other code draws the off image.
			if (statusState == 1)
				g.drawImage(ledOnImage, statusLedX + offsetX, statusLedY, ledWidth, ledHeight, this);
			else if (statusState == 2)
				g.drawImage(ledStatusTwoImage, statusLedX + offsetX, statusLedY, ledWidth, ledHeight, this);
			else if (statusState == 5)
				g.drawImage(ledStatusFiveImage, statusLedX + offsetX, statusLedY, ledWidth, ledHeight, this);
			else if (statusState == 6)
				g.drawImage(ledStatusSixImage, statusLedX + offsetX, statusLedY, ledWidth, ledHeight, this);
			else
				g.drawImage(ledOffImage, statusLedX + offsetX, statusLedY, ledWidth, ledHeight, this);
		} catch (Exception e) {
			AppGlobals.log.error(getClass().getName() + e.toString());
		}
		// Every mode LED is drawn off first; the switch below then overdraws the current one.
		g.drawImage(ledOffImage, mode0LedX + offsetX, mode0LedY, ledWidth, ledHeight, this);
		g.drawImage(ledOffImage, mode1LedX + offsetX, mode1LedY, ledWidth, ledHeight, this);
		g.drawImage(ledOffImage, mode2LedX + offsetX, mode2LedY, ledWidth, ledHeight, this);
		g.drawImage(ledOffImage, mode3LedX + offsetX, mode3LedY, ledWidth, ledHeight, this);

		// draw the RJ-21 connector
		g.drawImage(rjImage, 340 + offsetX, 50, rjImage.getWidth(this), rjImage
				.getHeight(this), this);

		// highlight the LED of the current mode
		switch (mode) {
		case 0:
			g.drawImage(ledOnImage, mode0LedX + offsetX, mode0LedY, ledWidth, ledHeight, this);
			break;
		case 1:
			g.drawImage(ledOnImage, mode1LedX + offsetX, mode1LedY, ledWidth, ledHeight, this);
			break;
		case 2:
			g.drawImage(ledOnImage, mode2LedX + offsetX, mode2LedY, ledWidth, ledHeight, this);
			break;
		case 3:
			g.drawImage(ledOnImage, mode3LedX + offsetX, mode3LedY, ledWidth, ledHeight, this);
			break;
		}
	}

	public void setData(PanelUpdate data) {
		// Stores the fourth-mode values before super.setData so they are in place first.
		fourthModeValues = ((PortModeUpdate) data).values;
		super.setData(data);

		// update all port icons
		for (int i2 = 0; i2 < components.length; i2++) {
			try {
				// Only mode 3 pushes state from this call; other modes just repaint.
				switch (mode) {
				case 3:
					components[i2].setPortState(fourthModeValues[i2]);
					break;
				}
				components[i2].repaint();
			} catch (Exception e) {
				AppGlobals.log.error(getClass().getName() + e.toString());
			}
		}
	}

	public void actionPerformed(ActionEvent event) {
		if (!(isModeButton((Component) event.getSource())))
			return;
		// Reads the mode from the device so the cycle continues from the stored mode.
		super.mode = device.getPanelMode();

		// Cycles 0 to 1 to 2 to 3 and back to 0.
		if (super.mode == 3)
			super.mode = 0;
		else if (super.mode == 2)
			super.mode = 3;
		else
			super.mode++;
		// Writes the new mode back to the device before the icons are refilled.
		device.setPanelMode(super.mode);
		repaint();
		for (int i2 = 0; i2 < components.length; i2++) {
			// fill all port icons
			try {
				switch (super.mode) {
				case 0:
					// If a mode has no values yet, the icons keep their previous state.
					if (super.firstModeValues != null) {
						components[i2].setPortState(super.firstModeValues[i2]);
						components[i2].repaint();
					}
					break;

				case 1:
					if (secondModeValues != null) {
						components[i2].setPortState(secondModeValues[i2]);
						components[i2].repaint();
					}
					break;

				case 2:
					if (thirdModeValues != null) {
						components[i2].setPortState(thirdModeValues[i2]);
						components[i2].repaint();
					}
					break;

				case 3:
					if (fourthModeValues != null) {
						components[i2].setPortState(fourthModeValues[i2]);
						components[i2].repaint();
					}
					break;
				}
			} catch (Exception e) {
				AppGlobals.log.error(getClass().getName() + e.toString());
			}
		}
	}
}
