/*
 * A one-method source of values of type T that takes no arguments.
 */
package abx.annotation;

public interface Supplier<T> {
    T get();
}
