// Local HTTP server for runs and tests (not a library stand-in): answers in place of the app's remote servers
// from the data file stubs/server.json, with every "{base}" replaced by this server's own base URL.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves canned JSON from the data file, files from mediaDir and a generated HTML list, on a
 * loopback port picked at start. One handler routes each request by path and method. Call start
 * before url or any request, since base is set there and json substitutes it into every JSON
 * reply.
 */
public class LocalServer {
    /**
     * Parsed once in the constructor. If the "settings", "isp", "register" or "app" object is
     * missing, getJSONObject throws, and handle turns that into a 500.
     */
    public JSONObject data;
    /**
     * Synchronized because the cached pool can run several register requests at once; each entry
     * is one decoded POST form.
     */
    public final List<Map<String, String>> devices = Collections.synchronizedList(new ArrayList<>());
    private final File mediaDir;
    private HttpServer server;
    private ExecutorService executor;
    private String base;
    /**
     * Static, so one yt-dlp run is shared by every server instance in the process.
     */
    private static String sitesPage;

    public LocalServer(File dataFile, File mediaDir) {
        try {
            data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        this.mediaDir = mediaDir;
    }

    public String start() {
        try {
            // Port 0 lets the OS pick a free port, and a backlog of 0 means the system default.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base;
    }

    /**
     * Only valid after start, since server and executor are null until then.
     */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public String url(String path) {
        return base + path;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            // substring(7) drops "/media/", so "/media/a.mp4" looks up "a.mp4". Other routes need
            // both an exact path and method, so for example POST /settings gets a 404.
            if (path.startsWith("/media/")) {
                media(ex, path.substring(7));
            } else if (path.equals("/settings") && method.equals("GET")) {
                json(ex, data.getJSONObject("settings"));
            } else if (path.equals("/ip") && method.equals("GET")) {
                String addr = ex.getRemoteAddress().getAddress().getHostAddress();
                json(ex, new JSONObject().put("query", addr).put("isp", data.getJSONObject("isp").optString(addr, "")));
            } else if (path.equals("/register") && method.equals("POST")) {
                devices.add(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                json(ex, data.getJSONObject("register"));
            } else if (path.equals("/app") && method.equals("GET")) {
                json(ex, data.getJSONObject("app"));
            } else if (path.equals("/supportedsites.html") && method.equals("GET")) {
                send(ex, 200, "text/html; charset=utf-8", sitesPage().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            // Any exception from routing, including a missing data key, becomes a 500 whose body
            // is the exception text.
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            // Runs on every path, so each exchange is ended even after an error.
            ex.close();
        }
    }

    private void json(HttpExchange ex, JSONObject body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8",
                body.toString().replace("{base}", base).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Decodes a URL-encoded body: "a=1&b=x%20y" gives {a=1, b=x y}. A pair without "=" maps to "",
     * a repeated key keeps its last value, and an empty body yields one entry "" → "".
     */
    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return fields;
    }

    private void media(HttpExchange ex, String name) throws IOException {
        File file = new File(mediaDir, name);
        if (!file.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Takes the text after the last dot, lowercased, so "clip.MP4" gives video/mp4. A name
        // without a dot uses the whole name and so falls to application/octet-stream.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = ext.equals("mp4") ? "video/mp4" : ext.equals("mp3") ? "audio/mpeg"
                : ext.equals("mpd") ? "application/dash+xml" : ext.equals("png") ? "image/png"
                : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // For HEAD, Content-Length is set by hand and -1 is passed, so no body is written.
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        // An empty body passes 0 here, which HttpServer treats as a chunked response of unknown
        // length.
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Synchronized so that concurrent first requests run yt-dlp only once. Each output line is
     * HTML-escaped into a list item. If the process cannot start, the IOException leaves sitesPage
     * null, so the next request tries again.
     */
    private static synchronized String sitesPage() throws IOException {
        if (sitesPage == null) {
            Process p = new ProcessBuilder("yt-dlp", "--list-extractors")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            StringBuilder html = new StringBuilder("<html><body><ul>\n");
            try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    html.append("<li>").append(line.replace("&", "&amp;").replace("<", "&lt;")
                            .replace(">", "&gt;").replace("\"", "&quot;")).append("</li>\n");
                }
            }
            sitesPage = html.append("</ul></body></html>\n").toString();
        }
        return sitesPage;
    }
}
