/*
 * Non-instantiable holder with no members beyond its private constructor.
 */
package app.safety;

public final class SafetyUtils {
    private SafetyUtils() {}
}
