/*
 * Factory that returns the WeakReference to a Context held by a uc0. get and getContextRef both
 * fetch it from b() and pass it through Preconditions.checkProvided before returning it. The
 * referenced Context can be cleared by the garbage collector, so callers must check the result of
 * get() for null.
 */
package app.ads;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class WeakContextProvider
implements Factory {
    private final com.google.android.gms.internal.ads.uc0 contextSource;

    @Override
    public final Object get() {
        WeakReference<Context> weakReference = this.contextSource.b();
        Preconditions.checkProvided(weakReference);
        return weakReference;
    }

    public final WeakReference<Context> getContextRef() {
        WeakReference<Context> weakReference = this.contextSource.b();
        Preconditions.checkProvided(weakReference);
        return weakReference;
    }

    public WeakContextProvider(com.google.android.gms.internal.ads.uc0 contextSource) {
        this.contextSource = contextSource;
    }
}
