/*
 * Checked exception built from an int code, with no message or cause.
 */
package app.ads;

public final class AdRequestException extends Exception {

    public AdRequestException(int code) {
    }
}
