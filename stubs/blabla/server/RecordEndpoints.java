/*
 * Stand-in for the app's REST server: records (bla_records, uploaded audio kept and served at files/...),
 * records-plus (bla_records_add) and their categories (see StubServer).
 */
package blabla.server;

import static blabla.server.Endpoints.check;
import static blabla.server.Endpoints.map;
import static blabla.server.Endpoints.text;
import static blabla.server.Store.integer;
import static blabla.server.Store.truth;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class RecordEndpoints {

    private RecordEndpoints() {
    }

    private static final List<String> STATUSES = List.of("ACTIVE", "SUSPEND", "SUBSCRIBE", "DELETED");

    /** A new record of a room's host with its audio; Seed makes its records with it too. */
    static Map<String, Object> create(Store store, Map<String, Object> bla, int userId, String title, byte[] audio, int duration) {
        Map<String, Object> r = map("user_id", userId, "bla_id", bla.get("id"), "category_id", bla.get("category_id"), "title", title,
                "tags", new ArrayList<String>(), "duration", duration > 0 ? duration : wavSeconds(audio), "adult", truth(bla.get("adult")),
                "status", "ACTIVE", "file_path", store.saveFile("record" + extension(audio), audio), "likes", 0, "plays", 0, "cookies", 0,
                "admin_comment", null, "created_at", Store.now(), "updated_at", Store.now());
        return store.records.insert(r);
    }

    static String extension(byte[] b) {
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F') return ".wav";
        if (b.length > 8 && b[4] == 'f' && b[5] == 't' && b[6] == 'y' && b[7] == 'p') return ".m4a";
        if (b.length > 3 && b[0] == 'I' && b[1] == 'D' && b[2] == '3') return ".mp3";
        return ".aac";
    }

    /** The length of a WAV file in seconds (0 when it is no WAV). */
    static int wavSeconds(byte[] b) {
        if (!".wav".equals(extension(b)) || b.length < 44) return 0;
        int byteRate = ByteBuffer.wrap(b, 28, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        return byteRate <= 0 ? 0 : Math.round((b.length - 44) / (float) byteRate);
    }

    /** newest: latest first; accumulate_popular: most played; latest_popular: most liked of the last week first. */
    static List<Map<String, Object>> sorted(List<Map<String, Object>> rows, String sortType) {
        if ("newest".equals(sortType)) return Store.sort(rows, "id", null);
        if ("accumulate_popular".equals(sortType)) return Store.sort(rows, "plays", null);
        long week = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
        for (Map<String, Object> r : rows) r.put("_recent", Store.millis(r.get("created_at")) > week ? 1 : 0);
        Store.sort(rows, "likes", null);
        rows.sort((x, y) -> integer(y.get("_recent")) - integer(x.get("_recent")));
        return rows;
    }

    static Map<String, Object> list(Store store, StubServer.Request request, Predicate<Map<String, Object>> test) {
        int me = request.myId();
        List<Map<String, Object>> rows = sorted(store.records.where(r -> Views.listed(r, me) && test.test(r)), request.str("sort_type"));
        return Store.page(rows, request.page(), request.per(), r -> Views.record(store, r, me, true));
    }

    static Map<String, Object> detail(Store store, Map<String, Object> r, int me) {
        check(!"DELETED".equals(r.get("status")), 404, 404, "deleted");
        check(Views.listed(r, me), 403, 403, "private record");
        Map<String, Object> out = Views.record(store, r, me, true);
        List<Object> others = new ArrayList<>();
        for (Map<String, Object> o : store.records.where(o -> integer(o.get("bla_id")) == integer(r.get("bla_id")) && Views.listed(o, me))) {
            others.add(Views.record(store, o, me, true));
        }
        out.put("bla_records", others);
        return out;
    }

    /** Likes a row once, or takes the like back: answers whether it is liked now. */
    static boolean toggle(Store.Table likes, Map<String, Object> row, int me) {
        int id = integer(row.get("id"));
        Map<String, Object> like = likes.first(l -> integer(l.get("bla_record_id")) == id && integer(l.get("user_id")) == me);
        if (like != null) likes.rows.remove(integer(like.get("id")));
        else likes.insert(map("bla_record_id", id, "user_id", me, "created_at", Store.now()));
        Store.add(row, "likes", like != null ? -1 : 1);
        return like == null;
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.on("POST", "bla_records", request -> {
            int me = integer(request.me().get("id"));
            Map<String, Object> b = store.blas.get(request.integer("bla_id", 0));
            Map<String, Object> m = store.member(integer(b.get("id")), me);
            check(integer(b.get("user_id")) == me || m != null && truth(m.get("host")), 403, 403, "only hosts record");
            check(store.records.count(r -> integer(r.get("bla_id")) == integer(b.get("id")) && integer(r.get("user_id")) == me
                    && !"DELETED".equals(r.get("status"))) < 3, 400, 50001, "at most 3 records per room");
            byte[] audio = request.files.containsKey("record_file") ? request.files.get("record_file")
                    : request.files.isEmpty() ? null : request.files.values().iterator().next();
            check(audio != null && audio.length > 0, 400, 400, "no record_file");
            String status = request.str("status") == null ? "ACTIVE" : request.str("status");
            check(STATUSES.contains(status) && !status.equals("DELETED"), 400, 400, "bad status");
            Map<String, Object> r = create(store, b, me, text(request, "title"), audio, request.integer("duration", 0));
            r.put("status", status);
            r.put("adult", request.has("adult") ? request.bool("adult") : r.get("adult"));
            r.put("tags", request.list("tags"));
            if (!"SUSPEND".equals(status)) store.notifyFollowers(me, "friend_new_bla_record", "bla_record", integer(r.get("id")));
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> o : store.records.where(o -> integer(o.get("bla_id")) == integer(b.get("id")) && Views.listed(o, me))) {
                all.add(Views.record(store, o, me, false));
            }
            return map("bla_record", Views.record(store, r, me, false), "bla_records", all);
        });

        server.on("GET", "bla_records/{id}", request -> detail(store, store.records.get(request.integer("id", 0)), request.myId()));
        server.on("GET", "bla_records/shows", request -> list(store, request, r -> true));
        server.on("GET", "bla_records/user", request -> {
            int u = request.integer("user_id", 0);
            return list(store, request, r -> integer(r.get("user_id")) == u);
        });
        // getBlaRecordListFromCategory (String id, "0" or "all" for every category) / getCategoryBlaRecords
        server.on("GET", "categories/{cat}/bla_records", request -> {
            String cat = request.str("cat");
            boolean all = cat.equals("0") || cat.equalsIgnoreCase("all");
            return list(store, request, r -> all || String.valueOf(r.get("category_id")).equals(cat));
        });

        server.on("POST", "bla_records/like", request -> {
            Map<String, Object> r = store.records.get(request.integer("bla_record_id", 0));
            check(Views.listed(r, request.myId()), 404, 404, "no such record");
            boolean like = toggle(store.recordLikes, r, integer(request.me().get("id")));
            return map("like", like, "likes", r.get("likes"));
        });

        server.on("PUT", "bla_records/play", request -> {
            Map<String, Object> r = store.records.get(request.integer("bla_record_id", 0));
            check(Views.listed(r, request.myId()), 404, 404, "no such record");
            Store.add(r, "plays", 1);
            return map("plays", r.get("plays"));
        });

        // putBlaRecordsUpdate (title, tags, status) / putBlaRecordsStatus (status)
        server.on("PUT", "bla_records/update", request -> {
            int me = integer(request.me().get("id"));
            Map<String, Object> r = store.records.get(request.integer("bla_record_id", 0));
            check(integer(r.get("user_id")) == me, 403, 403, "not your record");
            check(!"DELETED".equals(r.get("status")), 404, 404, "deleted");
            if (request.has("title")) r.put("title", text(request, "title"));
            if (request.has("tags")) r.put("tags", request.list("tags"));
            if (request.has("status")) {
                check(STATUSES.contains(request.str("status")), 400, 400, "bad status");
                r.put("status", request.str("status"));
            }
            r.put("updated_at", Store.now());
            if ("DELETED".equals(r.get("status"))) return Views.record(store, r, me, true);
            return detail(store, r, me);
        });

        server.on("POST", "bla_records/sponsor", request -> {
            Map<String, Object> r = store.records.get(request.integer("bla_record_id", 0));
            check(Views.listed(r, request.myId()), 404, 404, "no such record");
            Map<String, Object> gift = CookieEndpoints.give(store, request.me(), integer(r.get("user_id")), request.integer("count", 0),
                    integer(r.get("bla_id")), integer(r.get("id")), "record");
            Store.add(r, "cookies", integer(gift.get("count")));
            return Views.sponsor(store, gift, request.myId());
        });

        server.on("GET", "bla_records/sponsor_user", request -> {
            int id = integer(store.records.get(request.integer("bla_record_id", 0)).get("id"));
            return CookieEndpoints.fans(store, request, store.sponsors.where(p -> integer(p.get("bla_record_id")) == id));
        });

        server.on("GET", "bla_records_add/{id}", request -> Views.plus(store, store.plus.get(request.integer("id", 0)), request.myId(), true));

        server.on("PUT", "bla_records_add/like", request -> {
            Map<String, Object> p = store.plus.get(request.integer("bla_record_id", 0));
            boolean like = toggle(store.plusLikes, p, integer(request.me().get("id")));
            return map("like", like, "likes", p.get("likes"));
        });

        server.on("PUT", "bla_records_add/play", request -> {
            Map<String, Object> p = store.plus.get(request.integer("bla_record_id", 0));
            Store.add(p, "plays", 1);
            return map("plays", p.get("plays"));
        });

        server.on("GET", "bla_records_category", request -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : store.plusCategories.rows.values()) out.add(Views.category(store, c));
            return out;
        });

        server.on("GET", "bla_records_category/{cat}", request -> {
            String cat = request.str("cat");
            boolean all = cat.equals("0") || cat.equalsIgnoreCase("all");
            List<Map<String, Object>> rows = store.plus.where(p -> all || String.valueOf(p.get("category_id")).equals(cat));
            String sort = request.str("sort_type");
            Store.sort(rows, "newest".equals(sort) ? "id" : "accumulate_popular".equals(sort) ? "plays" : "likes", null);
            return Store.page(rows, request.page(), request.per(), p -> Views.plus(store, p, request.myId(), false));
        });
    }
}
