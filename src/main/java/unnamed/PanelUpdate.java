package unnamed;

/**
 * The LED data that a panel shows: the status LED and the port LEDs of the first three modes,
 * a byte per port (0 off, 1 green, 2 amber, 3 brown).
 */
public class PanelUpdate
{
    byte statusState;
    byte[] firstModeValues;
    byte[] secondModeValues;
    byte[] thirdModeValues;
}
