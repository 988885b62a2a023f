/*
 * Single-method interface whose get returns a value of type T.
 */
package abx.reflect;

public interface Supplier<T> {
    T get();
}
