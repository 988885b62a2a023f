/*
 * Stand-in for the app's REST server: a small plausible data set (users with known passwords, categories,
 * live shows and parties, records with short generated WAV audio, banners, a popup, pages) for the app's
 * start and the tests. Every seeded account has the password "blabla123".
 */
package blabla.server;

import static blabla.server.Endpoints.map;
import static blabla.server.Store.integer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class Seed {

    public static final String PASSWORD = "blabla123";

    private Seed() {
    }

    /** A mono 16-bit 8 kHz WAV of a sine tone. */
    public static byte[] wav(double seconds, double hertz) {
        int rate = 8000, samples = (int) (seconds * rate);
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(2 * Math.PI * hertz * i / rate) * 8000));
        return b.array();
    }

    /** A small one-coloured PNG. */
    public static byte[] png(int width, int height, Color color) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static Map<String, Object> user(Store store, String email, String nickname, String birth, String gender, int cookies, Color color) {
        Map<String, Object> u = UserEndpoints.create(store, email, PASSWORD, birth, null, null);
        u.put("nickname", nickname);
        u.put("gender", gender);
        u.put("img", store.saveFile(nickname + ".png", png(64, 64, color)));
        u.put("cover_img", store.saveFile(nickname + "-cover.png", png(160, 90, color.darker())));
        u.put("comment", "Hi, I am " + nickname);
        u.put("auth", true);
        u.put("cookie", cookies);
        store.buys.insert(map("user_id", u.get("id"), "kind", "event", "count", cookies, "amount", "0", "currency", "KRW",
                "created_at", Store.now(), "expire_at", Store.date(System.currentTimeMillis() + 365L * 86400000L)));
        return u;
    }

    static void follow(Store store, Map<String, Object> from, Map<String, Object> to) {
        store.follows.insert(map("user_id", from.get("id"), "target_id", to.get("id"), "created_at", Store.now()));
        store.notify(integer(to.get("id")), "my_new_follower", integer(from.get("id")), "user", integer(from.get("id")));
    }

    static Map<String, Object> room(Store store, Map<String, Object> owner, String kind, String title, int category, Color color, String... tags) {
        Map<String, Object> b = BlaEndpoints.create(store, integer(owner.get("id")), kind, title, category);
        b.put("cover_img", store.saveFile(kind + b.get("id") + ".png", png(160, 160, color)));
        b.put("tags", List.of(tags));
        b.put("start_greeting", "Welcome to " + title);
        b.put("end_greeting", "Thanks for listening");
        return b;
    }

    @SafeVarargs
    static void start(Store store, Map<String, Object> b, Map<String, Object>... listeners) {
        b.put("start", true);
        b.put("start_at", Store.date(System.currentTimeMillis() - 20 * 60 * 1000));
        store.member(integer(b.get("id")), integer(b.get("user_id"))).put("exit", false);
        for (Map<String, Object> u : listeners) store.newMember(integer(b.get("id")), integer(u.get("id"))).put("exit", false);
    }

    static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>";
    }

    /** Fills the store. Accounts: hanna@, pete@, lee@, fiona@, teen@blabla.test (password "blabla123") and a Google account. */
    @SuppressWarnings("unchecked")
    public static void fill(Store store) {
        String[][] categories = {{"Talk", "f28b82"}, {"Music", "fbbc04"}, {"Study", "ccff90"}, {"Game", "a7ffeb"}, {"Daily", "aecbfa"}, {"Love", "f8bbd0"}};
        for (String[] c : categories) {
            store.categories.insert(map("name", c[0], "img", store.saveFile(c[0] + ".png", png(48, 48, new Color(Integer.parseInt(c[1], 16))))));
        }

        // the app's Iamport merchant key pair (R.string.iamport_api_key / iamport_api_secretKey)
        store.iamportKeys.put("Iamport api key", "Iamport api secretKey");

        Map<String, Object> hanna = user(store, "hanna@blabla.test", "Hanna", "1995-04-12", "woman", 500, new Color(0xE57373));
        Map<String, Object> pete = user(store, "pete@blabla.test", "Pete", "1990-09-30", "man", 500, new Color(0x64B5F6));
        Map<String, Object> lee = user(store, "lee@blabla.test", "Lee", "2000-01-05", "man", 1000, new Color(0x81C784));
        Map<String, Object> fiona = user(store, "fiona@blabla.test", "Fiona", "1998-07-21", "woman", 1000, new Color(0xBA68C8));
        Map<String, Object> teen = user(store, "teen@blabla.test", "Teo", "2012-03-03", "man", 100, new Color(0xFFB74D));
        teen.put("child", true);
        Map<String, Object> gina = UserEndpoints.create(store, "gina@gmail.test", null, "1993-11-11", "google", "google-token-gina");
        gina.put("nickname", "Gina");
        for (Map<String, Object> u : new Map[] {hanna, pete, lee, fiona, teen, gina}) ((List<Integer>) u.get("_categories")).addAll(List.of(1, 2));
        hanna.put("is_bestcrew", true);

        follow(store, lee, hanna);
        follow(store, lee, pete);
        follow(store, fiona, hanna);
        follow(store, hanna, fiona);
        follow(store, pete, lee);

        Map<String, Object> show = room(store, hanna, "show", "Late night talk", 1, new Color(0x4DB6AC), "#talk", "#night");
        start(store, show, lee, fiona);
        show.put("like_count", 12);
        show.put("notice", "Be kind in the chat");
        show.put("notice_visible", true);
        Map<String, Object> music = room(store, fiona, "show", "Acoustic covers", 2, new Color(0xFF8A65), "#music");
        start(store, music);
        music.put("like_count", 5);
        Map<String, Object> ended = room(store, hanna, "show", "Morning coffee chat", 5, new Color(0x90A4AE), "#daily");
        start(store, ended);
        BlaEndpoints.end(store, ended);

        Map<String, Object> open = room(store, pete, "party", "Open game night", 4, new Color(0x7986CB), "#game");
        open.put("invites", List.of("cohost", "manager"));
        start(store, open, lee);
        open.put("score", 40);
        Map<String, Object> asking = room(store, pete, "party", "Study together", 3, new Color(0xAED581), "#study");
        asking.put("join_request", 1);
        asking.put("join_request_message", "Tell me what you study");
        start(store, asking);
        Map<String, Object> closed = room(store, hanna, "party", "Close friends", 6, new Color(0xF06292), "#friends");
        closed.put("join_request", 0);
        store.invites.insert(map("bla_id", closed.get("id"), "user_id", fiona.get("id"), "kind", "invite", "content", "", "approve", true, "created_at", Store.now()));

        Map<String, Object> r1 = RecordEndpoints.create(store, ended, integer(hanna.get("id")), "Coffee talk highlight", wav(3, 440), 0);
        r1.put("tags", List.of("#daily", "#coffee"));
        r1.put("likes", 3);
        r1.put("plays", 20);
        Map<String, Object> r2 = RecordEndpoints.create(store, ended, integer(hanna.get("id")), "A song request", wav(2, 523), 0);
        r2.put("plays", 7);
        Map<String, Object> r3 = RecordEndpoints.create(store, show, integer(hanna.get("id")), "Night talk opening", wav(2, 330), 0);
        r3.put("status", "SUBSCRIBE");
        store.recordLikes.insert(map("bla_record_id", r1.get("id"), "user_id", lee.get("id"), "created_at", Store.now()));

        String[] plusCategories = {"ASMR", "Stories"};
        for (String c : plusCategories) store.plusCategories.insert(map("name", c, "img", store.saveFile(c + ".png", png(48, 48, Color.GRAY))));
        String[][] plus = {{"Rain sounds", "1", "220"}, {"Ocean waves", "1", "262"}, {"A short story", "2", "392"}};
        for (String[] p : plus) {
            byte[] audio = wav(3, Integer.parseInt(p[2]));
            store.plus.insert(map("category_id", Integer.parseInt(p[1]), "title", p[0], "img", store.saveFile(p[0] + ".png", png(120, 120, Color.LIGHT_GRAY)),
                    "audio", store.saveFile(p[0] + ".wav", audio), "duration", "00:0" + RecordEndpoints.wavSeconds(audio), "plays", 0, "likes", 0));
        }

        CookieEndpoints.give(store, fiona, integer(hanna.get("id")), 30, integer(show.get("id")), 0, "");
        CookieEndpoints.give(store, lee, integer(pete.get("id")), 20, integer(open.get("id")), 0, "");
        store.exchanges.insert(map("user_id", hanna.get("id"), "count", 100, "status", "complete", "request_at", Store.now(), "complete_at", Store.now()));

        Map<String, Object> c = BoardEndpoints.write(store, integer(hanna.get("id")), integer(lee.get("id")), null, "Loved last night's show!");
        BoardEndpoints.write(store, integer(hanna.get("id")), integer(hanna.get("id")), c.get("id"), "Thank you, Lee!");
        Map<String, Object> a = BoardEndpoints.announcements(store, integer(hanna.get("id"))).get(0);
        BoardEndpoints.announce(store, a, integer(hanna.get("id")), "Live every night at 10", true);

        store.subscribeTypes.insert(map("kind", "basic", "cookie_count", 50, "subs_vaild_days", 30, "use_yn", "y", "created_at", Store.now()));
        store.subscribeTypes.insert(map("kind", "premium", "cookie_count", 100, "subs_vaild_days", 30, "use_yn", "y", "created_at", Store.now()));
        String[][] chars = {{"cat", "Cat", "A calm listener"}, {"dog", "Dog", "Always cheering"}, {"owl", "Owl", "Up all night"}};
        for (String[] ch : chars) {
            store.subChars.insert(map("sub_char_code", ch[0], "sub_char_name", ch[1], "sub_char_desc", ch[2], "status", "active",
                    "img", store.saveFile(ch[0] + ".png", png(64, 64, Color.ORANGE)), "created_at", Store.now()));
        }

        store.banners.insert(map("kind", "content", "priority", 1, "bla_id", show.get("id")));
        store.banners.insert(map("kind", "banner", "priority", 2, "title", "Blabla notice", "img", store.saveFile("banner1.png", png(320, 120, Color.CYAN)),
                "scheme", "pages/notice", "scheme_kind", "web"));
        store.banners.insert(map("kind", "banner", "priority", 3, "title", "Meet Hanna", "img", store.saveFile("banner2.png", png(320, 120, Color.PINK)),
                "scheme", "https://blabla.audio/u/" + hanna.get("code") + "/myblabla", "scheme_kind", "user"));
        store.popups.insert(map("title", "Welcome to Blabla", "img", store.saveFile("popup.png", png(200, 260, Color.YELLOW)),
                "scheme", "pages/notice", "scheme_kind", "web", "active", true, "created_at", Store.now()));

        String[][] pages = {{"terms", "Terms of service"}, {"privacy", "Privacy policy"}, {"operational_policy", "Operational policy"},
            {"about_us", "About us"}, {"help", "Help"}, {"question", "Questions"}, {"contact_us", "Contact us"}, {"notice", "Notice"},
            {"is_first_time", "First time here"}, {"form", "Application form"}, {"charge", "Charge cookies"},
            {"working", "The server is under maintenance"}};
        for (String[] p : pages) store.pages.put(p[0], page(p[1], p[1] + " of the Blabla stand-in server."));
    }
}
