/*
 * STAND-IN SWITCH: not the real device. A plain HTTP server on 127.0.0.1 that keeps a switch's
 * state in a small data file, answers the program's reads from it and applies the program's
 * configuration commands to it. It exists only so that the program can be run and tested here.
 *
 * Requests, below the codebase path:
 *   GET  exec?cmd=CMD[&member=N]       the lines that answer the read CMD on cluster member N (0: this switch)
 *   POST configure[?member=N]          body: configuration lines; answers nothing, or lines starting with "%"
 * The data file holds sections "[N CMD]" of answer lines; the Commands sets compute what a section
 * does not hold and apply the configuration lines to the sections. An edit to the file shows at the
 * next request.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInSwitch {

    /** The command sets, asked in turn. */
    static final Commands[] COMMANDS = {
        new StandbyCommands(),
        new SnmpCommands(),
    };

    private final File file;
    private final Map<String, List<String>> sections = new LinkedHashMap<>();
    /** The comment lines above the first section, written back on save. */
    private final List<String> header = new ArrayList<>();
    private long loaded;
    private final HttpServer server;

    public StandInSwitch(File file, int port) throws IOException {
        this.file = file;
        load();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The lines of section "[member cmd]", made empty when absent. */
    public synchronized List<String> section(String member, String cmd) {
        return sections.computeIfAbsent(member + " " + cmd, k -> new ArrayList<>());
    }

    /** The lines of section "[member cmd]", or null when absent. */
    public synchronized List<String> find(String member, String cmd) {
        return sections.get(member + " " + cmd);
    }

    private synchronized void load() throws IOException {
        sections.clear();
        header.clear();
        List<String> current = null;
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (line.startsWith("[") && line.endsWith("]")) {
                current = new ArrayList<>();
                sections.put(line.substring(1, line.length() - 1), current);
            } else if (current != null && !line.startsWith("#")) {
                current.add(line);
            } else if (current == null) {
                header.add(line);
            }
        }
        loaded = file.lastModified();
    }

    private synchronized void save() throws IOException {
        StringBuilder text = new StringBuilder();
        for (String line : header)
            text.append(line).append('\n');
        for (Map.Entry<String, List<String>> e : sections.entrySet()) {
            text.append('[').append(e.getKey()).append("]\n");
            for (String line : e.getValue())
                text.append(line).append('\n');
        }
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        loaded = file.lastModified();
    }

    synchronized List<String> exec(String member, String cmd) {
        for (Commands c : COMMANDS) {
            List<String> lines = c.exec(this, member, cmd);
            if (lines != null)
                return lines;
        }
        List<String> lines = find(member, cmd);
        return lines != null ? lines : List.of("% Invalid input detected at '^' marker.");
    }

    synchronized List<String> configure(String member, List<String> lines) throws IOException {
        List<String> errors = new ArrayList<>();
        String mode = "";
        for (String line : lines) {
            if (line.trim().isEmpty())
                continue;
            if (!Character.isWhitespace(line.charAt(0)))
                mode = line.trim();
            boolean done = false;
            for (int i = 0; i < COMMANDS.length && !done; i++)
                done = COMMANDS[i].configure(this, member, mode, line.trim());
            if (!done)
                errors.add("% Invalid input detected: " + line.trim());
        }
        save();
        return errors;
    }

    private void handle(HttpExchange ex) throws IOException {
        List<String> answer;
        int status = 200;
        try {
            synchronized (this) {
                if (file.lastModified() != loaded)
                    load();
            }
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null)
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0)
                        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            String member = query.getOrDefault("member", "0");
            String path = ex.getRequestURI().getPath();
            if (path.endsWith("/exec")) {
                answer = exec(member, query.getOrDefault("cmd", ""));
            } else if (path.endsWith("/configure")) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                answer = configure(member, List.of(body.split("\n")));
            } else {
                status = 404;
                answer = List.of("not found");
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = List.of("% " + e);
        }
        byte[] out = (String.join("\n", answer) + (answer.isEmpty() ? "" : "\n")).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0)
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        ex.close();
    }

    /** Arguments: port (default 8080), data file (default stubs/commander.txt). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File file = new File(args.length > 1 ? args[1] : "stubs/commander.txt");
        new StandInSwitch(file, port);
        System.out.println("Stand-in switch on http://127.0.0.1:" + port + "/ with " + file);
    }
}
