package unnamed;

import java.util.StringTokenizer;

/**
 * A device's LED state as the LED poll reads it ("show led"): the system LED, the status LED,
 * the port LEDs of each mode, and where the module images sit in their slots. The read answers
 * one line per item, e.g. "system 1", "status 2", "util 1 0 ...", "duplex ...", "speed ...",
 * "stat 1 2 ..." and "distribution 0 0 3 4".
 */
public class PanelState extends PortModeUpdate
{
    byte ledIndex;
    int[] distribution = new int[4];

    public PanelState(String[] lines)
    {
        for (int i = 0; i < lines.length; i++)
        {
            StringTokenizer st = new StringTokenizer(lines[i]);
            if (!st.hasMoreTokens())
                continue;
            String item = st.nextToken();
            // a switch without the read refuses it with a "%" line
            if (item.startsWith("%"))
                continue;
            byte[] b = new byte[st.countTokens()];
            for (int j = 0; j < b.length; j++)
                b[j] = Byte.parseByte(st.nextToken());
            if (item.equals("system"))
                ledIndex = b[0];
            else if (item.equals("status"))
                statusState = b[0];
            else if (item.equals("util"))
                firstModeValues = b;
            else if (item.equals("duplex"))
                secondModeValues = b;
            else if (item.equals("speed"))
                thirdModeValues = b;
            else if (item.equals("stat"))
                values = b;
            else if (item.equals("distribution"))
                for (int j = 0; j < b.length && j < distribution.length; j++)
                    distribution[j] = b[j];
        }
    }
}
