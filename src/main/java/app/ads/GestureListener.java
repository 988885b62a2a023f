/*
 * Reads the gesture entry from an event map and passes the matching vv0 constant to the handler.
 * The entry maps to shake or flick, and any other non-empty value maps to NONE.
 */
package app.ads;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.vv0;
import com.google.android.gms.internal.ads.zv0;

import java.util.Map;

public final class GestureListener implements MapEventListener {
    private final zv0 gestureHandler;

    @Override
    public final void onGesture(Map<String, String> map) {
        String gesture = map.get("gesture");

        // A missing or empty gesture sends nothing at all, unlike an unknown gesture, which sends
        // NONE.
        if (TextUtils.isEmpty(gesture)) {
            return;
        }

        byte gestureType = -1;
        // Each hash match is confirmed with equals, so a different string with the same hash keeps
        // gestureType at -1 and ends as NONE.
        switch (gesture.hashCode()) {
            case 97520651:
                if (gesture.equals("flick")) {
                    gestureType = 1;
                }
                break;

            case 109399814:
                if (gesture.equals("shake")) {
                    gestureType = 0;
                }
                break;

            default:
                break;
        }

        switch (gestureType) {
            case 0:
                this.gestureHandler.e(vv0.SHAKE);
                break;

            case 1:
                this.gestureHandler.e(vv0.FLICK);
                break;

            default:
                this.gestureHandler.e(vv0.NONE);
                break;
        }
    }

    public GestureListener(zv0 handler) {
        this.gestureHandler = handler;
    }
}
