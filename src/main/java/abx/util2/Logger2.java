/*
 * Level-named logging methods. Each of them creates an exception, reads its stack trace and
 * discards it; none reads the message, so calls write no output. DEBUG and TAG are plain
 * constants.
 */
package abx.util2;

public class Logger2 {

    public static final boolean DEBUG = false;
    public static final String TAG = "Blabla";


    public static void logVerbose(String message) {
        new Exception().getStackTrace();
    }

    public static void logDebug(String message) {
        new Exception().getStackTrace();
    }

    public static void logInfo(String message) {
        new Exception().getStackTrace();
    }

    public static void logWarning(String message) {
        new Exception().getStackTrace();
    }

    public static void logError(String message) {
        new Exception().getStackTrace();
    }

    public static void logFatal(String message) {
        new Exception().getStackTrace();
    }

    /**
     * Empty method that takes a message in the same form as the others.
     */
    public static void logDisabled(String message) {
    }

}
