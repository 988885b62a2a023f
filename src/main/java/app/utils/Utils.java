/*
 * Non-instantiable holder with no members beyond its private constructor.
 */
package app.utils;

public final class Utils {
    private Utils() {}
}
