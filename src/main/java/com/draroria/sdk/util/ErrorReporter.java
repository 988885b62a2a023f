/*
 * Every media-path error goes through this single static entry point: it is always logged, and it
 * is turned into a RemonException for the client when one exists.
 */
package com.draroria.sdk.util;

import com.draroria.sdk.RemonClient;
import com.draroria.sdk.RemonError;
import com.draroria.sdk.RemonException;

/**
 * Logs an error of the media path and hands it to the client's onError, which reports it and
 * closes the client.
 */
public class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    public static void report(RemonClient client, Throwable cause, RemonError error, int code, String message) {
        Logger.e(TAG, error + " " + code + ": " + message);
        // A null client is tolerated: the error is then only logged.
        if (client != null) {
            client.onError(new RemonException(cause, error, code, message));
        }
    }
}
