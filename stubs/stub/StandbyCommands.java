/*
 * Part of the stand-in switch (see StandInSwitch): not the real device.
 */
package stub;

import java.util.ArrayList;
import java.util.List;

/**
 * The standby (HSRP) groups of the stand-in's members and the cluster's binding to one.
 * Section "[N standby]" holds member N's group settings, one "INTERFACE GROUP SETTING" a line
 * (e.g. "Vlan1 10 priority 150"); "[0 cluster standby-group]" holds the bound group's name.
 * "show standby" is computed from them: in a group the highest priority is active, the next
 * one standby; the member rows of "show cluster members" get the standby roles.
 */
public class StandbyCommands implements Commands {

    public List<String> exec(StandInSwitch sw, String member, String cmd) {
        if (cmd.equals("show cluster members") && member.equals("0"))
            return members(sw, cmd);
        if (!cmd.equals("show standby"))
            return null;
        List<String> out = new ArrayList<>();
        for (String key : groups(sw, member)) {
            List<String[]> ranked = ranked(sw, key);
            int rank = rank(ranked, member);
            String iface = key.split(" ")[0];
            out.add(iface + " - Group " + key.split(" ")[1]);
            out.add("  State is " + (rank == 0 ? "Active" : rank == 1 ? "Standby" : "Listen"));
            out.add("  Virtual IP address is " + setting(sw, member, key, "ip"));
            out.add("  Active router is " + router(sw, ranked, 0, member, iface));
            out.add("  Standby router is " + router(sw, ranked, 1, member, iface));
            out.add("  Priority " + ranked.get(rank)[1]);
            String name = setting(sw, member, key, "name");
            if (name != null)
                out.add("  IP redundancy name is \"" + name + "\"");
        }
        return out;
    }

    /**
     * The member rows of the data file with the standby roles:
     * in the group the cluster is bound to, the commander is "AC", the standby "SC" and the
     * others "PC", with their group priority; the other members are "HC", able to join.
     */
    private static List<String> members(StandInSwitch sw, String cmd) {
        List<String> rows = sw.find("0", cmd);
        if (rows == null)
            return null;
        List<String> bound = sw.find("0", "cluster standby-group");
        List<String> out = new ArrayList<>();
        for (String row : rows) {
            String[] f = row.split(",", -1);
            String key = null;
            for (String k : groups(sw, f[0]))
                if (bound != null && bound.size() > 0 && bound.get(0).equals(setting(sw, f[0], k, "name")))
                    key = k;
            if (key != null) {
                int rank = rank(ranked(sw, key), f[0]);
                f[f.length - 2] = f[f.length - 2].equals("CC") ? "AC" : rank == 1 ? "SC" : "PC";
                f[f.length - 1] = ranked(sw, key).get(rank)[1];
            } else if (f[f.length - 2].equals("SM")) {
                f[f.length - 2] = "HC";
            }
            out.add(String.join(",", f));
        }
        return out;
    }

    /** The members in the group "INTERFACE GROUP" as {member, priority}, highest priority first. */
    private static List<String[]> ranked(StandInSwitch sw, String key) {
        List<String[]> ranked = new ArrayList<>();
        for (int m = 0; m < 10; m++) {
            String p = setting(sw, "" + m, key, "priority");
            if (setting(sw, "" + m, key, "ip") == null)
                continue;
            String[] entry = { "" + m, p == null ? "100" : p };
            int at = 0;
            while (at < ranked.size() && Integer.parseInt(ranked.get(at)[1]) >= Integer.parseInt(entry[1]))
                at++;
            ranked.add(at, entry);
        }
        return ranked;
    }

    private static int rank(List<String[]> ranked, String member) {
        int rank = 0;
        while (!ranked.get(rank)[0].equals(member))
            rank++;
        return rank;
    }

    public boolean configure(StandInSwitch sw, String member, String mode, String line) {
        String[] words = line.split("\\s+");
        if (line.startsWith("cluster standby-group ") && member.equals("0")) {
            if (!hasName(sw, words[2]))
                return false;
            sw.section("0", "cluster standby-group").clear();
            sw.section("0", "cluster standby-group").add(words[2]);
            return true;
        }
        if (line.equals("no cluster standby-group") && member.equals("0")) {
            sw.section("0", "cluster standby-group").clear();
            return true;
        }
        String iface = vlanInterface(sw, member, mode);
        if (iface == null)
            return false;
        List<String> settings = sw.section(member, "standby");
        if (line.equals(mode))
            return true;
        if (words.length == 3 && line.startsWith("no standby ")) {
            settings.removeIf(s -> s.startsWith(iface + " " + words[2] + " "));
            return true;
        }
        if (words.length >= 3 && words[0].equals("standby") && words[1].matches("\\d+")) {
            settings.removeIf(s -> s.startsWith(iface + " " + words[1] + " " + words[2]));
            settings.add(iface + " " + line.substring("standby ".length()));
            return true;
        }
        return false;
    }

    /** "VlanN" for a mode "interface vlanN" of an interface that the member has, else null. */
    private static String vlanInterface(StandInSwitch sw, String member, String mode) {
        if (!mode.toLowerCase().matches("interface vlan\\d+"))
            return null;
        String iface = "Vlan" + mode.substring("interface vlan".length());
        return address(sw, member, iface) != null ? iface : null;
    }

    /** The interface's IP address in "show ip interface brief", or null. */
    private static String address(StandInSwitch sw, String member, String iface) {
        List<String> rows = sw.find(member, "show ip interface brief");
        for (int i = 0; rows != null && i < rows.size(); i++)
            if (rows.get(i).startsWith(iface + " "))
                return rows.get(i).trim().split("\\s+")[1];
        return null;
    }

    /** The member's groups as "INTERFACE GROUP". */
    private static List<String> groups(StandInSwitch sw, String member) {
        List<String> keys = new ArrayList<>();
        List<String> settings = sw.find(member, "standby");
        for (int i = 0; settings != null && i < settings.size(); i++) {
            String[] w = settings.get(i).split(" ");
            if (!keys.contains(w[0] + " " + w[1]))
                keys.add(w[0] + " " + w[1]);
        }
        return keys;
    }

    /** The value of a group's setting (the rest of its line, "" for a flag), or null. */
    private static String setting(StandInSwitch sw, String member, String key, String name) {
        List<String> settings = sw.find(member, "standby");
        for (int i = 0; settings != null && i < settings.size(); i++)
            if ((settings.get(i) + " ").startsWith(key + " " + name + " "))
                return settings.get(i).substring(Math.min(settings.get(i).length(), key.length() + name.length() + 2));
        return null;
    }

    private static boolean hasName(StandInSwitch sw, String name) {
        for (String key : groups(sw, "0"))
            if (name.equals(setting(sw, "0", key, "name")))
                return true;
        return false;
    }

    private static String router(StandInSwitch sw, List<String[]> ranked, int rank, String member, String iface) {
        if (ranked.size() <= rank)
            return "unknown";
        String m = ranked.get(rank)[0];
        return m.equals(member) ? "local" : address(sw, m, iface);
    }
}
