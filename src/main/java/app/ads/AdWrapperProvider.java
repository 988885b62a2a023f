/*
 * Factory around a jg0 provider: get and getAdWrapper both return its a() result, the second cast
 * to nb0; either may be null.
 */
package app.ads;

import androidx.annotation.Nullable;

public final class AdWrapperProvider
implements Factory {
    private final com.google.android.gms.internal.ads.jg0<com.google.android.gms.internal.ads.nb0> provider;

    public AdWrapperProvider(com.google.android.gms.internal.ads.jg0<com.google.android.gms.internal.ads.nb0> provider) {
        this.provider = provider;
    }

    @Override
    @Nullable
    public final Object get() {
        return this.provider.a();
    }

    @Nullable
    public final com.google.android.gms.internal.ads.nb0 getAdWrapper() {
        return (com.google.android.gms.internal.ads.nb0)this.provider.a();
    }
}
