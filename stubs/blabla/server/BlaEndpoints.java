/*
 * Stand-in for the app's REST server: live shows and parties ("blas") and their rooms: members and roles,
 * invites and join requests, likes, chat users and freeze, reports, channel and "my" lists (see StubServer).
 */
package blabla.server;

import static blabla.server.Endpoints.check;
import static blabla.server.Endpoints.map;
import static blabla.server.Endpoints.text;
import static blabla.server.Store.integer;
import static blabla.server.Store.truth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class BlaEndpoints {

    private BlaEndpoints() {
    }

    private static final String[] BOOLEANS = {"adult", "notice_visible", "chat_off", "mike", "is_host_calling"};
    private static final String[] TEXTS = {"title", "cover_img", "start_greeting", "end_greeting", "subscriber_only", "join_request_message", "notice"};

    /** A new show or party of the user; Seed makes its rooms with it too. */
    static Map<String, Object> create(Store store, int userId, String kind, String title, int categoryId) {
        return insert(store, draft(store, userId, kind, title, categoryId));
    }

    static Map<String, Object> draft(Store store, int userId, String kind, String title, int categoryId) {
        Map<String, Object> b = map("kind", kind, "user_id", userId, "category_id", categoryId, "title", title, "tags", new ArrayList<String>(),
                "cover_img", null, "start_greeting", "", "end_greeting", "", "adult", false, "subscriber_only", "n", "join_request", 2,
                "join_request_message", "", "invites", new ArrayList<String>(), "notice", "", "notice_visible", false, "chat_off", false,
                "mike", true, "start", false, "start_at", null, "end", false, "end_at", null, "deleted", false, "deleted_at", null,
                "max_play_time", 2, "is_host_calling", false, "recommend", false, "created_at", Store.now(), "updated_at", Store.now(),
                "_invite_key", store.randomHex(6), "_guests", new ArrayList<String>());
        for (String key : new String[] {"like_count", "cookie", "score", "recent_score", "chat_count", "report_count", "warning_count", "max_join_count"}) b.put(key, 0);
        return b;
    }

    static Map<String, Object> insert(Store store, Map<String, Object> b) {
        int userId = integer(b.get("user_id"));
        store.blas.insert(b);
        newKeys(store, b);
        Map<String, Object> host = store.newMember(integer(b.get("id")), userId);
        host.put("host", true);
        host.put("mike", true);
        return b;
    }

    static void newKeys(Store store, Map<String, Object> b) {
        String channel = "bla_" + b.get("id") + "_" + store.randomHex(4);
        b.put("key", channel);
        b.put("channel_id", channel);
        b.put("remon_key", channel);
        b.put("agora_channel", channel);
        b.put("agora_token", store.randomHex(16));
        if (store.chatHub != null) store.chatHub.openChannel(channel);
    }

    /** Writes the fields of a create / update body into the room. */
    static void apply(Store store, Map<String, Object> b, StubServer.Request request) {
        for (String key : TEXTS) if (request.has(key)) b.put(key, request.str(key));
        for (String key : BOOLEANS) if (request.has(key)) b.put(key, request.bool(key));
        if (request.has("category_id")) {
            int c = request.integer("category_id", 0);
            if (c != 0) store.categories.get(c);
            b.put("category_id", c);
        }
        if (request.has("join_request")) {
            int j = request.integer("join_request", 2);
            check(j >= 0 && j <= 2, 400, 400, "join_request is 0, 1 or 2");
            b.put("join_request", j);
        }
        if (request.has("tags")) b.put("tags", request.list("tags"));
        if (request.has("invites")) b.put("invites", request.list("invites"));
        check(!"".equals(String.valueOf(b.get("title")).trim()) && b.get("title") != null, 400, 400, "title is required");
        check("y".equals(b.get("subscriber_only")) || "n".equals(b.get("subscriber_only")), 400, 400, "subscriber_only is y or n");
        b.put("updated_at", Store.now());
    }

    /** The room named by the path id or by bla_id; deleted rooms are gone. */
    static Map<String, Object> bla(Store store, StubServer.Request request) {
        int id = request.has("id") ? request.integer("id", 0) : request.integer("bla_id", 0);
        Map<String, Object> b = store.blas.get(id);
        check(!truth(b.get("deleted")), 404, 404, "deleted");
        return b;
    }

    static Map<String, Object> owned(Store store, StubServer.Request request) {
        Map<String, Object> b = bla(store, request);
        check(integer(b.get("user_id")) == integer(request.me().get("id")), 403, 403, "not your room");
        return b;
    }

    /** Owner, co-host or manager. */
    static boolean staff(Store store, Map<String, Object> b, int userId) {
        Map<String, Object> m = store.member(integer(b.get("id")), userId);
        return integer(b.get("user_id")) == userId || m != null && (truth(m.get("host")) || truth(m.get("manager")));
    }

    static void end(Store store, Map<String, Object> b) {
        if (!truth(b.get("end"))) {
            b.put("end", true);
            b.put("end_at", Store.now());
        }
        b.put("start", false);
        for (Map<String, Object> m : store.members.where(m -> integer(m.get("bla_id")) == integer(b.get("id")))) {
            m.put("exit", true);
            m.put("mike", false);
        }
        ((List<?>) b.get("_guests")).clear();
    }

    static Map<String, Object> rooms(Store store, StubServer.Request request, Predicate<Map<String, Object>> test, String defaultSort) {
        List<Map<String, Object>> rows = Store.sort(store.blas.where(test), request.str("sort") == null ? defaultSort : request.str("sort"), request.str("order"));
        return Store.page(rows, request.page(), request.per(), b -> Views.bla(store, b, request.myId(), false));
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.on("POST", "blas", request -> {
            int me = integer(request.me().get("id"));
            String kind = text(request, "kind");
            check(kind.equals("show") || kind.equals("party"), 400, 400, "kind is show or party");
            Map<String, Object> b = draft(store, me, kind, text(request, "title"), 0);
            apply(store, b, request);
            return Views.bla(store, insert(store, b), me, true);
        });

        server.on("PUT", "blas/{id}", request -> {
            Map<String, Object> b = owned(store, request);
            check(!truth(b.get("end")), 400, 20001, "ended");
            Map<String, Object> changed = new java.util.LinkedHashMap<>(b);
            apply(store, changed, request);
            b.putAll(changed);
            return Views.bla(store, b, request.myId(), true);
        });

        server.on("GET", "blas/info/{id}", request -> Views.bla(store, bla(store, request), request.myId(), true));

        server.on("POST", "blas/{id}/key_refresh", request -> {
            Map<String, Object> b = owned(store, request);
            newKeys(store, b);
            return Views.bla(store, b, request.myId(), true);
        });

        server.on("POST", "blas/{id}/start", request -> {
            Map<String, Object> b = owned(store, request);
            check(!truth(b.get("end")), 400, 20001, "ended");
            b.put("start", true);
            if (b.get("start_at") == null) b.put("start_at", Store.now());
            return Views.bla(store, b, request.myId(), false);
        });

        server.on("POST", "blas/{id}/pause", request -> {
            Map<String, Object> b = owned(store, request);
            b.put("start", false);
            return Views.bla(store, b, request.myId(), false);
        });

        server.on("POST", "blas/{id}/end", request -> {
            Map<String, Object> b = owned(store, request);
            end(store, b);
            // the room's apps reload it and see it ended
            RoomEvents.changed(store, b, "end");
            return Views.bla(store, b, request.myId(), true);
        });

        server.on("POST", "blas/{id}/ping", request -> {
            Map<String, Object> b = bla(store, request);
            check(store.member(integer(b.get("id")), integer(request.me().get("id"))) != null, 403, 403, "not in this room");
            b.put("_ping_at", Store.now());
            return map("id", b.get("id"), "start", b.get("start"), "end", b.get("end"));
        });

        server.on("POST", "blas/{id}/delete", request -> {
            Map<String, Object> b = owned(store, request);
            int me = request.myId();
            for (Map<String, Object> m : store.members.where(m -> integer(m.get("bla_id")) == integer(b.get("id")))) {
                store.notify(integer(m.get("user_id")), "my_delete_bla_party", me, "bla", integer(b.get("id")));
            }
            end(store, b);
            b.put("deleted", true);
            b.put("deleted_at", Store.now());
            return map("id", b.get("id"), "deleted", true);
        });

        server.on("GET", "blas/shows", request -> rooms(store, request, b -> "show".equals(b.get("kind")) && Views.live(b), "like_count"));
        server.on("GET", "blas/parties", request -> rooms(store, request, b -> "party".equals(b.get("kind")) && Views.open(b), "like_count"));

        // What the pre-play carousel previews: records (kind "record"), records-plus ("record_plus") and live shows ("show").
        server.on("GET", "blas/bla_view", request -> {
            int me = request.myId();
            List<Map<String, Object>> records = Store.sort(store.records.where(r -> "ACTIVE".equals(r.get("status")) && integer(r.get("user_id")) != me), "likes", null);
            List<Map<String, Object>> plus = Store.sort(store.plus.where(p -> true), "likes", null);
            List<Map<String, Object>> shows = Store.sort(store.blas.where(b -> "show".equals(b.get("kind")) && Views.live(b)
                    && integer(b.get("user_id")) != me && "n".equals(b.get("subscriber_only"))), "like_count", null);
            List<Object> results = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                if (i < records.size()) results.add(map("id", records.get(i).get("id"), "kind", "record"));
                if (i < plus.size()) results.add(map("id", plus.get(i).get("id"), "kind", "record_plus"));
                if (i < shows.size()) results.add(map("id", shows.get(i).get("id"), "kind", "show"));
            }
            return map("results", results);
        });

        // notifyBla: followers hear that the show / party started; notifyParty: that a party was made (or started).
        server.on("POST", "blas/notification", request -> {
            Map<String, Object> b = owned(store, request);
            String kind = "show".equals(b.get("kind")) ? "friend_start_bla_show" : "friend_start_bla_party";
            store.notifyFollowers(integer(b.get("user_id")), kind, "bla", integer(b.get("id")));
            return map("id", b.get("id"), "kind", kind);
        });
        server.on("POST", "blas/party_notification", request -> {
            Map<String, Object> b = owned(store, request);
            String kind = truth(b.get("start")) ? "friend_start_bla_party" : "friend_create_bla_party";
            store.notifyFollowers(integer(b.get("user_id")), kind, "bla", integer(b.get("id")));
            return map("id", b.get("id"), "kind", kind);
        });

        server.on("POST", "bla_users/join", request -> {
            Map<String, Object> b = bla(store, request);
            int id = integer(b.get("id"));
            check(!truth(b.get("end")), 400, 20001, "ended");
            if (request.user == null) {
                check("show".equals(b.get("kind")) && "n".equals(b.get("subscriber_only")) && !truth(b.get("adult")), 401, 401, "login required");
                @SuppressWarnings("unchecked")
                List<String> guests = (List<String>) b.get("_guests");
                String device = request.str("device_info") == null ? "guest" : request.str("device_info");
                if (!guests.contains(device)) guests.add(device);
                return map("id", 0, "bla_id", id, "user_id", 0, "user", null, "host", false, "manager", false, "mike", false,
                        "exit", false, "force_exit", false, "cookie", 0, "key", device);
            }
            int me = request.myId();
            boolean owner = integer(b.get("user_id")) == me;
            Map<String, Object> m = store.member(id, me);
            check(m == null || !truth(m.get("force_exit")), 403, 20003, "you were sent out of this room");
            if (request.bool("host")) {
                check(owner || m != null && truth(m.get("host")), 403, 403, "not a host of this room");
            } else if (!owner) {
                check(!truth(b.get("adult")) || Views.age(request.user) >= 19, 403, 20004, "adults only");
                check(!"y".equals(b.get("subscriber_only")) || store.subscription(me, integer(b.get("user_id"))) != null, 403, 20005, "subscribers only");
                check("approve".equals(Views.invite(store, b, me)), 403, 20002, "not invited");
            }
            m = store.newMember(id, me);
            m.put("exit", false);
            m.put("device_info", request.str("device_info"));
            if (owner && "show".equals(b.get("kind")) && !truth(b.get("start"))) {
                b.put("start", true);
                b.put("start_at", Store.now());
            }
            b.put("max_join_count", Math.max(integer(b.get("max_join_count")), store.members.count(x -> integer(x.get("bla_id")) == id && !truth(x.get("exit")))));
            return Views.member(store, m, me);
        });

        server.on("POST", "bla_users/exit", request -> {
            Map<String, Object> b = store.blas.get(request.integer("bla_id", 0));
            if (request.user == null) {
                ((List<?>) b.get("_guests")).remove(request.str("device_info") == null ? "guest" : request.str("device_info"));
                return map("id", 0, "bla_id", b.get("id"), "user_id", 0, "exit", true);
            }
            Map<String, Object> m = store.member(integer(b.get("id")), request.myId());
            check(m != null, 404, 404, "not in this room");
            m.put("exit", true);
            m.put("mike", false);
            return Views.member(store, m, request.myId());
        });

        server.on("POST", "bla_users/party_exit", request -> {
            Map<String, Object> b = bla(store, request);
            int me = integer(request.me().get("id"));
            check(integer(b.get("user_id")) != me, 400, 400, "the owner cannot leave the party");
            store.members.rows.values().removeIf(m -> integer(m.get("bla_id")) == integer(b.get("id")) && integer(m.get("user_id")) == me);
            store.invites.rows.values().removeIf(i -> integer(i.get("bla_id")) == integer(b.get("id")) && integer(i.get("user_id")) == me);
            return map("bla_id", b.get("id"), "exit", true);
        });

        server.on("POST", "bla_users/key_refresh", request -> {
            Map<String, Object> b = bla(store, request);
            Map<String, Object> m = store.member(integer(b.get("id")), integer(request.me().get("id")));
            check(m != null, 404, 404, "not in this room");
            m.put("key", store.randomHex(8));
            return Views.bla(store, b, request.myId(), true);
        });

        server.on("POST", "bla_users/force_exit", request -> {
            Map<String, Object> b = bla(store, request);
            check(staff(store, b, integer(request.me().get("id"))), 403, 403, "not a host or manager");
            int target = request.integer("user_id", 0);
            check(target != integer(b.get("user_id")), 403, 403, "the owner cannot be sent out");
            Map<String, Object> m = store.newMember(integer(b.get("id")), target);
            for (String key : new String[] {"host", "manager", "mike"}) m.put(key, false);
            m.put("exit", true);
            m.put("force_exit", true);
            Map<String, Object> u = store.users.get(target);
            store.admin(b, u.get("nickname") + " was sent out", map("kind", "force-exit", "user_id", target));
            return Views.member(store, m, request.myId());
        });

        server.on("POST", "bla_users/update", request -> {
            Map<String, Object> b = bla(store, request);
            int me = integer(request.me().get("id"));
            Map<String, Object> m = store.member(integer(b.get("id")), me);
            check(m != null && !truth(m.get("exit")), 404, 404, "not in this room");
            check(truth(m.get("host")) || !request.bool("mike"), 403, 403, "only hosts speak");
            m.put("mike", request.bool("mike"));
            if (integer(b.get("user_id")) == me) b.put("mike", request.bool("mike"));
            return Views.member(store, m, me);
        });

        // postBlaUserHost {bla_id, user_ids, host} and postBlaUserManager {bla_id, user_ids, manager}
        for (String role : new String[] {"host", "manager"}) {
            server.on("POST", "bla_users/" + role, request -> {
                Map<String, Object> b = bla(store, request);
                int me = integer(request.me().get("id"));
                boolean owner = integer(b.get("user_id")) == me;
                check(owner || role.equals("manager") && staff(store, b, me), 403, 403, "not allowed");
                boolean state = request.bool(role);
                List<Integer> ids = request.ints("user_ids");
                int id = integer(b.get("id"));
                for (int u : ids) {
                    store.users.get(u);
                    check(u != integer(b.get("user_id")), 400, 400, "the owner keeps the room");
                }
                if (state) {
                    int now = store.members.count(m -> integer(m.get("bla_id")) == id && truth(m.get(role))
                            && integer(m.get("user_id")) != integer(b.get("user_id")) && !ids.contains(integer(m.get("user_id"))));
                    check(now + ids.size() <= (role.equals("host") ? 4 : 3), 400, 20006, role.equals("host") ? "at most 4 co-hosts" : "at most 3 managers");
                }
                for (int u : ids) {
                    Map<String, Object> m = store.newMember(id, u);
                    m.put(role, state);
                    if (state) m.put(role.equals("host") ? "manager" : "host", false);
                    if (role.equals("host") && !state) m.put("mike", false);
                }
                RoomEvents.changed(store, b, "bla_users/" + role);
                return map("bla_id", id, "user_ids", ids, role, state);
            });
        }

        server.on("POST", "bla_users/invite_join", request -> {
            int me = integer(request.me().get("id"));
            String key = text(request, "key");
            Map<String, Object> b = store.blas.first(x -> key.equals(x.get("_invite_key")) && Views.open(x));
            check(b != null, 404, 404, "no open room for this invite");
            int id = integer(b.get("id"));
            if (integer(b.get("user_id")) != me) {
                Map<String, Object> inv = store.invites.first(i -> integer(i.get("bla_id")) == id && integer(i.get("user_id")) == me);
                if (inv == null) inv = store.invites.insert(map("bla_id", id, "user_id", me, "kind", "link", "content", "", "created_at", Store.now()));
                inv.put("approve", true);
                store.notify(integer(b.get("user_id")), "my_invite_join_bla_party", me, "bla", id);
            }
            return Views.member(store, store.newMember(id, me), me);
        });

        server.on("GET", "bla_users", request -> {
            Map<String, Object> b = bla(store, request);
            int id = integer(b.get("id"));
            int me = request.myId();
            List<Object> hosts = new ArrayList<>(), managers = new ArrayList<>();
            List<Map<String, Object>> users = new ArrayList<>();
            Map<String, Object> owner = null;
            for (Map<String, Object> m : store.members.where(m -> integer(m.get("bla_id")) == id && !truth(m.get("force_exit")))) {
                if (integer(m.get("user_id")) == integer(b.get("user_id"))) owner = m;
                else if (truth(m.get("host"))) hosts.add(Views.member(store, m, me));
                else if (truth(m.get("manager"))) managers.add(Views.member(store, m, me));
                else users.add(m);
            }
            Store.sort(users, request.str("sort") == null ? "id" : request.str("sort"), request.str("order"));
            // hosts are the co-hosts; the owner comes last in each page of users (the member lists take it from there)
            Map<String, Object> page = Store.page(users, request.page(), request.per(), m -> Views.member(store, m, me));
            if (owner != null) ((List<Object>) page.get("results")).add(Views.member(store, owner, me));
            return map("hosts", hosts, "managers", managers, "users", page);
        });

        server.on("GET", "chats/users", request -> {
            Map<String, Object> b = bla(store, request);
            int id = integer(b.get("id"));
            int me = request.myId();
            List<Map<String, Object>> present = Store.sort(store.members.where(m -> integer(m.get("bla_id")) == id && !truth(m.get("exit"))),
                    request.str("sort") == null ? "cookie" : request.str("sort"), request.str("order"));
            List<Object> hosts = new ArrayList<>(), managers = new ArrayList<>(), users = new ArrayList<>();
            for (Map<String, Object> m : present) {
                if (truth(m.get("host")) || integer(m.get("user_id")) == integer(b.get("user_id"))) hosts.add(Views.member(store, m, me));
                else (truth(m.get("manager")) ? managers : users).add(Views.member(store, m, me));
            }
            return map("hosts", hosts, "managers", managers, "users", users, "guests", new ArrayList<>((List<?>) b.get("_guests")));
        });

        server.on("POST", "chats/freeze", request -> {
            Map<String, Object> b = bla(store, request);
            check(staff(store, b, integer(request.me().get("id"))), 403, 403, "not a host or manager");
            b.put("chat_off", request.bool("chat_off"));
            store.admin(b, request.bool("chat_off") ? "The chat is frozen" : "The chat is open again", map("kind", request.bool("chat_off") ? "freeze" : "freeze-off"));
            return map("chat_off", b.get("chat_off"));
        });

        server.on("GET", "bla_invites", request -> {
            Map<String, Object> b = bla(store, request);
            check(staff(store, b, integer(request.me().get("id"))), 403, 403, "not a host or manager");
            List<Map<String, Object>> rows = store.invites.where(i -> integer(i.get("bla_id")) == integer(b.get("id")));
            rows.sort((x, y) -> Boolean.compare(truth(x.get("approve")), truth(y.get("approve"))));
            Map<String, Object> page = Store.page(rows, request.page(), request.per(), i -> {
                Map<String, Object> v = Store.visible(i);
                v.put("user", Views.person(store, integer(i.get("user_id")), request.myId()));
                return v;
            });
            return page.get("results");
        });

        server.on("POST", "bla_invites/join_request", request -> {
            Map<String, Object> b = bla(store, request);
            int me = integer(request.me().get("id"));
            int id = integer(b.get("id"));
            check(integer(b.get("user_id")) != me, 400, 400, "your own room");
            check(Views.open(b), 400, 20001, "ended");
            check(integer(b.get("join_request")) != 0, 403, 20002, "this party takes no requests");
            Map<String, Object> inv = store.invites.first(i -> integer(i.get("bla_id")) == id && integer(i.get("user_id")) == me);
            if (inv == null) inv = store.invites.insert(map("bla_id", id, "user_id", me, "kind", "request", "approve", false, "created_at", Store.now()));
            inv.put("content", request.str("content") == null ? "" : request.str("content"));
            store.notify(integer(b.get("user_id")), "my_invite_request_bla_party", me, "bla", id);
            return map("id", inv.get("id"), "approve", inv.get("approve"));
        });

        server.on("POST", "bla_invites/{id}/approve", request -> {
            Map<String, Object> inv = store.invites.get(request.integer("id", 0));
            Map<String, Object> b = store.blas.get(integer(inv.get("bla_id")));
            int me = integer(request.me().get("id"));
            check(staff(store, b, me), 403, 403, "not a host or manager");
            inv.put("approve", true);
            store.notify(integer(inv.get("user_id")), "bla_party_invite_approve", me, "bla", integer(b.get("id")));
            return Views.member(store, store.newMember(integer(b.get("id")), integer(inv.get("user_id"))), me);
        });

        server.on("POST", "bla_invites", request -> {
            Map<String, Object> b = owned(store, request);
            int me = request.myId();
            int id = integer(b.get("id"));
            int count = 0;
            for (int u : request.ints("user_ids")) {
                store.users.get(u);
                if (u == me) continue;
                Map<String, Object> inv = store.invites.first(i -> integer(i.get("bla_id")) == id && integer(i.get("user_id")) == u);
                if (inv == null) inv = store.invites.insert(map("bla_id", id, "user_id", u, "kind", "invite", "content", "", "created_at", Store.now()));
                inv.put("approve", true);
                store.notify(u, "my_invite_bla_party", me, "bla", id);
                count++;
            }
            return map("bla_id", id, "invited", count);
        });

        server.on("POST", "bla_likes", request -> {
            Map<String, Object> b = bla(store, request);
            int me = integer(request.me().get("id"));
            int id = integer(b.get("id"));
            Map<String, Object> like = store.blaLikes.first(l -> integer(l.get("bla_id")) == id && integer(l.get("user_id")) == me);
            if (like == null) like = store.blaLikes.insert(map("bla_id", id, "user_id", me, "count", 0, "created_at", Store.now()));
            Store.add(like, "count", 1);
            Store.add(b, "like_count", 1);
            Store.add(b, "score", 1);
            store.admin(b, request.user.get("nickname") + " likes this", map("kind", "like", "user", Views.chatUser(store, me, Views.role(store, b, me))));
            return map("like", true, "like_count", b.get("like_count"), "user_like_count", like.get("count"));
        });

        // getBlaLikeUsers / getUsersWhoLikeBla: who liked a room (bla_id), a record (bla_record_id) or a record-plus (bla_records_add_id)
        server.on("GET", "bla_likes/users", request -> {
            List<Map<String, Object>> rows;
            if (request.has("bla_record_id")) {
                int id = request.integer("bla_record_id", 0);
                rows = store.recordLikes.where(l -> integer(l.get("bla_record_id")) == id);
            } else if (request.has("bla_records_add_id")) {
                int id = request.integer("bla_records_add_id", 0);
                rows = store.plusLikes.where(l -> integer(l.get("bla_record_id")) == id);
            } else {
                int id = integer(bla(store, request).get("id"));
                rows = store.blaLikes.where(l -> integer(l.get("bla_id")) == id);
            }
            Collections.reverse(rows);
            return Store.page(rows, request.page(), request.per(), l -> map("id", l.get("id"), "user_id", l.get("user_id"),
                    "created_at", l.get("created_at"), "user", Views.person(store, integer(l.get("user_id")), request.myId())));
        });

        server.on("POST", "bla_reports", request -> {
            int me = integer(request.me().get("id"));
            Map<String, Object> r = map("user_id", me, "kind", text(request, "kind"), "bla_id", request.integer("bla_id", 0),
                    "reported_user_id", request.integer("reported_user_id", 0), "bla_record_id", request.integer("bla_record_id", 0), "created_at", Store.now());
            if (integer(r.get("bla_id")) != 0) Store.add(store.blas.get(integer(r.get("bla_id"))), "report_count", 1);
            if (integer(r.get("reported_user_id")) != 0) Store.add(store.users.get(integer(r.get("reported_user_id"))), "reported_count", 1);
            if (integer(r.get("bla_record_id")) != 0) store.records.get(integer(r.get("bla_record_id")));
            return Store.visible(store.reports.insert(r));
        });

        server.on("GET", "bla_users/host_sponsors", request -> {
            Map<String, Object> b = store.blas.get(request.integer("bla_id", 0));
            return CookieEndpoints.fans(store, request, store.sponsors.where(p -> integer(p.get("bla_id")) == integer(b.get("id"))));
        });

        server.on("GET", "categories/{id}/bla_shows", request -> {
            int c = request.integer("id", 0);
            return rooms(store, request, b -> "show".equals(b.get("kind")) && Views.live(b) && integer(b.get("category_id")) == c, "like_count");
        });
        server.on("GET", "categories/{id}/bla_parties", request -> {
            int c = request.integer("id", 0);
            return rooms(store, request, b -> "party".equals(b.get("kind")) && Views.open(b) && integer(b.get("category_id")) == c, "like_count");
        });

        server.on("GET", "channel/lives", request -> {
            int u = request.integer("user_id", 0);
            return rooms(store, request, b -> Views.live(b) && (integer(b.get("user_id")) == u
                    || store.member(integer(b.get("id")), u) != null && truth(store.member(integer(b.get("id")), u).get("host"))), "id");
        });
        // getChannelBlaJoinParty / getChannelBlaJoinPartyWithPage: parties the user is a member of, not the owner
        server.on("GET", "channel/bla_join_parties", request -> {
            int u = request.integer("user_id", 0);
            return rooms(store, request, b -> "party".equals(b.get("kind")) && !truth(b.get("deleted")) && integer(b.get("user_id")) != u
                    && store.member(integer(b.get("id")), u) != null && !truth(store.member(integer(b.get("id")), u).get("force_exit")), "id");
        });
        server.on("GET", "channel/bla_parties", request -> {
            int u = request.integer("user_id", 0);
            return rooms(store, request, b -> "party".equals(b.get("kind")) && !truth(b.get("deleted")) && integer(b.get("user_id")) == u, "id");
        });

        // my/bla_shows: shows I hosted or joined; my/bla_parties: parties I own; my/bla_show_hosts: hosts of shows I joined
        server.on("GET", "my/bla_shows", request -> {
            int me = integer(request.me().get("id"));
            return rooms(store, request, b -> "show".equals(b.get("kind")) && !truth(b.get("deleted")) && store.member(integer(b.get("id")), me) != null, "id");
        });
        server.on("GET", "my/bla_parties", request -> {
            int me = integer(request.me().get("id"));
            return rooms(store, request, b -> "party".equals(b.get("kind")) && !truth(b.get("deleted")) && integer(b.get("user_id")) == me, "id");
        });
        server.on("GET", "my/bla_show_hosts", request -> {
            int me = integer(request.me().get("id"));
            Set<Integer> hosts = new LinkedHashSet<>();
            List<Map<String, Object>> joined = store.members.where(m -> integer(m.get("user_id")) == me);
            Collections.reverse(joined);
            for (Map<String, Object> m : joined) {
                Map<String, Object> b = store.blas.rows.get(integer(m.get("bla_id")));
                if (b != null && "show".equals(b.get("kind")) && integer(b.get("user_id")) != me) hosts.add(integer(b.get("user_id")));
            }
            return Store.page(new ArrayList<>(hosts), request.page(), request.per(), id -> Views.person(store, id, me));
        });
    }
}
