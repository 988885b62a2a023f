/*
 * Factory that has the collector from a ConfigModule create an ad from a UtilityService and the f
 * field of the engine from a SettingsModule.
 */
package app.ads;

import com.google.android.gms.internal.ads.ef1;

import app.util.UtilityService;

public final class ViewModelFactory implements Factory {
    private final Provider<UtilityService> service;

    private final Provider<AdSignalCollector> config;

    private final Provider<ef1> pipeline;

    @Override
    public final Object get() {
        UtilityService utility = this.service.get();

        // Both casts require concrete module providers; any other Provider type makes get throw
        // ClassCastException.
        return ((ConfigModule)this.config).get().createAd(utility, ((SettingsModule)this.pipeline).getEngine().f);
    }

    public ViewModelFactory(Provider<UtilityService> service, Provider<AdSignalCollector> config, Provider<ef1> pipeline) {
        this.service = service;
        this.config = config;
        this.pipeline = pipeline;
    }
}
