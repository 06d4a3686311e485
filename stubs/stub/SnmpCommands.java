/*
 * Part of the stand-in switch (see StandInSwitch): not the real device.
 */
package stub;

import java.util.ArrayList;
import java.util.List;

/**
 * The SNMP settings. Section "[N snmp-server]" holds member N's "snmp-server" configuration lines:
 * community strings, views, groups and users. "show running-config | include snmp-server ..."
 * answers the lines that hold the text after "include"; a configuration line replaces the lines of
 * the same kind and name, a "no" line removes them. A member without the section has no SNMP
 * support: its reads and lines are refused as invalid input.
 */
public class SnmpCommands implements Commands {

    static final String READ = "show running-config | include ";

    public List<String> exec(StandInSwitch sw, String member, String cmd) {
        List<String> lines = sw.find(member, "snmp-server");
        if (lines == null || !cmd.startsWith(READ + "snmp-server"))
            return null;
        List<String> answer = new ArrayList<>();
        for (String line : lines)
            if (line.contains(cmd.substring(READ.length())))
                answer.add(line);
        return answer;
    }

    public boolean configure(StandInSwitch sw, String member, String mode, String line) {
        List<String> lines = sw.find(member, "snmp-server");
        boolean no = line.startsWith("no snmp-server ");
        if (lines == null || !no && !line.startsWith("snmp-server "))
            return false;
        String[] t = line.substring(no ? 3 : 0).split(" +");
        String key = t[0] + " " + t[1] + " " + t[2] + " ";
        lines.removeIf(l -> (l + " ").startsWith(key));
        if (!no)
            lines.add(line);
        return true;
    }
}
