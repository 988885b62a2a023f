/*
 * Stand-in for the app's REST server: fan boards (comments, replies, likes) and the three announcements
 * of every user (see StubServer).
 */
package blabla.server;

import static blabla.server.Endpoints.check;
import static blabla.server.Endpoints.map;
import static blabla.server.Endpoints.text;
import static blabla.server.Store.integer;
import static blabla.server.Store.truth;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class BoardEndpoints {

    private BoardEndpoints() {
    }

    static Map<String, Object> write(Store store, int board, int writer, Object parentId, String content) {
        check(content.length() <= 500, 400, 400, "comment too long");
        check(!store.blocked(board, writer), 403, 403, "blocked");
        Map<String, Object> c = store.comments.insert(map("user_id", board, "write_user_id", writer,
                "parent_id", parentId == null ? null : parentId.toString(), "content", content, "like_count", 0, "created_at", Store.now()));
        if (board != writer) store.users.get(board).put("new_board", true);
        store.notify(board, "my_new_board_comment", writer, "board_comment", integer(c.get("id")));
        return c;
    }

    static Map<String, Object> board(Store store, int userId, int page, int per, int viewer) {
        store.users.get(userId);
        List<Map<String, Object>> rows = store.comments.where(c -> integer(c.get("user_id")) == userId && c.get("parent_id") == null);
        Collections.reverse(rows);
        return Store.page(rows, page, per, c -> Views.comment(store, c, viewer));
    }

    /** The user's three announcement slots, made on first use. */
    static List<Map<String, Object>> announcements(Store store, int userId) {
        List<Map<String, Object>> rows = store.announcements.where(a -> integer(a.get("user_id")) == userId);
        while (rows.size() < 3) rows.add(store.announcements.insert(map("user_id", userId, "content", "", "visible", false,
                "created_at", Store.now(), "updated_at", Store.now())));
        return rows;
    }

    static Map<String, Object> announce(Store store, Map<String, Object> a, int me, String content, Boolean visible) {
        check(integer(a.get("user_id")) == me, 403, 403, "not your announcement");
        boolean was = truth(a.get("visible")) && !"".equals(a.get("content"));
        if (content != null) {
            check(content.length() <= 300, 400, 400, "announcement too long");
            a.put("content", content.trim());
        }
        if (visible != null) a.put("visible", visible);
        a.put("updated_at", Store.now());
        if (!was && truth(a.get("visible")) && !"".equals(a.get("content"))) {
            store.notifyFollowers(me, "friend_new_announcement", "announcement", integer(a.get("id")));
        }
        return Store.visible(a);
    }

    static void register(StubServer server) {
        Store store = server.store;

        // getMyhomeFanBoardComments / getOtherhomeFanBoardComments
        server.on("GET", "board_comments/list", request -> {
            int user = request.has("user_id") ? request.integer("user_id", 0) : integer(request.me().get("id"));
            if (request.user != null && user == request.myId()) request.user.put("new_board", false);
            return board(store, user, request.page(), request.per(), request.myId());
        });

        server.on("POST", "board_comments", request -> {
            int me = integer(request.me().get("id"));
            int board = request.integer("user_id", 0);
            write(store, board, me, null, text(request, "content"));
            return board(store, board, 1, 20, me);
        });

        server.on("POST", "board_comments/{id}/reply", request -> {
            int me = integer(request.me().get("id"));
            Map<String, Object> parent = store.comments.get(request.integer("id", 0));
            Object top = parent.get("parent_id") == null ? parent.get("id") : parent.get("parent_id");
            return Views.comment(store, write(store, integer(parent.get("user_id")), me, top, text(request, "content")), me);
        });

        server.on("POST", "board_comments/{id}/like", request -> {
            int me = integer(request.me().get("id"));
            Map<String, Object> c = store.comments.get(request.integer("id", 0));
            Map<String, Object> like = store.commentLikes.first(l -> integer(l.get("comment_id")) == integer(c.get("id")) && integer(l.get("user_id")) == me);
            if (like != null) store.commentLikes.rows.remove(integer(like.get("id")));
            else store.commentLikes.insert(map("comment_id", c.get("id"), "user_id", me, "created_at", Store.now()));
            Store.add(c, "like_count", like != null ? -1 : 1);
            return Views.comment(store, c, me);
        });

        server.on("PUT", "board_comments/{id}", request -> {
            int me = integer(request.me().get("id"));
            Map<String, Object> c = store.comments.get(request.integer("id", 0));
            check(integer(c.get("write_user_id")) == me, 403, 403, "not your comment");
            // user_id names the board (its owner) the comment is on
            check(!request.has("user_id") || request.integer("user_id", 0) == integer(c.get("user_id")), 404, 404, "no such comment on that board");
            String content = text(request, "content");
            check(content.length() <= 500, 400, 400, "comment too long");
            c.put("content", content);
            c.put("updated_at", Store.now());
            return Views.comment(store, c, me);
        });

        server.on("DELETE", "board_comments/{id}", request -> {
            int me = integer(request.me().get("id"));
            Map<String, Object> c = store.comments.get(request.integer("id", 0));
            check(integer(c.get("write_user_id")) == me || integer(c.get("user_id")) == me, 403, 403, "not your comment");
            Map<String, Object> out = Views.comment(store, c, me);
            String id = c.get("id").toString();
            List<Object> gone = new ArrayList<>();
            for (Map<String, Object> r : store.comments.where(r -> id.equals(r.get("parent_id")))) gone.add(r.get("id"));
            gone.add(c.get("id"));
            store.comments.rows.keySet().removeAll(gone);
            store.commentLikes.rows.values().removeIf(l -> gone.contains(l.get("comment_id")));
            return out;
        });

        // getMyhomeMyBlablaAnncmnt / getOtherhomeMyBlablaAnncmnt: the owner sees the three slots, others the shown ones
        server.on("GET", "announcements", request -> {
            int user = request.has("user_id") ? request.integer("user_id", 0) : integer(request.me().get("id"));
            store.users.get(user);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : announcements(store, user)) {
                if (user == request.myId() || truth(a.get("visible")) && !"".equals(a.get("content"))) out.add(Store.visible(a));
            }
            return out;
        });

        server.on("GET", "announcements/{id}", request -> {
            Map<String, Object> a = store.announcements.get(request.integer("id", 0));
            check(integer(a.get("user_id")) == request.myId() || truth(a.get("visible")), 404, 404, "not shown");
            return Store.visible(a);
        });

        // putMyhomeMyBlablaAnncmnt (content, visible) / putAnnouncements (no fields: changes nothing)
        server.on("PUT", "announcements/{id}", request -> announce(store, store.announcements.get(request.integer("id", 0)),
                integer(request.me().get("id")), request.str("content"), request.has("visible") ? request.bool("visible") : null));

        server.on("PUT", "announcements/update_multiple", request -> {
            int me = integer(request.me().get("id"));
            check(request.json != null && request.json.isJsonArray(), 400, 400, "a list of announcements is required");
            announcements(store, me);
            for (JsonElement e : request.json.getAsJsonArray()) {
                check(integer(store.announcements.get(e.getAsJsonObject().get("id").getAsInt()).get("user_id")) == me, 403, 403, "not your announcement");
            }
            List<Object> out = new ArrayList<>();
            for (JsonElement e : request.json.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                out.add(announce(store, store.announcements.get(o.get("id").getAsInt()), me,
                        o.has("content") && !o.get("content").isJsonNull() ? o.get("content").getAsString() : null,
                        o.has("visible") ? o.get("visible").getAsBoolean() : null));
            }
            return out;
        });

        // postAnnouncement: written into the first empty slot
        server.on("POST", "announcements", request -> {
            int me = integer(request.me().get("id"));
            Map<String, Object> slot = null;
            for (Map<String, Object> a : announcements(store, me)) if (slot == null && "".equals(a.get("content"))) slot = a;
            check(slot != null, 400, 400, "all three announcements are used");
            return announce(store, slot, me, text(request, "content"), request.has("visible") ? request.bool("visible") : true);
        });
    }
}
