/*
 * Factory whose get builds a new t91 from a Context, a name, the executor held in r60.a, and null
 * as the first argument.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.t91;

public final class AdLoaderFactory
implements Factory {
    private final Provider<LoaderConfig> configProvider;
    private final Provider<Context> contextProvider;
    private final Provider<String> nameProvider;
    private final Provider<BackgroundExecutor> executor;

    @Override
    public final Object get() {
        // Both providers are cast to their module types, so any other Provider implementation
        // fails with ClassCastException before anything is built.
        Context context = ((ContextModule) this.contextProvider).getContext();
        String name = ((NameModule) this.nameProvider).getName();
        // The executor passed on is the static r60.a, not a value read from the executor provider.
        BackgroundExecutor defaultExecutor = com.google.android.gms.internal.ads.r60.a;
        Preconditions.checkProvided(defaultExecutor);
        return new t91(null, context, name, defaultExecutor);
    }

    public AdLoaderFactory(Provider<LoaderConfig> configProvider, Provider<Context> contextProvider, Provider<String> nameProvider, Provider<BackgroundExecutor> executor) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.executor = executor;
    }
}
