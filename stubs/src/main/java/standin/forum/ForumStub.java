// Stand-in (see README.md) for the hosting forum's API that galrizo_ad reads; not part of Minecraft or
// Forge. Serves GET /api/resources/<id> (404 for an id it doesn't hold) and /api/packages on 127.0.0.1
// from forum/resources.json and forum/packages.json beside it. Run: ForumStub <port>, then start the
// client with -Dgalrizo_ad.api=http://127.0.0.1:<port>.
package standin.forum;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ForumStub {
    /** The paths asked for, oldest first. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    private ForumStub() {
    }

    public static HttpServer start(int port) throws IOException {
        JsonObject resources = read("resources.json");
        String packages = read("packages.json").toString();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            String body = path.equals("/api/packages") ? packages
                    : path.startsWith("/api/resources/") && resources.has(path.substring(15)) ? resources.get(path.substring(15)).toString() : null;
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static JsonObject read(String name) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(ForumStub.class.getResourceAsStream("/forum/" + name), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("forum stub listening on " + start(Integer.parseInt(args[0])).getAddress());
    }
}
