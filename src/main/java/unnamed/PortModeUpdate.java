package unnamed;

/**
 * LED data with the port LEDs of the fourth mode (the port status) too.
 */
public class PortModeUpdate extends PanelUpdate
{
    byte[] values;
}
