/*
 * Draws a switch front panel with an RJ-21 connector. The constructor lays out icons for the ports
 * of the first container, and paintComponent draws the mode image, the system, status and mode
 * LEDs and the connector over the base panel. Port icons take their states from the value array of
 * the current mode: setData refreshes them from a PortModeUpdate, and actionPerformed advances the
 * mode when a mode button fires, stores it on the device and reloads the icons. The mode, LED
 * positions and value arrays are inherited fields that these methods share.
 */
package unnamed;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;

public class ConnectorPanel extends SwitchFrontPanel {
	/**
	 * Added to each icon's height; it is zero for the first four ports and 15 after them.
	 */
	int extraHeight = 0;
	/**
	 * Added to each icon's width and to the step to the next port; it is zero for the first four
	 * ports and 12 after them.
	 */
	int extraWidth = 0;
	/**
	 * Loaded once in the constructor and reused on every paint.
	 */
	Image rjImage;

	public ConnectorPanel(Device device, NodeKey nodeKey) {
		super(device, nodeKey);

		// Each mode LED sits a few pixels down and one pixel left of the previous one;
		// paintComponent draws all four off and lights the one for the current mode.
		mode3LedX = 44;
		mode3LedY = 51;

		mode0LedX = 43;
		mode0LedY = 58;

		mode1LedX = 42;
		mode1LedY = 65;

		mode2LedX = 41;
		mode2LedY = 72;

		// The panel starts in mode 3, the only mode that setData fills from incoming data.
		mode = 3;
		portX = 72;
		portY = 28;
		portMargin = 5;
		portGap = 1;

		// load the RJ-21 connector image
		rjImage = device.context.getIcons().loadImage("RJ-21.gif");

		// add an icon for each port of the first module
		containers = device.getContainers();
		iterator = containers.iterator();
		// Only the first container's ports get icons; an empty container collection makes next()
		// throw NoSuchElementException.
		current = (PortGroup) iterator.next();
		components = new IconComponent[current.size()];
		for (int i = 0; i < current.size(); i++) {
			components[i] = current.get(i).build(nodeKey);
			// The first four ports have no extra width or height, so they get their natural size.
			components[i].setBounds(portX, portY, components[i].width + extraWidth,
					components[i].height + extraHeight);
			components[i].posX = portX;
			components[i].posY = portY;
			components[i].setBackground(background);
			// Next x is width plus the extra width plus a 1 pixel gap. With 20 pixel icons: 72, 93, 114,
			// 135.
			portX = portX + components[i].width + extraWidth + portGap;
			add(components[i]);

			// ports after the fourth are placed further right and drawn larger
			if (i == 3) {
				// Example with 20 pixel icons: the fifth port is placed at x 180 with width 32 and
				// height 35, and the sixth at 180 + 20 + 12 + 1 = 213.
				portX = 180;
				extraWidth = 12;
				extraHeight = 15;
			}
		}

	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Fetched from the icon loader on each paint, unlike rjImage.
		g.drawImage(device.context.getIcons().loadImage("C3500LRE-mode.gif"), 2 + offsetX, 10, this);

		// draw system LED
		byte ledState = 1;
		// Falls back to index 1 of systemLedImages when the device reports no system status.
		if (device.getSystemStatus() != null)
			ledState = device.getSystemStatus().ledIndex;
		g.drawImage(AppGlobals.systemLedImages[ledState], systemLedX + offsetX, systemLedY, ledWidth, ledHeight, this);

		// draw status LED
		try {
			// State 1 draws the LED on, 2 amber, 5 green blinking and 6 amber blinking; any other
			// value draws it off. An exception here is logged and painting continues.
			if (statusState == 1)
				g.drawImage(ledOnImage, statusLedX + offsetX, statusLedY, ledWidth, ledHeight, this);
			else if (statusState == 2)
				g.drawImage(ledAmberImage, statusLedX + offsetX, statusLedY, ledWidth, ledHeight, this);
			else if (statusState == 5)
				g.drawImage(ledGreenBlinkImage, statusLedX + offsetX, statusLedY, ledWidth, ledHeight, this);
			else if (statusState == 6)
				g.drawImage(ledAmberBlinkImage, statusLedX + offsetX, statusLedY, ledWidth, ledHeight, this);
			else
				g.drawImage(ledOffImage, statusLedX + offsetX, statusLedY, ledWidth, ledHeight, this);
		} catch (Exception e) {
			AppGlobals.log.error(getClass().getName() + e.toString());
		}
		// All four mode LEDs are drawn off first so that the switch below only has to draw the
		// current one lit over them; a mode outside 0 to 3 leaves all four off.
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
		// The cast requires a PortModeUpdate; any other type throws before super.setData runs.
		fourthModeValues = ((PortModeUpdate) data).values;
		super.setData(data);

		// update all port icons
		for (int i = 0; i < components.length; i++) {
			try {
				switch (mode) {
				// Only mode 3 takes new states here; in the other modes the icons are just
				// repainted.
				case 3:
					components[i].setPortState(fourthModeValues[i]);
					break;
				}
				components[i].repaint();
			} catch (Exception e) {
				AppGlobals.log.error(getClass().getName() + e.toString());
			}
		}
	}

	public void actionPerformed(ActionEvent event) {
		// Events from components other than the mode button are ignored.
		if (!(isModeButton((Component) event.getSource())))
			return;
		mode = device.getPanelMode();

		// Cycles 0 to 1 to 2 to 3 and back to 0; for example, a device mode of 2 becomes 3 and a
		// mode of 3 becomes 0. A value above 3 is simply incremented.
		if (mode == 3)
			mode = 0;
		else if (mode == 2)
			mode = 3;
		else
			mode++;
		// Stored on the device before the icons are refilled, so the next getPanelMode call starts
		// from the new mode.
		device.setPanelMode(mode);
		repaint();
		for (int i = 0; i < components.length; i++) {
			// fill all port icons
			try {
				switch (mode) {
				case 0:
					// If a mode's values have not arrived yet, its icons keep their previous
					// states.
					if (firstModeValues != null) {
						components[i].setPortState(firstModeValues[i]);
						components[i].repaint();
					}
					break;

				case 1:
					if (secondModeValues != null) {
						components[i].setPortState(secondModeValues[i]);
						components[i].repaint();
					}
					break;

				case 2:
					if (thirdModeValues != null) {
						components[i].setPortState(thirdModeValues[i]);
						components[i].repaint();
					}
					break;

				case 3:
					if (fourthModeValues != null) {
						components[i].setPortState(fourthModeValues[i]);
						components[i].repaint();
					}
					break;
				}
			} catch (Exception e) {
				AppGlobals.log.error(getClass().getName() + e.toString());
			}
		}
	}
}
