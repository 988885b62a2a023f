/*
 * A one-method callback that takes a single value of type T and returns nothing.
 */
package abx.annotation;

public interface Consumer<T> {
    void accept(T value);
}
