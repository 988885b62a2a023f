/*
 * IOException carrying the ErrorCode a stream was reset with, exposed both in its message and in a
 * public field.
 */
package abx.http2;

import okhttp3.internal.http2.ErrorCode;

import java.io.IOException;

/**
 * Thrown when a stream was reset.
 */
public final class StreamResetException extends IOException {

    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }

}
