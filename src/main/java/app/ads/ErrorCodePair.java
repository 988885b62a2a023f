/*
 * m20 value that pairs a message with an int code and exposes them through a and b.
 */
package app.ads;

public final class ErrorCodePair
extends com.google.android.gms.internal.ads.m20 {
    private final String message;
    private final int code;

    public ErrorCodePair(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public final boolean equals(Object object) {
        // instanceof already rejects null; two pairs are equal only when s.b holds for both the
        // messages and the codes, and any other type gives false.
        if (object != null && object instanceof ErrorCodePair) {
            ErrorCodePair errorCodePair = (ErrorCodePair)object;
            if (com.google.android.gms.common.internal.s.b(this.message, errorCodePair.message) && com.google.android.gms.common.internal.s.b(this.code, errorCodePair.code)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String a() {
        return this.message;
    }

    @Override
    public final int b() {
        return this.code;
    }
}
