/*
 * Keeps one application context for camera switching; a null argument is ignored, so an earlier
 * context stays in place.
 */
package com.draroria.sdk.flipper;

import android.content.Context;

/**
 * Holds the application context that camera switching uses; RemonClient.initRemon sets it.
 */
public class CameraFlipper {
    private static Context appContext;

    public static synchronized void initialize(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }
}
