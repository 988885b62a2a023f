/*
 * Static wrappers over android.util.Log that write every SDK line under one tag, with a flag
 * deciding whether the lower levels are written.
 */
package io.selvedex.sdk.component;

import android.util.Log;

/**
 * The SDK's log. Debug, verbose and info lines are written only when the caller passes true;
 * warnings and errors always are.
 */
public final class AbxLog {
    /**
     * Every SDK line uses this tag, so a logcat filter on it shows all of them.
     */
    private static final String TAG = "SelveDexRm";

    private AbxLog() {
    }

    public static void d(String message, boolean show) {
        if (show) Log.d(TAG, message);
    }

    public static void v(String message, boolean show) {
        if (show) Log.v(TAG, message);
    }

    public static void i(String message, boolean show) {
        if (show) Log.i(TAG, message);
    }

    public static void w(String message, boolean show) {
        Log.w(TAG, message);
    }

    public static void e(String message, boolean show) {
        Log.e(TAG, message);
    }
}
