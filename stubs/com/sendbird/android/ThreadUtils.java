// Stand-in for the Sendbird Chat SDK v3's internal ThreadUtils: callbacks go to the main thread.
package com.sendbird.android;

import android.os.Handler;
import android.os.Looper;

final class ThreadUtils {
    private static Handler main;

    private ThreadUtils() {
    }

    /** Posts the runnable to the main thread; it never runs on the caller's stack. */
    static synchronized void runOnUiThread(Runnable runnable) {
        if (main == null) {
            main = new Handler(Looper.getMainLooper());
        }
        main.post(runnable);
    }
}
