package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * A device's front panel: its system and status LEDs, its port icons and a mode button that
 * switches the port LEDs between the four modes of the LED data (0 utilization, 1 duplex,
 * 2 speed, 3 port status).
 */
public class SwitchFrontPanel extends Node implements ActionListener
{
    Device device;
    NodeKey key;
    int mode = 3;
    byte[] firstModeValues;
    byte[] secondModeValues;
    byte[] thirdModeValues;
    byte[] fourthModeValues;
    byte statusState;
    int[] distribution;
    Image ledOnImage;
    Image ledOffImage;
    Image ledAmberImage;
    Image ledGreenBlinkImage;
    Image ledAmberBlinkImage;
    int ledWidth = 12;
    int ledHeight = 5;
    int systemLedX = 10;
    int systemLedY = 20;
    int statusLedX = 10;
    int statusLedY = 30;
    int offsetX;
    int mode0LedX, mode0LedY, mode1LedX, mode1LedY, mode2LedX, mode2LedY, mode3LedX, mode3LedY;
    int portX, portY, portMargin, portGap;
    JButton modeButton = new JButton("Mode");

    public SwitchFrontPanel(Device device, NodeKey key)
    {
        this.device = device;
        this.key = key;
        width = 700;
        height = 90;
        gap = 8;
        background = Color.gray;
        setBackground(background);
        IconDirectory icons = key.getContext().getIcons();
        ledOnImage = icons.loadImage("ledgreen.gif");
        ledOffImage = icons.loadImage("ledoff.gif");
        ledAmberImage = icons.loadImage("ledamber.gif");
        ledGreenBlinkImage = icons.loadImage("ledgreenblink.gif");
        ledAmberBlinkImage = icons.loadImage("ledamberblink.gif");
        if (AppGlobals.systemLedImages == null)
            AppGlobals.systemLedImages = new Image[] { ledOffImage, ledOnImage, ledAmberImage };
        modeButton.setMargin(new Insets(0, 0, 0, 0));
        modeButton.setBounds(5, 78, 50, 12);
        modeButton.addActionListener(this);
        add(modeButton);
    }

    public boolean isModeButton(Component c)
    {
        return c == modeButton;
    }

    /** Shows a poll's LED data: the module positions, then the LEDs. */
    public void update(PanelState state)
    {
        distribution = state.distribution;
        setData(state);
    }

    /** Keeps the LED data of every mode and shows the current mode's port LEDs. */
    public void setData(PanelUpdate data)
    {
        statusState = data.statusState;
        firstModeValues = data.firstModeValues;
        secondModeValues = data.secondModeValues;
        thirdModeValues = data.thirdModeValues;
        if (data instanceof PortModeUpdate)
            fourthModeValues = ((PortModeUpdate) data).values;
        fill();
        repaint();
    }

    /** The mode button: the next mode of the device's panels. */
    public void actionPerformed(ActionEvent event)
    {
        mode = (device.getPanelMode() + 1) % 4;
        device.setPanelMode(mode);
        fill();
        repaint();
    }

    void fill()
    {
        byte[] values = mode == 0 ? firstModeValues : mode == 1 ? secondModeValues
                : mode == 2 ? thirdModeValues : fourthModeValues;
        for (int i = 0; values != null && i < values.length && i < components.length; i++)
            components[i].setPortState(values[i]);
    }

    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        PanelState state = device.getSystemStatus();
        g.drawImage(AppGlobals.systemLedImages[state == null ? 1 : state.ledIndex], systemLedX + offsetX, systemLedY, ledWidth, ledHeight, this);
    }
}
