/*
 * Stand-in for the app's REST server: the home feed (banners, popup, friends, recommended shows, hot
 * parties, popular and recommended users), categories and search (see StubServer).
 */
package blabla.server;

import static blabla.server.Endpoints.check;
import static blabla.server.Endpoints.map;
import static blabla.server.Store.integer;
import static blabla.server.Store.truth;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static boolean contains(Object text, String q) {
        return text != null && text.toString().toLowerCase().contains(q);
    }

    /** Users other than the viewer and those blocked either way, by a score (highest first), at most 10. */
    static List<Object> users(Store store, int me, boolean notFollowed, Comparator<Map<String, Object>> score) {
        List<Map<String, Object>> rows = store.users.where(u -> {
            int id = integer(u.get("id"));
            return id != me && !store.blocked(me, id) && !store.blocked(id, me) && !(notFollowed && store.following(me, id));
        });
        rows.sort(score.reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : rows.subList(0, Math.min(10, rows.size()))) out.add(Views.person(store, integer(u.get("id")), me));
        return out;
    }

    static int followers(Store store, Map<String, Object> u) {
        return store.follows.count(f -> integer(f.get("target_id")) == integer(u.get("id")));
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.on("GET", "categories", request -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : store.categories.rows.values()) out.add(Views.category(store, c));
            return out;
        });

        // "content" banners show a live room, "banner" ones an image with a link (scheme)
        server.on("GET", "home/top_banners", request -> {
            List<Map<String, Object>> rows = Store.sort(store.banners.where(b -> true), "priority", "ASC");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : rows) {
                Object target;
                if ("content".equals(b.get("kind"))) {
                    Map<String, Object> bla = store.blas.rows.get(integer(b.get("bla_id")));
                    if (bla == null || !Views.live(bla)) continue;
                    target = Views.bla(store, bla, request.myId(), false);
                } else {
                    target = map("id", b.get("id"), "img", store.url(b.get("img")), "title", b.get("title"), "scheme", store.url(b.get("scheme")),
                            "scheme_kind", b.get("scheme_kind"), "priority", String.valueOf(b.get("priority")));
                }
                out.add(map("kind", b.get("kind"), "priority", b.get("priority"), "target", target));
            }
            return out;
        });

        server.on("GET", "home/popup", request -> {
            List<Map<String, Object>> rows = store.popups.where(p -> truth(p.get("active")));
            if (rows.isEmpty()) return map("id", 0);
            Map<String, Object> out = Store.visible(rows.get(rows.size() - 1));
            out.put("img", store.url(out.get("img")));
            out.put("scheme", store.url(out.get("scheme")));
            return out;
        });

        // the people I follow, those live first
        server.on("GET", "home/follow_friends", request -> {
            int me = integer(request.me().get("id"));
            List<Map<String, Object>> rows = store.follows.where(f -> integer(f.get("user_id")) == me);
            for (Map<String, Object> f : rows) f.put("_live", Views.liveBla(store, integer(f.get("target_id"))) != null);
            Store.sort(rows, "_live", null);
            return Store.page(rows, request.page(), request.per(), f -> Views.person(store, integer(f.get("target_id")), me));
        });

        server.on("GET", "home/recommend_show", request -> {
            int me = request.myId();
            List<Map<String, Object>> rows = Store.sort(store.blas.where(b -> "show".equals(b.get("kind")) && Views.live(b)
                    && integer(b.get("user_id")) != me), "like_count", null);
            rows.sort(Comparator.comparing(b -> !truth(b.get("recommend"))));
            return Store.page(rows, request.page(), request.per(), b -> Views.bla(store, b, me, false));
        });

        server.on("GET", "home/hot_party", request -> {
            List<Map<String, Object>> rows = Store.sort(store.blas.where(b -> "party".equals(b.get("kind")) && Views.live(b)), "score", null);
            return Store.page(rows, request.page(), request.per(), b -> Views.bla(store, b, request.myId(), false));
        });

        server.on("GET", "home/recommend_friend", request -> users(store, integer(request.me().get("id")), true,
                Comparator.comparingInt(u -> followers(store, u))));

        server.on("GET", "home/popular_users", request -> users(store, request.myId(), false,
                Comparator.<Map<String, Object>>comparingInt(u -> integer(u.get("cookie_received"))).thenComparingInt(u -> followers(store, u))));

        server.on("GET", "search", request -> {
            String q = request.str("q") == null ? "" : request.str("q").trim().toLowerCase();
            check(!q.isEmpty(), 400, 400, "a search word is required");
            int me = request.myId();
            List<Map<String, Object>> shows = new ArrayList<>(), parties = new ArrayList<>();
            for (Map<String, Object> b : store.blas.where(b -> Views.open(b) && (contains(b.get("title"), q) || contains(b.get("tags"), q)))) {
                if ("show".equals(b.get("kind"))) {
                    if (Views.live(b)) shows.add(b);
                } else {
                    parties.add(b);
                }
            }
            List<Map<String, Object>> users = store.users.where(u -> !store.blocked(integer(u.get("id")), me)
                    && (contains(u.get("nickname"), q) || q.equalsIgnoreCase(String.valueOf(u.get("code")))));
            List<Map<String, Object>> records = RecordEndpoints.sorted(store.records.where(r -> Views.listed(r, me)
                    && (contains(r.get("title"), q) || contains(r.get("tags"), q))), "latest_popular");
            int per = request.per();
            return map("bla_show", Store.page(shows, 1, per, b -> Views.bla(store, b, me, false)),
                    "bla_party", Store.page(parties, 1, per, b -> Views.bla(store, b, me, false)),
                    "user", Store.page(users, 1, per, u -> Views.user(store, u, me)),
                    "bla_record", Store.page(records, 1, per, r -> Views.record(store, r, me, true)));
        });
    }
}
