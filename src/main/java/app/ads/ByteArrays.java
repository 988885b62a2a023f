/*
 * Shared zero-length byte array to return instead of allocating a new empty one.
 */
package app.ads;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];
}
