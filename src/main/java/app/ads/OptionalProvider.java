/*
 * Dagger Factory and Lazy whose get always returns the value captured at construction; of rejects
 * null, while ofNullable maps null to one shared provider.
 */
package app.ads;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptionalProvider<T> implements Factory, Lazy {
    private final T value;
    private static final OptionalProvider<Object> NULL_PROVIDER;

    public static <T> Factory<T> of(T instance) {
        Preconditions.checkNotNull(instance, "instance cannot be null");
        return new OptionalProvider<T>(instance);
    }

    public static <T> Factory<T> ofNullable(T instance) {
        return instance == null ? NULL_PROVIDER : new OptionalProvider<T>(instance);
    }

    private OptionalProvider(T value) {
        this.value = value;
    }

    @Override
    public final T get() {
        return this.value;
    }

    static {
        // The shared null provider is built once in the static initializer and returned for every
        // null argument to ofNullable.
        NULL_PROVIDER = new OptionalProvider<>(null);
    }
}
