/*
 * Holds single shared session state: an atomic initialized flag that starts false, and a params
 * map that stays null until a caller assigns it.
 */
package abx.tracking;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionState {
    public AtomicBoolean initialized = new AtomicBoolean(false);
    public Map<String, Object> params;

    public static final class InstanceHolder {
        private static final SessionState INSTANCE = new SessionState();

        public static SessionState getInstance() {
            return INSTANCE;
        }
    }

    private SessionState() {
    }
}
