/*
 * Stand-in for the app's REST server: cookies (gifts between users, their histories, purchases and
 * exchanges) and subscriptions (see StubServer). payments/aos_verify checks a purchase token with the Play
 * billing stand-in (com.android.billingclient.api.PlayStore, same JVM) and credits the product's cookies once.
 */
package blabla.server;

import static blabla.server.Endpoints.check;
import static blabla.server.Endpoints.map;
import static blabla.server.Store.integer;
import static blabla.server.Store.truth;

import com.android.billingclient.api.PlayStore;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CookieEndpoints {

    /** The cookies each in-app product buys. */
    static final Map<String, Integer> PRODUCTS = Map.of("cookie_10", 10, "cookie_30", 30, "cookie_50", 50,
            "cookie_100", 100, "cookie_300", 300, "cookie_500", 500);

    private CookieEndpoints() {
    }

    /** Moves cookies from the sender's balance to the receiver's received cookies, and records it. */
    static Map<String, Object> give(Store store, Map<String, Object> from, int to, int count, int blaId, int recordId, String type) {
        int me = integer(from.get("id"));
        check(count > 0, 400, 400, "count must be positive");
        check(to != me, 400, 400, "cannot send cookies to yourself");
        Map<String, Object> target = store.users.get(to);
        check(integer(from.get("cookie")) >= count, 400, 30001, "not enough cookies");
        Store.add(from, "cookie", -count);
        Store.add(target, "cookie_received", count);
        Map<String, Object> gift = store.sponsors.insert(map("user_id", me, "sponsor_user_id", to, "count", count, "bla_id", blaId,
                "bla_record_id", recordId, "sponsor_type", type, "subscribe_type_id", null, "created_at", Store.now()));
        Map<String, Object> bla = store.blas.rows.get(blaId);
        if (bla != null && recordId == 0) {
            Store.add(bla, "cookie", count);
            Store.add(bla, "score", count);
            Map<String, Object> m = store.member(blaId, me);
            if (m != null) Store.add(m, "cookie", count);
        }
        if (recordId != 0) store.notify(to, "sponsored_history", me, "bla_record", recordId);
        else if (bla != null) store.notify(to, "sponsored_history", me, "bla", blaId);
        else store.notify(to, "sponsored_history", me, "user", me);
        return gift;
    }

    /** Gifts summed per sender (the fans), sorted by id (latest gift) or by count / cookie, and paged. */
    static Map<String, Object> fans(Store store, StubServer.Request request, List<Map<String, Object>> gifts) {
        Map<Integer, Map<String, Object>> bySender = new LinkedHashMap<>();
        String q = request.str("q");
        for (Map<String, Object> g : gifts) {
            Map<String, Object> u = store.users.rows.get(integer(g.get("user_id")));
            if (q != null && !q.isBlank() && (u == null || !String.valueOf(u.get("nickname")).toLowerCase().contains(q.toLowerCase()))) continue;
            Map<String, Object> sum = bySender.computeIfAbsent(integer(g.get("user_id")), k -> new LinkedHashMap<>(g));
            if (!sum.get("id").equals(g.get("id"))) Store.add(sum, "count", integer(g.get("count")));
            sum.put("id", g.get("id"));
            sum.put("created_at", g.get("created_at"));
        }
        String sort = request.str("sort");
        List<Map<String, Object>> rows = Store.sort(new ArrayList<>(bySender.values()), sort == null || sort.equals("id") ? "id" : "count", request.str("order"));
        return Store.page(rows, request.page(), request.per(), g -> Views.sponsor(store, g, request.myId()));
    }

    static Map<String, Object> history(Store store, StubServer.Request request, List<Map<String, Object>> rows, boolean sponsorView) {
        String sort = request.str("sort");
        Store.sort(rows, sort == null || !List.of("id", "count").contains(sort) ? "id" : sort, request.str("order"));
        return Store.page(rows, request.page(), request.per(), r -> sponsorView ? Views.sponsor(store, r, request.myId()) : Store.visible(r));
    }

    static Map<String, Object> subscription(Store store, Map<String, Object> s, int userId, int viewer) {
        Map<String, Object> out = Store.visible(s);
        out.put("user", Views.user(store, store.users.get(userId), viewer));
        out.put("subscribe_type", Store.visible(store.subscribeTypes.get(integer(s.get("subscribe_type_id")))));
        return out;
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.on("POST", "sponsors", request -> {
            Map<String, Object> me = request.me();
            int blaId = request.integer("bla_id", 0);
            int to = request.integer("sponsor_user_id", 0);
            if (blaId != 0) {
                Map<String, Object> b = BlaEndpoints.bla(store, request);
                check(Views.open(b), 400, 20001, "ended");
                Map<String, Object> m = store.member(blaId, to);
                check(integer(b.get("user_id")) == to || m != null && truth(m.get("host")), 400, 400, "not a host of this room");
            }
            String type = request.str("sponsor_type") == null ? "" : request.str("sponsor_type");
            Map<String, Object> gift = give(store, me, to, request.integer("count", 0), blaId, 0, type);
            if (blaId != 0) {
                Map<String, Object> b = store.blas.get(blaId);
                store.admin(b, me.get("nickname") + " sent " + gift.get("count") + " cookies", map("kind", "sponsor", "data", map(
                        "from", Views.chatUser(store, request.myId(), Views.role(store, b, request.myId())),
                        "to", Views.chatUser(store, to, Views.role(store, b, to)), "cookie", gift.get("count"), "sponsor_type", type)));
            }
            return Views.sponsor(store, gift, request.myId());
        });

        server.on("GET", "sponsors/sends", request -> {
            int me = integer(request.me().get("id"));
            return history(store, request, store.sponsors.where(p -> integer(p.get("user_id")) == me), true);
        });

        // getFriendListFan / getMyhomeFriendListFan / getOtherhomeFriendListFan: who sent the user cookies
        server.on("GET", "sponsors/users", request -> {
            int user = request.has("user_id") ? request.integer("user_id", 0) : integer(request.me().get("id"));
            store.users.get(user);
            return fans(store, request, store.sponsors.where(p -> integer(p.get("sponsor_user_id")) == user));
        });

        server.on("GET", "sponsors/receives_subs", request -> {
            int me = integer(request.me().get("id"));
            return history(store, request, store.sponsors.where(p -> integer(p.get("sponsor_user_id")) == me), true);
        });

        server.on("GET", "buys", request -> {
            int me = integer(request.me().get("id"));
            return history(store, request, store.buys.where(b -> integer(b.get("user_id")) == me), false);
        });

        server.on("GET", "exchanges", request -> {
            int me = integer(request.me().get("id"));
            return history(store, request, store.exchanges.where(e -> integer(e.get("user_id")) == me), false);
        });

        server.on("POST", "payments/aos_verify", request -> {
            Map<String, Object> me = request.me();
            String product = request.str("product_id");
            SkuDetails paid = PRODUCTS.containsKey(product) ? PlayStore.verify(product, request.str("token")) : null;
            check(paid != null, 402, 30002, "the purchase could not be verified with the store");
            int count = PRODUCTS.get(product);
            Store.add(me, "cookie", count);
            Map<String, Object> buy = store.buys.insert(map("user_id", me.get("id"), "kind", "card", "count", count,
                    "amount", String.valueOf(paid.getPriceAmountMicros() / 1_000_000L), "currency", paid.getPriceCurrencyCode(),
                    "created_at", Store.now(), "expire_at", Store.date(System.currentTimeMillis() + 365L * 86400000L)));
            return Store.visible(buy);
        });

        server.on("POST", "subscribes", request -> {
            Map<String, Object> me = request.me();
            int id = integer(me.get("id"));
            int to = request.integer("subscribed_user_id", 0);
            Map<String, Object> type = store.subscribeTypes.get(request.integer("subscribe_type_id", 0));
            check("y".equals(type.get("use_yn")), 400, 400, "plan not offered");
            int price = integer(type.get("cookie_count"));
            String source = request.str("subs_path_source_id");
            Map<String, Object> room = source != null && source.matches("\\d+") ? store.blas.rows.get(Integer.parseInt(source)) : null;
            Map<String, Object> gift = give(store, me, to, price, 0, 0, "subscribe");
            gift.put("subscribe_type_id", type.get("id").toString());
            Map<String, Object> s = store.subscription(id, to);
            if (s == null) s = store.subscribes.insert(map("user_id", id, "subscribed_user_id", to, "created_at", Store.now()));
            String expire = Store.date(System.currentTimeMillis() + integer(type.get("subs_vaild_days")) * 86400000L);
            s.put("subscribe_type_id", type.get("id"));
            s.put("start_at", Store.now());
            // expire_at stays empty while the subscription renews; a cancel fixes it to the end of the paid days
            s.put("expire_at", null);
            s.put("expected_expire_at", expire);
            s.put("expire_type", "auto");
            s.put("subs_path", request.has("subs_path_source_id") ? "bla" : "profile");
            s.put("subs_path_source_id", request.str("subs_path_source_id"));
            s.put("updated_at", Store.now());
            store.notify(to, "subscribe_history", id, "subscribe", integer(s.get("id")));
            if (room != null && Views.live(room)) {
                store.admin(room, me.get("nickname") + " subscribed", map("kind", "subscribe", "data",
                        map("from", Views.chatUser(store, id, Views.role(store, room, id)), "subscribe_type", type.get("id"))));
            }
            return subscription(store, s, to, id);
        });

        server.on("POST", "subscribes/cancel", request -> {
            int me = integer(request.me().get("id"));
            Map<String, Object> s = store.subscribes.get(request.integer("id", 0));
            check(integer(s.get("user_id")) == me, 403, 403, "not your subscription");
            s.put("expire_type", "cancel");
            s.put("expire_at", s.get("expected_expire_at"));
            s.put("updated_at", Store.now());
            return subscription(store, s, integer(s.get("subscribed_user_id")), me);
        });

        // receives: who subscribes to me; sends: whom I subscribe to (both while running)
        for (boolean receives : new boolean[] {true, false}) {
            server.on("GET", receives ? "subscribes/receives" : "subscribes/sends", request -> {
                int me = integer(request.me().get("id"));
                long now = System.currentTimeMillis();
                List<Map<String, Object>> rows = store.subscribes.where(s -> integer(s.get(receives ? "subscribed_user_id" : "user_id")) == me
                        && Store.millis(s.get("expected_expire_at")) > now);
                Collections.reverse(rows);
                return Store.page(rows, request.page(), request.per(),
                        s -> subscription(store, s, integer(s.get(receives ? "user_id" : "subscribed_user_id")), me));
            });
        }
    }
}
