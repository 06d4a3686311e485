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
            if (conn.getResponseCode() != 200)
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
