/*
 * Stand-in for the attribution SDK's collection server (the addresses in abx.endpoint.EndpointPaths):
 * a small HTTP server on this machine's loopback address. It checks the signature header the SDK
 * computes (abx-auth-time / abx-auth-cs), keeps the events and erasure requests it takes, and
 * answers the deferred deep-link request. Runs and tests point EndpointPaths.setServer at start()'s URL.
 */
package selvedex.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class AttributionServer {
    /** The salt ApiRequest appends to the secret key before rotating it. */
    public static final String SALT = "SALT_PLACEHOLDER";

    private static final Pattern PATH = Pattern.compile("^(?:/qa)?/v2/([^/]+)/(events|deferred_deeplink|opengdpr_requests)$");

    /** One accepted request. */
    public static class Received {
        public final String kind;
        public final String appKey;
        public final JsonObject body;

        Received(String kind, String appKey, JsonObject body) {
            this.kind = kind;
            this.appKey = appKey;
            this.body = body;
        }
    }

    private final Map<String, String> secrets = new ConcurrentHashMap<>();
    private final List<Received> received = new ArrayList<>();
    private volatile String deferredDeeplink;
    private int failCode;
    private int failuresLeft;
    private int rejected;
    private HttpServer server;

    public void addApp(String appKey, String secretKey) {
        secrets.put(appKey, secretKey);
    }

    /** What the deferred deep-link request answers; null answers {"deeplink":null}. */
    public void setDeferredDeeplink(String link) {
        deferredDeeplink = link;
    }

    /** The next {@code times} signed requests get {@code code} instead of an answer. */
    public synchronized void failNext(int code, int times) {
        failCode = code;
        failuresLeft = times;
    }

    /** Starts on a free loopback port and returns the base URL for EndpointPaths.setServer. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public synchronized List<Received> received(String kind) {
        List<Received> result = new ArrayList<>();
        for (Received r : received) if (r.kind.equals(kind)) result.add(r);
        return result;
    }

    /** Every event taken so far, in arrival order. */
    public synchronized List<JsonObject> events() {
        List<JsonObject> result = new ArrayList<>();
        for (Received r : received("events")) {
            for (JsonElement e : r.body.getAsJsonArray("evts")) result.add(e.getAsJsonObject());
        }
        return result;
    }

    /** Requests turned away for a bad or missing signature. */
    public synchronized int rejected() {
        return rejected;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Matcher m = PATH.matcher(exchange.getRequestURI().getPath());
            if (!m.matches() || !"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 404, "{\"error\":\"not found\"}");
                return;
            }
            String appKey = m.group(1);
            String kind = m.group(2);
            String secret = secrets.get(appKey);
            if (secret == null) {
                reply(exchange, 400, "{\"error\":\"unknown appkey\"}");
                return;
            }
            String wire = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The GDPR body comes as plain JSON; the others as Base64 of it. Both are signed over the Base64 text.
            boolean plain = kind.equals("opengdpr_requests");
            String signed = plain ? Base64.getEncoder().encodeToString(wire.getBytes(StandardCharsets.UTF_8)) : wire;
            String json = plain ? wire : new String(Base64.getDecoder().decode(wire), StandardCharsets.UTF_8);
            String authTime = exchange.getRequestHeaders().getFirst("abx-auth-time");
            String signature = exchange.getRequestHeaders().getFirst("abx-auth-cs");
            if (authTime == null || signature == null || !signature.equals(sign(secret, authTime, signed))) {
                synchronized (this) {
                    rejected++;
                }
                reply(exchange, 401, "{\"error\":\"bad signature\"}");
                return;
            }
            synchronized (this) {
                if (failuresLeft > 0) {
                    failuresLeft--;
                    reply(exchange, failCode, "{\"error\":\"failure asked for\"}");
                    return;
                }
                received.add(new Received(kind, appKey, JsonParser.parseString(json).getAsJsonObject()));
            }
            switch (kind) {
                case "events":
                    reply(exchange, 200, "{\"result\":\"ok\"}");
                    break;
                case "deferred_deeplink":
                    String link = deferredDeeplink;
                    if (link == null) {
                        reply(exchange, 200, "{\"deeplink\":null}");
                    } else {
                        JsonObject answer = new JsonObject();
                        answer.addProperty("deeplink", link);
                        reply(exchange, 200, answer.toString());
                    }
                    break;
                default:
                    JsonObject answer = new JsonObject();
                    answer.addProperty("subject_request_id", UUID.randomUUID().toString());
                    answer.addProperty("received_time", authTime);
                    reply(exchange, 201, answer.toString());
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    /**
     * The SDK's signature: HMAC-SHA256 (lowercase hex) over the uppercase-hex MD5 of the Base64 body, keyed
     * by secret + SALT rotated left by an offset that depends on the hour of the auth time.
     */
    static String sign(String secret, String authTime, String base64Body) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            SimpleDateFormat hour = new SimpleDateFormat("HH", Locale.US);
            hour.setTimeZone(TimeZone.getTimeZone("GMT"));
            int h = Integer.parseInt(hour.format(format.parse(authTime)));
            String key = secret + SALT;
            int index = (h * 174 + 105599) % 32 % key.length();
            key = key.substring(index) + key.substring(0, index);

            byte[] md5 = MessageDigest.getInstance("MD5").digest(base64Body.getBytes(StandardCharsets.UTF_8));
            StringBuilder md5Hex = new StringBuilder();
            for (byte b : md5) md5Hex.append(String.format("%02X", b & 0xFF));

            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder out = new StringBuilder();
            for (byte b : mac.doFinal(md5Hex.toString().getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02x", b & 0xFF));
            return out.toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
