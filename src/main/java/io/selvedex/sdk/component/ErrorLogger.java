/*
 * Thin reporter for component problems that always writes through AbxLog, at warning or error
 * level.
 */
package io.selvedex.sdk.component;

/**
 * Reports the problems of the SDK's components to its log.
 */
public final class ErrorLogger {
    public void warning(String message) {
        AbxLog.w(message, true);
    }

    public void error(String message) {
        AbxLog.e(message, true);
    }
}
