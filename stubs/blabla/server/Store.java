/*
 * Stand-in for the app's REST server: its data, kept in memory (see StubServer).
 */
package blabla.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

public class Store {

    /** Rows of one kind, each a map of JSON keys to values, with an "id". */
    public static class Table {
        private int nextId = 1;
        public final Map<Integer, Map<String, Object>> rows = new LinkedHashMap<>();

        public Map<String, Object> insert(Map<String, Object> row) {
            row.put("id", nextId++);
            rows.put((Integer) row.get("id"), row);
            return row;
        }

        public Map<String, Object> get(int id) {
            Map<String, Object> row = rows.get(id);
            if (row == null) throw new StubServer.ApiError(404, 404, "not found: " + id);
            return row;
        }

        public List<Map<String, Object>> where(Predicate<Map<String, Object>> test) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : rows.values()) if (test.test(row)) out.add(row);
            return out;
        }

        public Map<String, Object> first(Predicate<Map<String, Object>> test) {
            for (Map<String, Object> row : rows.values()) if (test.test(row)) return row;
            return null;
        }

        public int count(Predicate<Map<String, Object>> test) {
            return where(test).size();
        }
    }

    public final Table users = new Table();
    public final Table categories = new Table();
    /** Shows and parties (kind "show" / "party"). */
    public final Table blas = new Table();
    /** Room members (bla_users): bla_id, user_id, host, manager, mike, exit, force_exit, cookie. */
    public final Table members = new Table();
    public final Table blaLikes = new Table();
    /** Party invites (kind "invite") and join requests (kind "request"). */
    public final Table invites = new Table();
    public final Table records = new Table();
    public final Table recordLikes = new Table();
    /** Records-plus (bla_records_add) and their categories. */
    public final Table plus = new Table();
    public final Table plusLikes = new Table();
    public final Table plusCategories = new Table();
    /** user_id follows target_id. */
    public final Table follows = new Table();
    /** user_id blocks target_id. */
    public final Table blocks = new Table();
    /** Cookies sent: user_id (sender) to sponsor_user_id, in bla_id or bla_record_id. */
    public final Table sponsors = new Table();
    public final Table buys = new Table();
    public final Table exchanges = new Table();
    /** Fan board: user_id is the board's owner, write_user_id the writer, parent_id the replied comment. */
    public final Table comments = new Table();
    public final Table commentLikes = new Table();
    public final Table announcements = new Table();
    /** _to is the receiver; user_id and target_user_id as the app reads them per kind. */
    public final Table notifications = new Table();
    public final Table subscribeTypes = new Table();
    public final Table subscribes = new Table();
    public final Table reports = new Table();
    public final Table banners = new Table();
    public final Table popups = new Table();
    public final Table subChars = new Table();
    public final Table applications = new Table();
    /** Iamport stand-in: finished certifications, merchant key pairs (key to secret) and issued access tokens. */
    public final Table certifications = new Table();
    public final Map<String, String> iamportKeys = new HashMap<>();
    public final Set<String> iamportTokens = new HashSet<>();
    /** Uploaded and seeded files by name, served at files/{name}. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Web pages by name, served at pages/{name}. */
    public final Map<String, String> pages = new LinkedHashMap<>();
    /** Mails the server "sent" (password codes): {to, subject, code}. */
    public final List<Map<String, Object>> mails = new ArrayList<>();
    public final Map<String, Object> config = new LinkedHashMap<>();
    /** Takes the chat admin messages of a room (the Sendbird stand-in's hub sets it; none: they are dropped). */
    public interface ChatHub {
        /** channelUrl is the room's "key"; data is the JSON the app reads (kind, user_id, user, data ...). */
        void adminMessage(String channelUrl, String message, String data);

        /** Makes the room's open channel, under its "key". */
        void openChannel(String channelUrl);

        /** Sets channel metadata; every member hears of it ({kind: blas_api} makes the apps reload the room). */
        void metaData(String channelUrl, Map<String, String> data);
    }

    public ChatHub chatHub;
    /** This server's URL ("http://127.0.0.1:port/"), set on start; relative file paths are served under it. */
    public String baseUrl = "";
    private final Map<String, Integer> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC);

    public Store() {
        config.put("aos_is_working", 0);
        config.put("ios_is_working", 0);
        config.put("working_url", "pages/working");
        config.put("android_app_version", "1.0");
        config.put("android_version", "1.0");
        config.put("ios_version", "1.0");
        config.put("cookie_10_to_dollar", "1");
        config.put("won_to_dollar", 0.00085);
        config.put("aos_dev", 0);
        config.put("ios_dev", 0);
    }

    public Map<String, Object> userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.rows.get(id);
    }

    /** A new access token for the user (answered once, in "token", by login and sign-up). */
    public String issueToken(Map<String, Object> user) {
        String token = randomHex(24);
        tokens.put(token, (Integer) user.get("id"));
        return token;
    }

    public void dropToken(String token) {
        tokens.remove(token);
    }

    public void dropTokens(int userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    public int randomInt(int bound) {
        return random.nextInt(bound);
    }

    public static String hash(String password, String salt) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(digest.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setPassword(Map<String, Object> user, String password) {
        String s = randomHex(8);
        user.put("_salt", s);
        user.put("_password", hash(password, s));
    }

    public boolean checkPassword(Map<String, Object> user, String password) {
        return password != null && user.get("_salt") != null
                && hash(password, (String) user.get("_salt")).equals(user.get("_password"));
    }

    /** Now as the app's dates read (yyyy-MM-dd'T'HH:mm:ss.SSSXXX). */
    public static String now() {
        return ISO.format(Instant.now());
    }

    public static String date(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    public static long millis(Object isoDate) {
        return isoDate == null ? 0 : Instant.from(ISO.parse((String) isoDate)).toEpochMilli();
    }

    /** An absolute URL for a path on this server; absolute URLs and empty values stay as they are. */
    public String url(Object path) {
        String p = path == null ? null : path.toString();
        if (p == null || p.isEmpty() || p.contains("://")) return p;
        return baseUrl + p;
    }

    /** Keeps the bytes and answers the path they are served at. */
    public String saveFile(String name, byte[] bytes) {
        String file = randomHex(6) + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(file, bytes);
        return "files/" + file;
    }

    /** A page of rows as the app's list DTOs read it: {page: {current, pages, total}, results: [...]}. */
    public static Map<String, Object> page(List<?> all, int page, int per) {
        return page(all, page, per, row -> row);
    }

    public static <T> Map<String, Object> page(List<T> all, int page, int per, Function<T, ?> view) {
        if (page < 1) page = 1;
        if (per < 1) per = 20;
        int from = Math.min((page - 1) * per, all.size());
        int to = Math.min(from + per, all.size());
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("current", page);
        info.put("pages", (all.size() + per - 1) / per);
        info.put("total", all.size());
        List<Object> results = new ArrayList<>();
        for (T row : all.subList(from, to)) results.add(view.apply(row));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("page", info);
        out.put("results", results);
        return out;
    }

    /** Sorts rows by a numeric key (then by id), descending unless order is "ASC". */
    public static List<Map<String, Object>> sort(List<Map<String, Object>> rows, String key, String order) {
        Comparator<Map<String, Object>> c = Comparator.comparingDouble(r -> num(r.get(key)));
        c = c.thenComparingDouble(r -> num(r.get("id")));
        rows.sort("ASC".equalsIgnoreCase(order) ? c : c.reversed());
        return rows;
    }

    public static double num(Object v) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        return 0;
    }

    public static int integer(Object v) {
        return (int) num(v);
    }

    public static boolean truth(Object v) {
        return Boolean.TRUE.equals(v);
    }

    /** Adds to a numeric field of a row. */
    public static void add(Map<String, Object> row, String key, int delta) {
        row.put(key, integer(row.get(key)) + delta);
    }

    /** A row without its private keys (those starting with "_"). */
    public static Map<String, Object> visible(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : row.entrySet()) if (!e.getKey().startsWith("_")) out.put(e.getKey(), e.getValue());
        return out;
    }

    public Map<String, Object> userByCode(String code) {
        return users.first(u -> code != null && code.equalsIgnoreCase((String) u.get("code")));
    }

    public boolean following(int userId, int targetId) {
        return follows.first(f -> integer(f.get("user_id")) == userId && integer(f.get("target_id")) == targetId) != null;
    }

    public boolean blocked(int userId, int targetId) {
        return blocks.first(b -> integer(b.get("user_id")) == userId && integer(b.get("target_id")) == targetId) != null;
    }

    /** The user's running subscription to the host, if any (a cancelled one runs to the end of its paid days). */
    public Map<String, Object> subscription(int userId, int hostId) {
        long now = System.currentTimeMillis();
        return subscribes.first(s -> integer(s.get("user_id")) == userId && integer(s.get("subscribed_user_id")) == hostId
                && millis(s.get("expected_expire_at")) > now);
    }

    /** The member row of a user in a room, or null. */
    public Map<String, Object> member(int blaId, int userId) {
        return members.first(m -> integer(m.get("bla_id")) == blaId && integer(m.get("user_id")) == userId);
    }

    public Map<String, Object> newMember(int blaId, int userId) {
        Map<String, Object> m = member(blaId, userId);
        if (m != null) return m;
        m = Endpoints.map("bla_id", blaId, "user_id", userId, "host", false, "manager", false, "mike", false, "exit", true,
                "force_exit", false, "cookie", 0, "key", randomHex(8), "created_at", now());
        return members.insert(m);
    }

    /**
     * A notification for user `to`. Kinds about someone acting on the receiver's things (invites, gifts,
     * subscriptions) carry that someone as target_user, the others as user (as NotificationDialog reads them).
     */
    public void notify(int to, String kind, int actor, String type, int notiableId) {
        if (to == actor || !users.rows.containsKey(to)) return;
        boolean actorIsTarget = kind.startsWith("my_invite") || kind.startsWith("sponsored") || kind.startsWith("subscribe");
        Map<String, Object> n = Endpoints.map("_to", to, "kind", kind, "user_id", actorIsTarget ? to : actor,
                "target_user_id", actorIsTarget ? actor : to, "notiable_type", type, "notiable_id", notiableId, "read", false,
                "deleted", false, "created_at", now());
        notifications.insert(n);
        users.get(to).put("new_notification", true);
    }

    /** Posts an admin message into the room's chat, as the app's chat screens read it. */
    public void admin(Map<String, Object> bla, String message, Map<String, Object> data) {
        if (chatHub != null && bla != null) chatHub.adminMessage((String) bla.get("key"), message, new com.google.gson.Gson().toJson(data));
    }

    /** Notifies every follower of the user. */
    public void notifyFollowers(int userId, String kind, String type, int notiableId) {
        for (Map<String, Object> f : follows.where(f -> integer(f.get("target_id")) == userId)) {
            notify(integer(f.get("user_id")), kind, userId, type, notiableId);
        }
    }
}
