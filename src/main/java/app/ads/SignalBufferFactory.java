/*
 * Factory that builds a new sj1 on each get from the ContextModule's Context and
 * AdServices.getSignalConfig().a(); the provider must be a ContextModule.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.sj1;

import app.core.AdServices;

public final class SignalBufferFactory
implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        return new sj1(((ContextModule) this.contextProvider).getContext(), AdServices.getSignalConfig().a());
    }

    public SignalBufferFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
