/*
 * Byte iterator that adds nextByte, which returns a primitive byte instead of a boxed Byte.
 */
package app.ads;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {
    byte nextByte();
}
