/*
 * Opens the google_ads_flags SharedPreferences file in mode 0, which is Context.MODE_PRIVATE.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class FlagsPreferences {
    public static final SharedPreferences getFlagsPrefs(Context context) {
        return context.getSharedPreferences("google_ads_flags", 0);
    }
}
