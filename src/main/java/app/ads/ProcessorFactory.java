/*
 * Factory that pulls a Context, an ef1 engine, a SignalService, AdSettings and an mv0 from its
 * providers and builds a new SignalProcessor from them on each get.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.ef1;
import com.google.android.gms.internal.ads.mv0;

import app.settings.AdSettings;

public final class ProcessorFactory implements Factory {
    private final Provider<Context> context;

    private final Provider<ef1> engine;

    private final Provider<SignalService> signalService;

    private final Provider<AdSettings> settings;

    private final Provider<mv0> scheduler;

    @Override
    public final Object get() {
        // Four of the five providers are cast to concrete module types, so any other Provider
        // implementation makes get throw ClassCastException; only the mv0 provider is used through
        // the interface alone.
        Context context = ((ContextModule)this.context).getContext();
        ef1 engine = ((SettingsModule)this.engine).getEngine();
        SignalService signal = ((ServiceModule)this.signalService).getSignalService();
        AdSettings settings = ((PreferencesModule)this.settings).get();
        mv0 scheduler = this.scheduler.get();

        return new SignalProcessor(context, engine, signal, settings, scheduler);
    }

    public ProcessorFactory(Provider<Context> context,
                            Provider<ef1> engine,
                            Provider<SignalService> signalService,
                            Provider<AdSettings> settings,
                            Provider<mv0> scheduler) {
        this.context = context;
        this.engine = engine;
        this.signalService = signalService;
        this.settings = settings;
        this.scheduler = scheduler;
    }
}
