/*
 * Stand-in for the app's REST server: its data, kept in memory (see StubServer).
 */
package blabla.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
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
    }

    public final Table users = new Table();
    public final Map<String, Object> config = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Store() {
        config.put("aos_is_working", false);
        config.put("working_url", "");
        config.put("android_app_version", "1.0");
    }

    public Map<String, Object> userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.rows.get(id);
    }

    /** A new access token for the user, kept in "token" as the app reads it. */
    public String issueToken(Map<String, Object> user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, (Integer) user.get("id"));
        user.put("token", token);
        return token;
    }

    public void dropToken(String token) {
        tokens.remove(token);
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
        byte[] salt = new byte[8];
        random.nextBytes(salt);
        String s = HexFormat.of().formatHex(salt);
        user.put("_salt", s);
        user.put("_password", hash(password, s));
    }

    public boolean checkPassword(Map<String, Object> user, String password) {
        return password != null && user.get("_salt") != null
                && hash(password, (String) user.get("_salt")).equals(user.get("_password"));
    }

    /** A page of rows as the app's list DTOs read it: {page: {current, pages, total}, results: [...]}. */
    public static Map<String, Object> page(List<?> all, int page, int per) {
        if (page < 1) page = 1;
        if (per < 1) per = 20;
        int from = Math.min((page - 1) * per, all.size());
        int to = Math.min(from + per, all.size());
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("current", page);
        info.put("pages", (all.size() + per - 1) / per);
        info.put("total", all.size());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("page", info);
        out.put("results", new ArrayList<>(all.subList(from, to)));
        return out;
    }

    /** A row without its private keys (those starting with "_"). */
    public static Map<String, Object> visible(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : row.entrySet()) if (!e.getKey().startsWith("_")) out.put(e.getKey(), e.getValue());
        return out;
    }
}
