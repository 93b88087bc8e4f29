package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend server, which can't be had: answers the calls of
 * com.cyribex.http.ApiService on 127.0.0.1 from the state in a data file (stubs/server/data.json
 * by default), as JSON in the shapes of the app's beans. Every answer has code 0 on success and a
 * non-zero code with a msg otherwise; unknown paths get HTTP 404.
 */
public class BackendServer {
    public static final int DEFAULT_PORT = 8765;
    public static final String DEFAULT_DATA = "stubs/server/data.json";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;

    private BackendServer(HttpServer http) {
        this.http = http;
    }

    /**
     * Serves on 127.0.0.1:port (0 picks a free port, see port()) with the state read from dataPath,
     * or from stubs/server/data.json under the working directory when it is null or empty.
     */
    public static BackendServer start(int port, String dataPath) throws IOException {
        String path = dataPath == null || dataPath.isEmpty() ? DEFAULT_DATA : dataPath;
        Backend backend;
        try (Reader reader = Files.newBufferedReader(Paths.get(path), UTF_8)) {
            backend = new Backend(reader);
        }
        Map<String, Function<JsonObject, Object>> routes = new HashMap<>();
        routes.put("GET /happy/person/info", in -> backend.personInfo());
        routes.put("POST /happy/coupon/mine", backend::mineCoupons);
        routes.put("POST /happy/coupon/search", in -> backend.searchCoupons());
        routes.put("POST /happy/coupon/exchange", backend::exchangeCoupon);
        routes.put("GET /happy/coupon/code", backend::giftCode);
        routes.put("GET /happy/invite/info", in -> backend.inviteInfo());
        routes.put("GET /happy/invite/code", in -> backend.inviteCode());
        routes.put("GET /happy/answer/number", in -> backend.topNumber());
        routes.put("POST /happy/topic/list", backend::topics);
        routes.put("POST /happy/answer/info", backend::topicInfo);
        routes.put("POST /happy/answer/commit", backend::commitAnswer);
        routes.put("POST /happy/task/complete", backend::completeTask);
        routes.put("POST /happy/task/list", backend::taskList);
        routes.put("POST /happy/work/list", backend::workList);
        routes.put("POST /happy/rent/list", backend::rentList);
        routes.put("POST /happy/rent/code", backend::rentCode);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> answer(exchange, routes));
        http.start();
        return new BackendServer(http);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Arguments: [data file [port]]. Runs until the process is stopped.
     */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT,
                args.length > 0 ? args[0] : null);
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.port() + "/");
    }

    /**
     * One request at a time, on the server's own thread, so the state needs no locking.
     */
    private static void answer(HttpExchange exchange, Map<String, Function<JsonObject, Object>> routes)
            throws IOException {
        String path = exchange.getRequestURI().getPath();
        Function<JsonObject, Object> route = routes.get(exchange.getRequestMethod() + " " + path);
        Object result;
        try {
            result = route == null ? Backend.error(404, "没有这个接口：" + path) : route.apply(input(exchange));
        } catch (RuntimeException e) {
            result = Backend.error(500, "请求有误：" + e.getMessage());
        }
        byte[] bytes = GSON.toJson(result).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(route == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The JSON body with the query parameters added to it, so a call reads all its fields alike.
     */
    private static JsonObject input(HttpExchange exchange) {
        JsonObject in;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            in = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                in.addProperty(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
        }
        return in;
    }
}
