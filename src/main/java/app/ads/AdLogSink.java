/*
 * Logging sink with four severity levels, each tagged with an rh1 source; only logError also takes
 * a throwable.
 */
package app.ads;

import com.google.android.gms.internal.ads.rh1;

public interface AdLogSink {
    void logInfo(rh1 source, String message);

    void logError(rh1 source, String message, Throwable error);

    void logWarning(rh1 source, String message);

    void logDebug(rh1 source, String message);
}
