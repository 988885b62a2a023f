/*
 * Generic callback interface with one method; implementations are called with the new value of
 * whatever they watch.
 */
package io.selvedex.sdk.component;

/**
 * Receives one value each time what it observes changes.
 */
public interface IObserver<T> {
    void update(T value);
}
