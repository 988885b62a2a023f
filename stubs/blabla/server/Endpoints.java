/*
 * Stand-in for the app's REST server: the endpoints of abx.api.BlablaApi that the app's jobs call,
 * each doing its work on the Store (see StubServer). This file holds the shared helpers and the
 * general endpoints (config, served files and pages, image upload); the areas have their own files.
 *
 * Error codes (body {code, message}): 400 bad input, 401 login required, 403 not allowed, 404 not found,
 * 10001 e-mail taken, 10002 nickname taken, 10003 wrong e-mail or password, 10004 wrong password code,
 * 10005 nickname changed within a day,
 * 12002 social account not registered, 20001 room ended, 20002 not invited, 20003 forced out,
 * 20004 adults only, 20005 subscribers only, 20006 co-host / manager limit, 30001 not enough cookies,
 * 30002 purchase not verified, 50001 record limit.
 */
package blabla.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class Endpoints {

    private Endpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.on("GET", "config", request -> {
            Map<String, Object> out = new LinkedHashMap<>(store.config);
            out.put("working_url", store.url(out.get("working_url")));
            return out;
        });

        server.on("GET", "files/{name}", request -> {
            byte[] bytes = store.files.get(request.str("name"));
            if (bytes == null) throw new StubServer.ApiError(404, 404, "no file " + request.str("name"));
            return new StubServer.Raw(type(request.str("name")), bytes);
        });

        server.on("GET", "pages/{name}", request -> {
            String html = store.pages.get(request.str("name"));
            if (html == null) throw new StubServer.ApiError(404, 404, "no page " + request.str("name"));
            return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });

        // uploadImage (file part "img" plus kind) and uploadMyhomeImage (all parts from one map)
        server.on("POST", "image/upload", request -> {
            Map<String, Object> me = request.me();
            byte[] bytes = request.files.isEmpty() ? null : request.files.values().iterator().next();
            if (bytes == null || bytes.length == 0) throw new StubServer.ApiError(400, 400, "no image");
            String name = request.files.keySet().iterator().next();
            String kind = request.str("kind") == null ? "image" : request.str("kind");
            int width = 0, height = 0;
            try {
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
                if (image == null) throw new StubServer.ApiError(400, 400, "not an image");
                width = image.getWidth();
                height = image.getHeight();
            } catch (IOException e) {
                throw new StubServer.ApiError(400, 400, "not an image");
            }
            String ext = (bytes[0] & 0xff) == 0xff ? "jpg" : bytes[0] == 'G' ? "gif" : bytes[0] == 'B' ? "bmp" : "png";
            String path = store.saveFile(kind + "-" + name + "." + ext, bytes);
            return map("id", store.files.size(), "img_url", store.url(path), "kind", kind, "filename", path.substring(6),
                    "extension", ext, "width", width, "height", height, "imgable_type", "User", "imgable_id", me.get("id"),
                    "removed", false, "created_at", Store.now(), "updated_at", Store.now());
        });
    }

    static String type(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".wav")) return "audio/wav";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".m4a")) return "audio/mp4";
        if (n.endsWith(".aac")) return "audio/aac";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".bmp")) return "image/bmp";
        return "application/octet-stream";
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) out.put((String) keyValues[i], keyValues[i + 1]);
        return out;
    }

    /** Throws the error answer unless the condition holds. */
    static void check(boolean ok, int status, int code, String message) {
        if (!ok) throw new StubServer.ApiError(status, code, message);
    }

    static String text(StubServer.Request request, String name) {
        String v = request.str(name);
        check(v != null && !v.isBlank(), 400, 400, name + " is required");
        return v.trim();
    }
}
