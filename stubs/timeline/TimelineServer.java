// Stand-in for the app's timeline web service (GET index.php?page=N under the API base URL), so
// that no run reaches an outside host: a small server on 127.0.0.1 that pages the items of the
// class-path resource /timeline/timeline.json, four to a page, with their img and video paths made
// absolute against itself, and answers GETs under /img/ with one placeholder PNG.
package timeline;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class TimelineServer {

    static final int PAGE_SIZE = 4;

    private final HttpServer server;
    private final JsonArray items;
    private final byte[] placeholder;

    private TimelineServer(HttpServer server) throws IOException {
        this.server = server;
        try (InputStream in = resource("/timeline/timeline.json")) {
            // The instance parse works on the Gson 2.8.5 the app brings as well as on later ones.
            items = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonArray();
        }
        try (InputStream in = resource("/timeline/placeholder.png")) {
            placeholder = in.readAllBytes();
        }
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving on 127.0.0.1 at the port; 0 takes any free port. */
    public static TimelineServer start(int port) {
        try {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            return new TimelineServer(HttpServer.create(new InetSocketAddress(loopback, port), 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The root that item paths resolve against, e.g. "http://127.0.0.1:8080/". */
    public String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The value for the app's base URL, "http://127.0.0.1:PORT/api/". */
    public String baseUrl() {
        return rootUrl() + "api/";
    }

    public void stop() {
        server.stop(0);
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = TimelineServer.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("missing class-path resource " + name);
        }
        return in;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(404, -1);
            } else if (path.endsWith("index.php")) {
                send(exchange, "application/json; charset=utf-8",
                        page(pageNumber(exchange.getRequestURI().getRawQuery())).toString()
                                .getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(exchange, "image/png", placeholder);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    /** The page asked for: 1 when the query has no page, 0 (no such page) when it is not a number. */
    static int pageNumber(String query) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("page=")) {
                    try {
                        return Integer.parseInt(pair.substring(5));
                    } catch (NumberFormatException e) {
                        return 0;
                    }
                }
            }
        }
        return 1;
    }

    JsonObject page(int n) {
        int pages = (items.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonObject answer = new JsonObject();
        JsonArray list = new JsonArray();
        if (n < 1 || n > pages) {
            answer.addProperty("code", 404);
            answer.add("list", list);
            return answer;
        }
        for (int i = (n - 1) * PAGE_SIZE; i < Math.min(n * PAGE_SIZE, items.size()); i++) {
            JsonObject item = items.get(i).getAsJsonObject().deepCopy();
            absolute(item, "img");
            absolute(item, "video");
            list.add(item);
        }
        JsonObject page = new JsonObject();
        page.addProperty("current", n);
        page.addProperty("prev", Math.max(n - 1, 1));
        page.addProperty("next", n < pages ? n + 1 : n);
        answer.addProperty("code", 200);
        answer.add("page", page);
        answer.add("list", list);
        return answer;
    }

    private void absolute(JsonObject item, String field) {
        JsonElement value = item.get(field);
        if (value != null && value.isJsonPrimitive() && !value.getAsString().contains("://")) {
            item.addProperty(field, rootUrl() + value.getAsString());
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves on the port given (default 8080) until killed, printing the base URL. */
    public static void main(String[] args) {
        TimelineServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }
}
