/*
 * Stand-in for the app's REST server: the endpoints of abx.api.BlablaApi that the app's jobs call,
 * each doing its work on the Store (see StubServer).
 */
package blabla.server;

import static blabla.server.Store.visible;

import java.util.LinkedHashMap;
import java.util.Map;

final class Endpoints {

    private Endpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.on("GET", "config", request -> store.config);

        server.on("GET", "users/me", request -> visible(request.me()));
        server.on("GET", "users/{id}", request -> visible(store.users.get(request.integer("id", 0))));
        server.on("POST", "users/logout", request -> {
            request.me();
            store.dropToken(request.token);
            return new LinkedHashMap<String, Object>();
        });
    }

    static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) out.put((String) keyValues[i], keyValues[i + 1]);
        return out;
    }
}
