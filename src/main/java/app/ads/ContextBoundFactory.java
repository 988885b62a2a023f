/*
 * Factory that builds a new sf1 on each get from a Context and an AdSignalCollector pulled from
 * its two providers.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.sf1;

public final class ContextBoundFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<AdSignalCollector> collectorProvider;

    @Override
    public final Object get() {
        // The casts require a ContextModule and a ConfigModule; any other Provider makes get throw
        // ClassCastException.
        Context context = ((ContextModule)this.contextProvider).getContext();
        AdSignalCollector collector = ((ConfigModule)this.collectorProvider).get();

        return new sf1(context, collector);
    }

    public ContextBoundFactory(Provider<Context> contextProvider, Provider<AdSignalCollector> collectorProvider) {
        this.contextProvider = contextProvider;
        this.collectorProvider = collectorProvider;
    }
}
