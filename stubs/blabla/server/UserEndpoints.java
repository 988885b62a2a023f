/*
 * Stand-in for the app's REST server: accounts (sign up, log in, social log in, password, profile,
 * withdraw), follows, blocks and notifications (see StubServer).
 */
package blabla.server;

import static blabla.server.Endpoints.check;
import static blabla.server.Endpoints.map;
import static blabla.server.Endpoints.text;
import static blabla.server.Store.integer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class UserEndpoints {

    private UserEndpoints() {
    }

    /** A new account; Seed makes its users with it too. */
    static Map<String, Object> create(Store store, String email, String password, String birth, String social, String socialId) {
        String code;
        do code = store.randomHex(4).toUpperCase(); while (store.userByCode(code) != null);
        Map<String, Object> u = map("email", email == null || email.isBlank() ? null : email.trim(), "nickname", null, "code", code,
                "birth", birth, "gender", null, "phone", "", "img", null, "cover_img", null, "comment", "", "social", social,
                "_social_id", socialId, "cookie", 0, "cookie_received", 0, "status", "active", "auth", false, "child", false,
                "push", map("new_friend", true, "friend_notice", true, "friend_create_broadcast", true, "party_start", true,
                        "party_invite", true, "new_board", true, "party_join", true, "party_join_request", true,
                        "friend_new_bla_record", true, "sponsored_history", true),
                "sub_char_code", null, "new_board", false, "new_follow", false, "new_notification", false, "is_bestcrew", false,
                "is_supercrew", false, "connect", false, "created_at", Store.now(), "updated_at", Store.now(), "_categories", new ArrayList<Integer>());
        store.users.insert(u);
        u.put("nickname", "user" + u.get("id"));
        u.put("child", Views.age(u) < 14 && birth != null);
        u.put("sendbird_info", "{\"user_id\":\"u" + u.get("id") + "\",\"access_token\":\"" + store.randomHex(16) + "\"}");
        if (password != null) store.setPassword(u, password);
        return u;
    }

    /** The signed-in answer: the account plus a new access token. */
    static Map<String, Object> session(Store store, Map<String, Object> u) {
        u.put("login_at", Store.now());
        u.put("connect", true);
        Map<String, Object> out = Views.user(store, u, integer(u.get("id")));
        out.put("token", store.issueToken(u));
        return out;
    }

    static Map<String, Object> byEmail(Store store, String email) {
        return store.users.first(u -> email != null && email.trim().equalsIgnoreCase((String) u.get("email")));
    }

    static boolean nicknameTaken(Store store, String nickname, int except) {
        return store.users.first(u -> integer(u.get("id")) != except && nickname.trim().equalsIgnoreCase((String) u.get("nickname"))) != null;
    }

    /**
     * Whom a sign-in service's token names: the subject of an ID token (a JWT, as Google and Apple give; its
     * signature is not checked, the services' keys are not reachable here), else the token itself.
     */
    static String socialId(String token) {
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                JsonElement sub = JsonParser.parseString(new String(java.util.Base64.getUrlDecoder().decode(parts[1]),
                        java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().get("sub");
                if (sub != null) return sub.getAsString();
            } catch (RuntimeException notAJwt) {
                // an opaque access token
            }
        }
        return token;
    }

    static void checkEmail(String email) {
        check(email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), 400, 400, "invalid e-mail");
    }

    /** Follow rows of a user: whom they follow (followings) or who follows them (followers). */
    static Map<String, Object> follows(Store store, StubServer.Request request, boolean followers) {
        int target = request.has("user_id") ? request.integer("user_id", 0) : integer(request.me().get("id"));
        String q = request.str("q");
        List<Integer> ids = new ArrayList<>();
        for (Map<String, Object> f : store.follows.where(f -> integer(f.get(followers ? "target_id" : "user_id")) == target)) {
            int other = integer(f.get(followers ? "user_id" : "target_id"));
            Map<String, Object> u = store.users.rows.get(other);
            if (u != null && (q == null || q.isBlank() || String.valueOf(u.get("nickname")).toLowerCase().contains(q.toLowerCase()))) ids.add(0, other);
        }
        return Store.page(ids, request.page(), request.per(), id -> Views.person(store, id, request.myId()));
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.on("POST", "users", request -> {
            String social = request.str("social");
            boolean isSocial = social != null && !social.isBlank();
            String email = request.str("email");
            String password = request.str("password");
            if (!isSocial || (email != null && !email.isBlank())) checkEmail(email);
            if (!isSocial) check(password != null && password.length() >= 6, 400, 400, "password too short");
            check(email == null || email.isBlank() || byEmail(store, email) == null, 409, 10001, "e-mail already registered");
            String socialId = isSocial ? socialId(text(request, "social_token")) : null;
            check(!isSocial || store.users.first(u -> social.equals(u.get("social")) && socialId.equals(u.get("_social_id"))) == null,
                    409, 10001, "account already registered");
            String birth = request.str("birth");
            if (birth != null && !birth.isBlank()) java.time.LocalDate.parse(birth.substring(0, Math.min(10, birth.length())));
            Map<String, Object> u = create(store, email, isSocial ? null : password, birth == null || birth.isBlank() ? null : birth, isSocial ? social : null, socialId);
            u.put("phone", request.str("phone"));
            return session(store, u);
        });

        server.on("POST", "login", request -> {
            Map<String, Object> u = byEmail(store, request.str("email"));
            check(u != null && store.checkPassword(u, request.str("password")), 401, 10003, "wrong e-mail or password");
            return session(store, u);
        });

        server.on("POST", "login/social", request -> {
            String social = text(request, "social");
            String token = socialId(text(request, "social_token"));
            Map<String, Object> u = store.users.first(x -> social.equals(x.get("social")) && token.equals(x.get("_social_id")));
            check(u != null, 404, 12002, "not registered");
            return session(store, u);
        });

        server.on("POST", "auth", request -> {
            Map<String, Object> me = request.me();
            String impUid = text(request, "imp_uid");
            // checked with Iamport, whose stand-in keeps its certifications in this store
            check(store.certifications.first(c -> impUid.equals(c.get("imp_uid"))) != null, 404, 404, "no certification " + impUid);
            me.put("auth", true);
            me.put("auth_info", request.str("imp_uid"));
            return Views.user(store, me, request.myId());
        });

        // the identity-verification state: the signed-in user, or a signed-out visitor who is not verified
        server.on("GET", "auth", request -> request.user == null ? map("auth", false)
                : Views.user(store, request.user, request.myId()));

        server.on("GET", "users/me", request -> Views.user(store, request.me(), request.myId()));
        server.on("GET", "users/{id}", request -> Views.user(store, store.users.get(request.integer("id", 0)), request.myId()));
        server.on("GET", "users/code", request -> {
            Map<String, Object> u = store.userByCode(request.str("code"));
            check(u != null, 404, 404, "no user with code " + request.str("code"));
            return Views.user(store, u, request.myId());
        });

        server.on("POST", "users/logout", request -> {
            request.me().put("connect", false);
            store.dropToken(request.token);
            return map("logout", true);
        });

        server.on("POST", "users/withdraw", request -> {
            int id = integer(request.me().get("id"));
            for (Map<String, Object> b : store.blas.where(b -> integer(b.get("user_id")) == id && Views.open(b))) {
                b.put("end", true);
                b.put("end_at", Store.now());
            }
            store.follows.rows.values().removeIf(f -> integer(f.get("user_id")) == id || integer(f.get("target_id")) == id);
            store.blocks.rows.values().removeIf(f -> integer(f.get("user_id")) == id || integer(f.get("target_id")) == id);
            store.users.rows.remove(id);
            store.dropTokens(id);
            return map("withdraw", true);
        });

        server.on("POST", "users/check_email", request -> {
            checkEmail(request.str("email"));
            return map("duplicate", byEmail(store, request.str("email")) != null);
        });

        // postUserCheckNickname (form) and checkNickname (JSON body)
        server.on("POST", "users/check_nickname", request ->
                map("duplicate", nicknameTaken(store, text(request, "nickname"), request.myId())));

        // updateProfile / updateUserProfile / updateUserSettings
        server.on("POST", "users/update", request -> {
            Map<String, Object> me = request.me();
            int id = integer(me.get("id"));
            List<Integer> categories = request.has("category_ids") ? request.ints("category_ids") : null;
            if (categories != null) for (int c : categories) store.categories.get(c);
            String password = request.str("password");
            check(password == null || password.isEmpty() || password.length() >= 6, 400, 400, "password too short");
            String nickname = request.has("nickname") ? text(request, "nickname") : null;
            if (nickname != null) {
                check(nickname.length() <= 20, 400, 400, "nickname too long");
                check(!nicknameTaken(store, nickname, id), 409, 10002, "nickname already taken");
                check(nickname.equals(me.get("nickname")) || me.get("nickname_updated_at") == null
                        || System.currentTimeMillis() - Store.millis(me.get("nickname_updated_at")) > 86400000L, 400, 10005, "the nickname changes once a day");
            }
            if (nickname != null) {
                if (!nickname.equals(me.get("nickname"))) me.put("nickname_updated_at", Store.now());
                me.put("nickname", nickname);
            }
            for (String key : new String[] {"gender", "comment", "img", "cover_img", "sub_char_code"}) {
                if (request.has(key)) me.put(key, "null".equals(request.str(key)) ? null : request.str(key));
            }
            if (request.has("aos_push_token")) me.put("_push_token", request.str("aos_push_token"));
            if (categories != null) me.put("_categories", categories);
            if (password != null && !password.isEmpty()) store.setPassword(me, password);
            if (request.has("push")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> push = (Map<String, Object>) me.get("push");
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(request.str("push")).getAsJsonObject().entrySet()) {
                    if (push.containsKey(e.getKey())) push.put(e.getKey(), e.getValue().getAsBoolean());
                }
            }
            me.put("updated_at", Store.now());
            return Views.user(store, me, id);
        });

        server.on("GET", "users/categories", request -> Views.categories(store, request.me()));

        server.on("GET", "users/friends_count/{code}", request -> {
            Map<String, Object> u = store.userByCode(request.str("code"));
            check(u != null, 404, 404, "no user with code " + request.str("code"));
            int id = integer(u.get("id"));
            Map<String, Object> p = Views.person(store, id, request.myId());
            return map("followers", p.get("follower_count"), "followings", p.get("follow_count"), "fans", p.get("sponsor_count"));
        });

        // getUserStats / getOtherhomeMyBlablaStat
        server.on("GET", "users/stats", request -> {
            int id = request.has("user_id") ? request.integer("user_id", 0) : request.myId();
            store.users.get(id);
            int chats = 0, likes = 0, users = 0, seconds = 0;
            String first = null, last = null;
            for (Map<String, Object> b : store.blas.where(b -> integer(b.get("user_id")) == id && b.get("start_at") != null)) {
                chats += integer(b.get("chat_count"));
                likes += integer(b.get("like_count"));
                users += store.members.count(m -> integer(m.get("bla_id")) == integer(b.get("id")) && integer(m.get("user_id")) != id);
                seconds += Views.seconds(b);
                if (first == null) first = (String) b.get("start_at");
                last = (String) b.get("start_at");
            }
            return map("total_chat_count", chats, "total_bla_like_count", likes, "total_bla_user_count", users,
                    "total_duration", seconds, "first_bla_at", first, "last_bla_at", last);
        });

        server.on("GET", "users/sub_chars", request -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : store.subChars.rows.values()) out.add(Views.category(store, c));
            return map("sub_chars", out);
        });

        server.on("GET", "user_applications/history", request -> {
            int id = integer(request.me().get("id"));
            return map("history", store.applications.first(a -> integer(a.get("user_id")) == id) != null);
        });

        server.on("POST", "password", request -> {
            String password = text(request, "password");
            check(password.length() >= 6, 400, 400, "password too short");
            store.setPassword(request.me(), password);
            return map("password", true);
        });

        server.on("POST", "password/code", request -> {
            Map<String, Object> u = byEmail(store, text(request, "email"));
            check(u != null && u.get("_password") != null, 404, 10003, "no account with this e-mail");
            String code = String.format("%06d", store.randomInt(1000000));
            u.put("_password_code", code);
            u.put("_password_code_at", System.currentTimeMillis());
            store.mails.add(map("to", u.get("email"), "subject", "password code", "code", code));
            System.out.println("stub server: password code for " + u.get("email") + ": " + code);
            return map("sent", true);
        });

        server.on("POST", "password/change", request -> {
            Map<String, Object> u = byEmail(store, text(request, "email"));
            String code = text(request, "password_code");
            check(u != null && code.equals(u.get("_password_code"))
                    && System.currentTimeMillis() - (Long) u.get("_password_code_at") < 30 * 60 * 1000, 400, 10004, "wrong code");
            String password = text(request, "password");
            check(password.length() >= 6, 400, 400, "password too short");
            store.setPassword(u, password);
            u.remove("_password_code");
            return session(store, u);
        });

        server.on("POST", "follows", request -> {
            int me = integer(request.me().get("id"));
            int target = request.integer("follower_id", 0);
            store.users.get(target);
            check(target != me, 400, 400, "cannot follow yourself");
            Map<String, Object> row = store.follows.first(f -> integer(f.get("user_id")) == me && integer(f.get("target_id")) == target);
            if (row != null) {
                store.follows.rows.remove(integer(row.get("id")));
            } else {
                check(!store.blocked(target, me), 403, 403, "blocked");
                store.follows.insert(map("user_id", me, "target_id", target, "created_at", Store.now()));
                store.users.get(target).put("new_follow", true);
                store.notify(target, "my_new_follower", me, "user", me);
            }
            return Views.person(store, target, me);
        });

        // getFollowers / searchFollowers / getOtherhomeFollowers and the followings alike
        server.on("GET", "follows/followers", request -> follows(store, request, true));
        server.on("GET", "follows/followings", request -> follows(store, request, false));

        // getBlockUsers / getBlockedUsers
        server.on("GET", "block_users", request -> {
            int me = integer(request.me().get("id"));
            String q = request.str("q");
            List<Integer> ids = new ArrayList<>();
            for (Map<String, Object> b : store.blocks.where(b -> integer(b.get("user_id")) == me)) {
                Map<String, Object> u = store.users.rows.get(integer(b.get("target_id")));
                if (u != null && (q == null || q.isBlank() || String.valueOf(u.get("nickname")).toLowerCase().contains(q.toLowerCase()))) ids.add(0, integer(u.get("id")));
            }
            return Store.page(ids, request.page(), request.per(), id -> Views.person(store, id, me));
        });

        server.on("POST", "block_users", request -> {
            int me = integer(request.me().get("id"));
            int target = request.integer("blocked_user_id", 0);
            store.users.get(target);
            check(target != me, 400, 400, "cannot block yourself");
            Map<String, Object> row = store.blocks.first(b -> integer(b.get("user_id")) == me && integer(b.get("target_id")) == target);
            if (row != null) {
                store.blocks.rows.remove(integer(row.get("id")));
                return map("block", false);
            }
            store.blocks.insert(map("user_id", me, "target_id", target, "created_at", Store.now()));
            store.follows.rows.values().removeIf(f -> integer(f.get("user_id")) == me && integer(f.get("target_id")) == target
                    || integer(f.get("user_id")) == target && integer(f.get("target_id")) == me);
            return map("block", true);
        });

        // getNotifications / getMyNotifications (my=true: about me; my=false: about the people I follow)
        server.on("GET", "notifications", request -> {
            Map<String, Object> me = request.me();
            int id = integer(me.get("id"));
            boolean filter = request.has("my");
            boolean mine = request.bool("my");
            List<Map<String, Object>> rows = store.notifications.where(n -> integer(n.get("_to")) == id
                    && (!filter || mine != String.valueOf(n.get("kind")).startsWith("friend_")));
            java.util.Collections.reverse(rows);
            me.put("new_notification", false);
            return Store.page(rows, request.page(), request.per(), n -> Views.notification(store, n, id));
        });

        server.on("GET", "notifications/{id}", request -> {
            int me = integer(request.me().get("id"));
            Map<String, Object> n = store.notifications.get(request.integer("id", 0));
            check(integer(n.get("_to")) == me, 403, 403, "not your notification");
            n.put("read", true);
            return Views.notification(store, n, me);
        });
    }
}
