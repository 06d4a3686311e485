package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's connection to the switch over HTTP: one request a read or a configuration.
 * Reads are "exec?cmd=...", configuration lines are posted to "configure", both below the
 * codebase path, with "member=N" for a cluster member other than the switch itself (0).
 */
public class ConsoleSession {

    String host;
    int port;
    String file;

    public ConsoleSession(String host, int port, String file) {
        this.host = host;
        this.port = port;
        this.file = file == null || file.length() == 0 ? "/" : file.substring(0, file.lastIndexOf('/') + 1);
    }

    /**
     * Sends a read to the switch and returns the lines of its answer.
     */
    public String[] exec(String cmd, int member) throws CommandException {
        return request("exec?cmd=" + URLEncoder.encode(cmd) + "&member=" + member, null);
    }

    /**
     * Sends configuration lines to the switch; the answer holds the lines it refused, starting
     * with "%".
     */
    public String[] configure(String lines, int member) throws CommandException {
        return request("configure?member=" + member, lines);
    }

    /**
     * The cluster state of the switch: cluster name|role ("CC" or "AC" for an active commander).
     */
    public String readStatus(String key) throws CommandException {
        return joinLines(exec("show cluster", member(key)));
    }

    /**
     * The cluster members, one row of 20 comma-separated columns each: vbn, key, status, name,
     * model, capabilities, FEC, id, from-interface, from-mode, hops, unit, parent, to-interface,
     * to-mode, slots, assembly 1, assembly 2, role, HSRP priority.
     */
    public String[] readMembers() throws AdapterException {
        return read("show cluster members");
    }

    /**
     * The details of the member with the session key (the switch itself for null): one record
     * model|name|version|serial|MAC|product|upgradable|PoE|id|family|display name|stack members,
     * then further lines such as "memory N". An unanswered read gives one empty line.
     */
    public String[] readDetails(String key) {
        try {
            return exec("show cluster details", member(key));
        } catch (CommandException e) {
            return new String[] { "" };
        }
    }

    /**
     * The CDP neighbors: role|name|model|capabilities|FEC|id|interface|mode|unit|parent id|
     * parent interface|parent mode|depth|IP address.
     */
    public String[] readNeighbors() throws AdapterException {
        return read("show cluster neighbors");
    }

    /**
     * The candidates: name|model|capabilities|FEC|id|interface|mode|-|"E" for a new one|parent id|
     * parent interface|parent mode|platform|host IP|IP address.
     */
    public String[] readCandidates() throws AdapterException {
        return read("show cluster candidates");
    }

    /**
     * The links between members: from vbn|interface|mode|FEC|to vbn|interface|mode|FEC|state|
     * properties ("trunk", "route").
     */
    public String[] readLinks() throws AdapterException {
        return read("show cluster links");
    }

    /**
     * Makes the switch update its module status.
     */
    public void refresh() throws CommandException {
        exec("show module", 0);
    }

    /**
     * Joins the lines of an answer into one record.
     */
    public static String joinLines(String[] rows) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < rows.length; i++) {
            if (i > 0)
                text.append('|');
            text.append(rows[i]);
        }
        return text.toString();
    }

    private String[] read(String cmd) throws AdapterException {
        try {
            return exec(cmd, 0);
        } catch (CommandException e) {
            throw new AdapterException(e.getMessage());
        }
    }

    private static int member(String key) {
        return key == null ? 0 : Integer.parseInt(key);
    }

    private String[] request(String path, String body) throws CommandException {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL("http", host, port, file + path).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(15000);
            if (body != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
                throw new CommandException("The switch answered " + conn.getResponseCode() + " to " + path);
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0;)
                buf.write(b, 0, n);
            in.close();
            String text = buf.toString("UTF-8");
            List lines = new ArrayList();
            for (String line : text.split("\n"))
                if (line.length() > 0)
                    lines.add(line);
            return (String[]) lines.toArray(new String[0]);
        } catch (IOException e) {
            throw new CommandException("The switch " + host + ":" + port + " cannot be reached - " + e.getMessage());
        }
    }
}
