package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The stand-in backend: answers every request by its path, whatever the host (the app reaches it
 * through the JVM proxy setting). /ymmyapi/, /api/ and /mobileapi/ lead to the same endpoints,
 * named by the two path segments after the root; /Upload/name serves stored images and /h5/name.html
 * the web pages registered under "h5/name.html" (their endpoints answer with the HTML text).
 */
public class StandInServer {

    private static final List<String> ROOTS = Arrays.asList("ymmyapi", "api", "mobileapi");

    private final HttpServer http;
    private final Data data;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StandInServer(HttpServer http, Data data) {
        this.http = http;
        this.data = data;
    }

    /** Loads the seed (system property standin.seed, default stubs/server/seed.json) and listens on port (0 = any free port). */
    public static StandInServer start(int port) throws IOException {
        Data data = Data.load(System.getProperty("standin.seed", "stubs/server/seed.json"));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final StandInServer s = new StandInServer(http, data);
        UserEndpoints.register(s);
        StoreEndpoints.register(s);
        PerformanceEndpoints.register(s);
        AccountEndpoints.register(s);
        ClassEndpoints.register(s);
        PlanEndpoints.register(s);
        TravelEndpoints.register(s);
        ObjectionEndpoints.register(s);
        StoreDailyEndpoints.register(s);
        MonthWorkEndpoints.register(s);
        ArchivesEndpoints.register(s);
        GroupBuyEndpoints.register(s);
        DirectorEndpoints.register(s);
        AgentEndpoints.register(s);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                s.serve(ex);
            }
        });
        http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public Data data() {
        return data;
    }

    /**
     * Adds an endpoint under its name "area/Action" (matched without regard to case). Some areas
     * keep their own books of the same kind of record (orders, plans) behind one name: a name
     * registered again asks each area in turn and answers with the first success.
     */
    public void register(String name, final Endpoint endpoint) {
        final Endpoint earlier = endpoints.get(name.toLowerCase(Locale.ROOT));
        endpoints.put(name.toLowerCase(Locale.ROOT), earlier == null ? endpoint : new Endpoint() {
            @Override
            public Object handle(Request r) {
                Object reply = earlier.handle(r);
                return reply instanceof Reply && !((Reply) reply).success ? endpoint.handle(r) : reply;
            }
        });
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath() == null ? "" : uri.getPath();
            if (path.toLowerCase(Locale.ROOT).startsWith("/upload/")) {
                serveImage(ex, path.substring("/upload/".length()));
                return;
            }
            List<String> segs = new ArrayList<>();
            for (String s : path.split("/")) {
                if (!s.isEmpty()) {
                    segs.add(s);
                }
            }
            Endpoint endpoint = null;
            if (segs.size() >= 3 && ROOTS.contains(segs.get(0).toLowerCase(Locale.ROOT))) {
                endpoint = endpoints.get((segs.get(1) + "/" + segs.get(2)).toLowerCase(Locale.ROOT));
            } else if (segs.size() == 2 && segs.get(0).equalsIgnoreCase("h5")) {
                endpoint = endpoints.get(("h5/" + segs.get(1)).toLowerCase(Locale.ROOT));
            }
            if (endpoint == null) {
                sendJson(ex, 404, Reply.fail("no such endpoint: " + path));
                return;
            }
            Request r = new Request(ex.getRequestMethod(), segs.subList(Math.min(3, segs.size()), segs.size()), uri.getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()));
            Object reply;
            synchronized (data) {
                reply = endpoint.handle(r);
            }
            if (reply instanceof String) {
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                send(ex, 200, ((String) reply).getBytes(StandardCharsets.UTF_8));
            } else {
                sendJson(ex, 200, reply);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, Reply.fail("server error: " + e));
        } finally {
            ex.close();
        }
    }

    private void serveImage(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (data) {
            bytes = data.image(name);
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        send(ex, 200, bytes);
    }

    private void sendJson(HttpExchange ex, int status, Object reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            OutputStream out = ex.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Starts the server on args[0] (default 8080) and blocks. */
    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server listening on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }
}
