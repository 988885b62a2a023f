/*
 * Stand-in for the app's REST server: tells a room's chat (the Sendbird stand-in's channel metadata) that the
 * room changed, so its screens fetch it again ({kind: "blas_api", description: what changed}).
 */
package blabla.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class RoomEvents {

    private RoomEvents() {
    }

    static void changed(Store store, Map<String, Object> bla, String what) {
        if (store.chatHub == null) return;
        Map<String, String> meta = new LinkedHashMap<>();
        meta.put("kind", "blas_api");
        meta.put("description", what + " " + store.randomHex(2));
        store.chatHub.metaData((String) bla.get("key"), meta);
    }
}
