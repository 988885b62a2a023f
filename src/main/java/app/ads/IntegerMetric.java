/*
 * ValueList of Integers with an add that returns the metric for chaining and a reset to a given
 * value.
 */
package app.ads;

public interface IntegerMetric
extends ValueList<Integer> {
    public IntegerMetric add(int value);

    public void reset(int value);
}
