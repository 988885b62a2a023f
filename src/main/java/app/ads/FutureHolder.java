/*
 * Wraps a non-null AdFuture and returns that same instance for each of the three views
 * FutureWrapperBase asks for: plain object, Future and listenable.
 */
package app.ads;

import java.util.Objects;
import java.util.concurrent.Future;

public class FutureHolder<V> extends FutureWrapperBase<V> {
    private final AdFuture<V> future;

    public FutureHolder(AdFuture<V> future) {
        Objects.requireNonNull(future);
        this.future = future;
    }

    @Override
    public final Object asObject() {
        return this.future;
    }

    @Override
    public final Future asFuture() {
        return this.future;
    }

    @Override
    public final AdFuture<V> asListenable() {
        return this.future;
    }
}
