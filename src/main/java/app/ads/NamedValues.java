/*
 * Pairs a name with an array of string values; both fields are public and final.
 */
package app.ads;

public final class NamedValues {
    public final String name;
    public final String[] values;

    public NamedValues(String name, String[] values, int flags) {
        this.name = name;
        this.values = values;
    }
}
