package app.ads;

import androidx.annotation.Nullable;

/**
 * Checked exception built from a message and a possibly null cause.
 */
public class RequestException extends Exception {
    public RequestException(String message, @Nullable Throwable cause) {
        super(message, cause);
    }
}
