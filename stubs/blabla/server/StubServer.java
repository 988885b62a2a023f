/*
 * Stand-in for the app's REST server (the endpoints of abx.api.BlablaApi): a small HTTP server on this
 * machine's loopback address that keeps its data in memory, so that what one call writes the next one reads.
 * Runs and tests point the app's base URL (common.config.Const.SERVER_BASE_DOMAIN) at it.
 */
package blabla.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** One request as a handler sees it. */
    public static class Request {
        public String method;
        public String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public JsonElement json;
        public Map<String, Object> user;
        public String token;
        public String authorization;

        public String str(String name) {
            return params.get(name);
        }

        public int integer(String name, int fallback) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) return fallback;
            return (int) Double.parseDouble(v);
        }

        public boolean bool(String name) {
            String v = params.get(name);
            return "true".equals(v) || "1".equals(v);
        }

        public boolean has(String name) {
            return params.containsKey(name);
        }

        /** A list sent as a JSON array ("[1,2]") or as comma-separated text ("a,b"). */
        public List<String> list(String name) {
            List<String> out = new ArrayList<>();
            String v = params.get(name);
            if (v == null || v.isBlank()) return out;
            if (v.startsWith("[")) {
                for (JsonElement e : JsonParser.parseString(v).getAsJsonArray()) out.add(e.getAsString());
            } else {
                for (String s : v.split(",")) if (!s.isBlank()) out.add(s.trim());
            }
            return out;
        }

        public List<Integer> ints(String name) {
            List<Integer> out = new ArrayList<>();
            for (String s : list(name)) out.add((int) Double.parseDouble(s));
            return out;
        }

        public int page() {
            return integer("page", 1);
        }

        public int per() {
            return integer("per", 20);
        }

        /** The signed-in user's id, 0 for a guest. */
        public int myId() {
            return user == null ? 0 : (Integer) user.get("id");
        }

        /** The signed-in user, or a 401 error. */
        public Map<String, Object> me() {
            if (user == null) throw new ApiError(401, 401, "login required");
            return user;
        }
    }

    /** An error answer: HTTP status plus the body {code, message} that the app reads as ErrorDto. */
    public static class ApiError extends RuntimeException {
        public final int status;
        public final int code;

        public ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A non-JSON answer (a served file or page). */
    public static class Raw {
        public final String type;
        public final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public interface Handler {
        Object handle(Request request);
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append(m.group(1).equals("id") ? "(\\d+)" : "([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            pattern = Pattern.compile(regex + "/?");
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private final AtomicInteger active = new AtomicInteger();
    private volatile long lastDone;

    public StubServer() {
        store.chatHub = new SendbirdChat();
        Endpoints.register(this);
        UserEndpoints.register(this);
        BlaEndpoints.register(this);
        RecordEndpoints.register(this);
        BoardEndpoints.register(this);
        CookieEndpoints.register(this);
        HomeEndpoints.register(this);
        IamportEndpoints.register(this);
    }

    public void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        synchronized (store) {
            store.baseUrl = url();
        }
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** True when no request is being served and none has ended for the given time. */
    public boolean quietFor(long millis) {
        return active.get() == 0 && System.currentTimeMillis() - lastDone >= millis;
    }

    private void serve(HttpExchange exchange) throws IOException {
        active.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            lastDone = System.currentTimeMillis();
            active.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            Request request = read(exchange);
            answer = dispatch(request);
        } catch (ApiError e) {
            status = e.status;
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", e.code);
            body.put("message", e.getMessage());
            answer = body;
        } catch (IllegalArgumentException | IllegalStateException e) {
            status = 400;
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 400);
            body.put("message", "bad request: " + e.getMessage());
            answer = body;
        } catch (RuntimeException e) {
            status = 500;
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", 500);
            body.put("message", String.valueOf(e));
            answer = body;
        }
        byte[] out;
        if (answer instanceof Raw) {
            out = ((Raw) answer).bytes;
            exchange.getResponseHeaders().set("Content-Type", ((Raw) answer).type);
        } else {
            out = gson.toJson(answer == null ? new LinkedHashMap<>() : answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(Request request) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(request.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(request.method)) continue;
            for (int i = 0; i < route.names.size(); i++) {
                request.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            synchronized (store) {
                return route.handler.handle(request);
            }
        }
        throw new ApiError(pathKnown ? 405 : 404, pathKnown ? 405 : 404, "no route " + request.method + " " + request.path);
    }

    private Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getRawPath().replaceAll("^/+", "");
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type.startsWith("application/json") && body.length > 0) {
            request.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (request.json.isJsonObject()) {
                request.json.getAsJsonObject().entrySet().forEach(e -> {
                    if (!e.getValue().isJsonNull()) request.params.put(e.getKey(),
                            e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                });
            }
        } else if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) parseMultipart(body, m.group(1), request);
        }
        request.token = exchange.getRequestHeaders().getFirst("X-BLABLA-TOKEN");
        request.authorization = exchange.getRequestHeaders().getFirst("Authorization");
        synchronized (store) {
            request.user = store.userByToken(request.token);
        }
        return request;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key.replace("[]", ""), into.containsKey(key.replace("[]", "")) && key.endsWith("[]")
                    ? into.get(key.replace("[]", "")) + "," + value : value);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) request.files.put(name.group(1), bytes);
            else request.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Runs the server, filled by Seed, on the given port (default 8089) until the process ends. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer();
        Seed.fill(server.store);
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server at " + server.url());
    }
}
