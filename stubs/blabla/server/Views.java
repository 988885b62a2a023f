/*
 * Stand-in for the app's REST server: how stored rows are answered, with the JSON keys the app's DTOs
 * read (en.blablaenm.blabla.dto). Each view is a superset for the several DTOs that read the same thing.
 */
package blabla.server;

import static blabla.server.Store.integer;
import static blabla.server.Store.truth;
import static blabla.server.Store.visible;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Views {

    private Views() {
    }

    static boolean live(Map<String, Object> bla) {
        return truth(bla.get("start")) && !truth(bla.get("end")) && !truth(bla.get("deleted"));
    }

    /** Not ended and not deleted (a party may be paused). */
    static boolean open(Map<String, Object> bla) {
        return !truth(bla.get("end")) && !truth(bla.get("deleted"));
    }

    static Map<String, Object> liveBla(Store s, int userId) {
        return s.blas.first(b -> integer(b.get("user_id")) == userId && live(b));
    }

    static int age(Map<String, Object> user) {
        Object birth = user == null ? null : user.get("birth");
        if (birth == null || ((String) birth).length() < 10) return 0;
        return Period.between(LocalDate.parse(((String) birth).substring(0, 10)), LocalDate.now()).getYears();
    }

    /** Seconds a room has been live (start to end, or to now). */
    static int seconds(Map<String, Object> bla) {
        if (bla.get("start_at") == null) return 0;
        long end = bla.get("end_at") != null ? Store.millis(bla.get("end_at")) : System.currentTimeMillis();
        return (int) Math.max(0, (end - Store.millis(bla.get("start_at"))) / 1000);
    }

    static String ago(Object iso) {
        if (iso == null) return "";
        long s = (System.currentTimeMillis() - Store.millis(iso)) / 1000;
        if (s < 60) return "just now";
        if (s < 3600) return s / 60 + " min ago";
        if (s < 86400) return s / 3600 + " h ago";
        return s / 86400 + " d ago";
    }

    static Map<String, Object> category(Store s, Object id) {
        return category(s, s.categories.rows.get(integer(id)));
    }

    /** A category (or record-plus category, or sub-character) with its image as a URL. */
    static Map<String, Object> category(Store s, Map<String, Object> c) {
        if (c == null) return null;
        Map<String, Object> out = visible(c);
        out.put("img", s.url(c.get("img")));
        return out;
    }

    /** A user as the nested user DTOs read it (UserShotDto and the like), seen by `viewer`. */
    static Map<String, Object> person(Store s, int id, int viewer) {
        Map<String, Object> u = s.users.rows.get(id);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", id);
        if (u == null) {
            out.put("nickname", "(left)");
            out.put("code", "");
            return out;
        }
        out.put("nickname", u.get("nickname"));
        out.put("img", s.url(u.get("img")));
        out.put("cover_img", s.url(u.get("cover_img")));
        out.put("code", u.get("code"));
        out.put("comment", u.get("comment"));
        out.put("gender", u.get("gender"));
        out.put("child", truth(u.get("child")));
        out.put("me", id == viewer);
        out.put("following", viewer != 0 && s.following(viewer, id));
        out.put("fan", viewer != 0 && s.sponsors.first(p -> integer(p.get("user_id")) == id && integer(p.get("sponsor_user_id")) == viewer) != null);
        Map<String, Object> live = liveBla(s, id);
        out.put("live", live != null);
        out.put("live_at", live == null ? null : live.get("start_at"));
        out.put("connect", truth(u.get("connect")));
        int followers = s.follows.count(f -> integer(f.get("target_id")) == id);
        int followings = s.follows.count(f -> integer(f.get("user_id")) == id);
        int friends = s.follows.count(f -> integer(f.get("user_id")) == id && s.following(integer(f.get("target_id")), id));
        Set<Object> sponsorsOf = new HashSet<>();
        for (Map<String, Object> p : s.sponsors.where(p -> integer(p.get("sponsor_user_id")) == id)) sponsorsOf.add(p.get("user_id"));
        out.put("follower_count", followers);
        out.put("follow_count", followings);
        out.put("friend_count", friends);
        out.put("sponsor_count", sponsorsOf.size());
        out.put("cookie_received", integer(u.get("cookie_received")));
        int showSeconds = 0, partySeconds = 0, showChats = 0, partyChats = 0;
        for (Map<String, Object> b : s.blas.where(b -> integer(b.get("user_id")) == id)) {
            if ("show".equals(b.get("kind"))) {
                showSeconds += seconds(b);
                showChats += integer(b.get("chat_count"));
            } else {
                partySeconds += seconds(b);
                partyChats += integer(b.get("chat_count"));
            }
        }
        out.put("bla_show_seconds", showSeconds);
        out.put("show_chat_count", showChats);
        out.put("bla_party_seconds", partySeconds);
        out.put("party_chat_count", partyChats);
        out.put("broadcast_user_id", id);
        out.put("is_bestcrew", truth(u.get("is_bestcrew")));
        out.put("is_supercrew", truth(u.get("is_supercrew")));
        Map<String, Object> sub = viewer == 0 ? null : s.subscription(viewer, id);
        out.put("host_subscriber", sub != null);
        out.put("subscribe", sub != null);
        out.put("expected_expire_at", sub == null ? null : sub.get("expected_expire_at"));
        out.put("suspend_reason", u.get("suspend_reason"));
        return out;
    }

    /** A user as the chat's admin messages carry it. */
    static Map<String, Object> chatUser(Store s, int id, String role) {
        Map<String, Object> u = s.users.rows.get(id);
        return Endpoints.map("user_id", id, "nickname", u == null ? "" : u.get("nickname"), "img", u == null ? null : s.url(u.get("img")), "role", role);
    }

    /** A user as UserDto reads it: the owner sees the whole account, others the public part. */
    static Map<String, Object> user(Store s, Map<String, Object> u, int viewer) {
        int id = integer(u.get("id"));
        Map<String, Object> out = new LinkedHashMap<>();
        if (id == viewer) {
            out.putAll(visible(u));
            out.put("categories", categories(s, u));
            out.put("cookie_buy_sum", sum(s.buys.where(b -> integer(b.get("user_id")) == id)));
            out.put("cookie_sponsor_sum", sum(s.sponsors.where(p -> integer(p.get("user_id")) == id)));
            out.put("cookie_sponsored_sum", sum(s.sponsors.where(p -> integer(p.get("sponsor_user_id")) == id)));
            out.put("cookie_exchange_sum", sum(s.exchanges.where(e -> integer(e.get("user_id")) == id)));
            out.put("block_count", s.blocks.count(b -> integer(b.get("user_id")) == id));
            out.put("blocked_count", s.blocks.count(b -> integer(b.get("target_id")) == id));
        } else {
            for (String key : new String[] {"status", "created_at", "auth"}) out.put(key, u.get(key));
        }
        out.putAll(person(s, id, viewer));
        out.put("blas_count", s.blas.count(b -> integer(b.get("user_id")) == id && !truth(b.get("deleted"))));
        out.put("like_count", s.blas.where(b -> integer(b.get("user_id")) == id).stream().mapToInt(b -> integer(b.get("like_count"))).sum());
        return out;
    }

    static List<Map<String, Object>> categories(Store s, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object ids = u.get("_categories");
        if (ids instanceof List) for (Object id : (List<?>) ids) if (category(s, id) != null) out.add(category(s, id));
        return out;
    }

    static int sum(List<Map<String, Object>> rows) {
        int total = 0;
        for (Map<String, Object> r : rows) total += integer(r.get("count"));
        return total;
    }

    /** A room member as JoinDto / BlaUsersUpdateDto / BlaDetailDto.BlaHost read it. */
    static Map<String, Object> member(Store s, Map<String, Object> m, int viewer) {
        Map<String, Object> out = visible(m);
        out.put("user", person(s, integer(m.get("user_id")), viewer));
        return out;
    }

    static String role(Store s, Map<String, Object> bla, int viewer) {
        if (viewer == 0) return "guest";
        if (integer(bla.get("user_id")) == viewer) return "host";
        Map<String, Object> m = s.member(integer(bla.get("id")), viewer);
        if (m != null && truth(m.get("host"))) return "cohost";
        if (m != null && truth(m.get("manager"))) return "manager";
        return "user";
    }

    /** Whether the viewer may enter: "approve" (owner, approved invite, open room), "request" (asked), or "none". */
    static String invite(Store s, Map<String, Object> bla, int viewer) {
        if (viewer == 0) return "none";
        if (integer(bla.get("user_id")) == viewer) return "approve";
        Map<String, Object> m = s.member(integer(bla.get("id")), viewer);
        if (m != null && truth(m.get("force_exit"))) return "none";
        Map<String, Object> inv = s.invites.first(i -> integer(i.get("bla_id")) == integer(bla.get("id")) && integer(i.get("user_id")) == viewer);
        if (inv != null) return truth(inv.get("approve")) ? "approve" : "request";
        if (m != null) return "approve";
        boolean adultOk = !truth(bla.get("adult")) || age(s.users.rows.get(viewer)) >= 19;
        return adultOk && ("show".equals(bla.get("kind")) || integer(bla.get("join_request")) == 2) ? "approve" : "none";
    }

    /** A show or party as BlaDetailDto (and the other room DTOs) read it. */
    static Map<String, Object> bla(Store s, Map<String, Object> b, int viewer, boolean withRecords) {
        int id = integer(b.get("id"));
        int owner = integer(b.get("user_id"));
        Map<String, Object> out = visible(b);
        out.put("cover_img", s.url(b.get("cover_img")));
        out.put("user", person(s, owner, viewer));
        out.put("category", category(s, b.get("category_id")));
        List<Map<String, Object>> all = s.members.where(m -> integer(m.get("bla_id")) == id);
        List<Object> hosts = new ArrayList<>(), hostUsers = new ArrayList<>(), present = new ArrayList<>();
        Map<String, Object> ownerRow = null;
        for (Map<String, Object> m : all) {
            if (integer(m.get("user_id")) == owner) ownerRow = m;
            if (truth(m.get("host")) || integer(m.get("user_id")) == owner) {
                hosts.add(member(s, m, viewer));
                hostUsers.add(person(s, integer(m.get("user_id")), viewer));
            }
            if (!truth(m.get("exit"))) present.add(member(s, m, viewer));
        }
        out.put("bla_host", ownerRow == null ? null : member(s, ownerRow, viewer));
        out.put("bla_hosts", hosts);
        out.put("hosts", hostUsers);
        out.put("bla_users", present);
        List<?> guests = (List<?>) b.getOrDefault("_guests", List.of());
        out.put("join_count", present.size() + guests.size());
        out.put("anonymous_count", guests.size());
        out.put("all_join_count", all.size());
        out.put("party_join_count", all.size());
        out.put("invite_count", s.invites.count(i -> integer(i.get("bla_id")) == id));
        Map<String, Object> like = viewer == 0 ? null : s.blaLikes.first(l -> integer(l.get("bla_id")) == id && integer(l.get("user_id")) == viewer);
        out.put("like", like != null);
        out.put("user_like_count", like == null ? 0 : integer(like.get("count")));
        out.put("my_role", role(s, b, viewer));
        out.put("my_invite", invite(s, b, viewer));
        out.put("received_cookie", integer(b.get("cookie")));
        Map<String, Object> sub = viewer == 0 ? null : s.subscription(viewer, owner);
        out.put("host_subscriber", sub != null);
        out.put("expected_expire_at", sub == null ? null : sub.get("expected_expire_at"));
        out.put("is_fan", viewer != 0 && s.sponsors.first(p -> integer(p.get("user_id")) == viewer && integer(p.get("sponsor_user_id")) == owner) != null);
        out.put("host_bla_party_count", s.blas.count(x -> integer(x.get("user_id")) == owner && "party".equals(x.get("kind")) && !truth(x.get("deleted"))));
        out.put("invite_link", "https://blabla.audio/invite/" + b.get("_invite_key"));
        out.put("broadcast_user_id", owner);
        out.put("duration", seconds(b));
        if (withRecords) {
            List<Object> records = new ArrayList<>();
            for (Map<String, Object> r : s.records.where(r -> integer(r.get("bla_id")) == id && !"DELETED".equals(r.get("status")))) {
                records.add(record(s, r, viewer, false));
            }
            out.put("bla_records", records);
        }
        return out;
    }

    /** Whether a record shows in lists to the viewer (private ones only to their owner). */
    static boolean listed(Map<String, Object> r, int viewer) {
        Object status = r.get("status");
        if ("DELETED".equals(status) || "FORCE_SUSPEND".equals(status)) return false;
        return !"SUSPEND".equals(status) || integer(r.get("user_id")) == viewer;
    }

    /** A record as BlaRecordDto.Bla_record, BlaRecordDetailDto and BlaRecordListDto.Results read it. */
    static Map<String, Object> record(Store s, Map<String, Object> r, int viewer, boolean withBla) {
        int id = integer(r.get("id"));
        int owner = integer(r.get("user_id"));
        Map<String, Object> out = visible(r);
        out.put("file_path", s.url(r.get("file_path")));
        out.put("user", person(s, owner, viewer));
        out.put("category", category(s, r.get("category_id")));
        boolean like = viewer != 0 && s.recordLikes.first(l -> integer(l.get("bla_record_id")) == id && integer(l.get("user_id")) == viewer) != null;
        out.put("like", like);
        out.put("user_like_count", like ? 1 : 0);
        out.put("my", owner == viewer);
        out.put("host_subscriber", viewer != 0 && s.subscription(viewer, owner) != null);
        out.put("dynamic_link", s.url("zzal/" + id));
        Map<String, Object> bla = s.blas.rows.get(integer(r.get("bla_id")));
        if (withBla) out.put("bla", bla == null ? null : bla(s, bla, viewer, false));
        return out;
    }

    /** A record-plus; its category is a name in the detail (BlaRecordPlusDetailDto), an object in lists. */
    static Map<String, Object> plus(Store s, Map<String, Object> p, int viewer, boolean detail) {
        int id = integer(p.get("id"));
        Map<String, Object> out = visible(p);
        out.put("img", s.url(p.get("img")));
        out.put("audio", s.url(p.get("audio")));
        Map<String, Object> c = s.plusCategories.rows.get(integer(p.get("category_id")));
        out.put("category", c == null ? null : detail ? c.get("name") : category(s, c));
        out.put("like", viewer != 0 && s.plusLikes.first(l -> integer(l.get("bla_record_id")) == id && integer(l.get("user_id")) == viewer) != null);
        out.put("dynamic_link", s.url("zzalplus/" + id));
        return out;
    }

    /** A cookie gift: user is the sender, sponsor_user the receiver. */
    static Map<String, Object> sponsor(Store s, Map<String, Object> p, int viewer) {
        Map<String, Object> out = visible(p);
        out.put("user", person(s, integer(p.get("user_id")), viewer));
        out.put("sponsor_user", person(s, integer(p.get("sponsor_user_id")), viewer));
        return out;
    }

    /** A fan-board comment (with its replies when it is a top-level one). */
    static Map<String, Object> comment(Store s, Map<String, Object> c, int viewer) {
        int id = integer(c.get("id"));
        int writer = integer(c.get("write_user_id"));
        Map<String, Object> out = visible(c);
        out.put("write_user", person(s, writer, viewer));
        out.put("user", person(s, integer(c.get("user_id")), viewer));
        out.put("like", viewer != 0 && s.commentLikes.first(l -> integer(l.get("comment_id")) == id && integer(l.get("user_id")) == viewer) != null);
        out.put("my", writer == viewer);
        out.put("edit_able", writer == viewer);
        out.put("delete_able", writer == viewer || integer(c.get("user_id")) == viewer);
        out.put("ago", ago(c.get("created_at")));
        if (c.get("parent_id") == null) {
            List<Object> replies = new ArrayList<>();
            for (Map<String, Object> r : s.comments.where(r -> c.get("id").toString().equals(r.get("parent_id")))) replies.add(comment(s, r, viewer));
            out.put("comments", replies);
        }
        return out;
    }

    static Map<String, Object> notification(Store s, Map<String, Object> n, int viewer) {
        Map<String, Object> out = visible(n);
        out.put("user", person(s, integer(n.get("user_id")), viewer));
        out.put("target_user", person(s, integer(n.get("target_user_id")), viewer));
        int id = integer(n.get("notiable_id"));
        Object notiable = null;
        switch (String.valueOf(n.get("notiable_type"))) {
            case "bla":
                if (s.blas.rows.containsKey(id)) notiable = bla(s, s.blas.rows.get(id), viewer, false);
                break;
            case "bla_record":
                if (s.records.rows.containsKey(id)) notiable = record(s, s.records.rows.get(id), viewer, false);
                break;
            case "board_comment":
                if (s.comments.rows.containsKey(id)) notiable = visible(s.comments.rows.get(id));
                break;
            case "announcement":
                if (s.announcements.rows.containsKey(id)) notiable = visible(s.announcements.rows.get(id));
                break;
            case "subscribe":
                if (s.subscribes.rows.containsKey(id)) notiable = visible(s.subscribes.rows.get(id));
                break;
            default:
                notiable = person(s, id, viewer);
        }
        out.put("notiable", notiable);
        out.put("ago", ago(n.get("created_at")));
        return out;
    }
}
