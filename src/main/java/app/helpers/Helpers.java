/*
 * Non-instantiable holder with no members beyond its private constructor.
 */
package app.helpers;

public final class Helpers {
    private Helpers() {}

}
