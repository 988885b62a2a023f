/*
 * Stand-in for the Iamport identity-verification service that AuthDialog calls through app.iamport.IamPortApi
 * (base URL: the setting iamport.server.url, by default this server). It issues access tokens for the merchant
 * key pairs registered with it and answers the certifications that people have finished. The person's check by
 * SMS is not rebuilt: the host plays it with certify(), which gives the code that the app's page
 * (assets/auth.html) takes. Replies use Iamport's envelope {code, message, response}.
 */
package blabla.server;

import static blabla.server.Endpoints.check;
import static blabla.server.Endpoints.map;

import java.util.Map;

public final class IamportEndpoints {

    private IamportEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.on("POST", "users/getToken", request -> {
            String key = request.str("imp_key");
            check(key != null && store.iamportKeys.containsKey(key) && store.iamportKeys.get(key).equals(request.str("imp_secret")),
                    401, -1, "unknown key pair");
            String token = store.randomHex(20);
            store.iamportTokens.add(token);
            // Unlike Iamport, this reply has no now or expired_at, and a token kept here never
            // lapses.
            return map("code", 0, "message", null, "response", map("access_token", token));
        });

        server.on("GET", "certifications/{imp_uid}", request -> {
            check(store.iamportTokens.contains(request.authorization), 401, -1, "access token required");
            Map<String, Object> c = store.certifications.first(x -> request.str("imp_uid").equals(x.get("imp_uid")));
            check(c != null, 404, -1, "no certification " + request.str("imp_uid"));
            return map("code", 0, "message", null, "response", c);
        });
    }

    /** A person passes the SMS check for the phone: a certified record, whose id (imp_uid) reaches them as the code. */
    public static String certify(StubServer server, String phone) {
        synchronized (server.store) {
            String impUid = "imp_" + server.store.randomHex(6);
            // Unlike an Iamport certification, this record has no name, birth date or unique_key.
            server.store.certifications.insert(map("imp_uid", impUid, "phone", phone, "certified", true));
            return impUid;
        }
    }
}
