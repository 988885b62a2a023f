/*
 * Factory whose get builds a new i81 on every call. It combines an executor, an application
 * Context and a set of string tags, each taken from a provider passed to the constructor.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.i81;

import java.util.Set;

public final class AdInfoFactory
implements Factory {
    private final Provider<BackgroundExecutor> clockProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Set<String>> tagsProvider;

    @Override
    public final Object get() {
        // The context provider is cast to AppContextModule, so any other Provider type fails here
        // with ClassCastException; the other two are read through Provider.get.
        return new i81(this.clockProvider.get(), ((AppContextModule) this.contextProvider).getContext(), this.tagsProvider.get());
    }

    public AdInfoFactory(Provider<BackgroundExecutor> clockProvider, Provider<Context> contextProvider, Provider<Set<String>> tagsProvider) {
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
        this.tagsProvider = tagsProvider;
    }
}
