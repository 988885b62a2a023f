/* Stand-in for libwebrtc's org.webrtc.Logging (no org.webrtc build is served): the stand-in engine's own log
 * lines go to android.util.Log at or above the severity enabled here. */
package org.webrtc;

import android.util.Log;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    private static volatile Severity threshold = Severity.LS_NONE;

    public static void enableLogToDebugOutput(Severity severity) {
        threshold = severity;
    }

    static void log(Severity severity, String tag, String message) {
        if (severity.ordinal() >= threshold.ordinal() && threshold != Severity.LS_NONE) {
            Log.println(severity == Severity.LS_ERROR ? Log.ERROR : severity == Severity.LS_WARNING ? Log.WARN : Log.INFO, tag, message);
        }
    }
}
