/*
 * Factory whose get and getKeys both return whatever a new source.create() call yields.
 */
package app.ads;

public final class AccessorFactory implements Factory {
    private final AccessorSource source;

    @Override
    public final Object get() {
        return this.source.create();
    }

    public final com.google.android.gms.internal.ads.bk0 getKeys() {
        return this.source.create();
    }

    public AccessorFactory(AccessorSource source) {
        this.source = source;
    }
}
