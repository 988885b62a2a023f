/*
 * Factory that assembles a new x61 on every get. It fetches, in order, an app id, a version
 * string, an AppInfo, sf1 signals and an ef1 source, each from its own provider.
 */
package app.ads;

import com.google.android.gms.internal.ads.ef1;
import com.google.android.gms.internal.ads.sf1;
import com.google.android.gms.internal.ads.x61;

public final class ConfigProviderFactory implements Factory {
    private final Provider<String> appIdProvider;
    private final Provider<String> versionProvider;
    private final Provider<AppInfo> infoProvider;
    private final Provider<sf1> signalsProvider;
    private final Provider<ef1> sourceProvider;

    @Override
    public final Object get() {
        // The app id and source providers are cast to AppIdFactory and SourceFactory, so other
        // Provider types fail with ClassCastException; the other three use plain Provider.get.
        String appId = ((AppIdFactory) this.appIdProvider).get();
        String version = this.versionProvider.get();
        AppInfo info = this.infoProvider.get();
        sf1 signals = this.signalsProvider.get();
        ef1 source = ((SourceFactory) this.sourceProvider).getSource();
        return new x61(appId, version, info, signals, source);
    }

    public ConfigProviderFactory(Provider<String> appIdProvider, Provider<String> versionProvider, Provider<AppInfo> infoProvider, Provider<sf1> signalsProvider, Provider<ef1> sourceProvider) {
        this.appIdProvider = appIdProvider;
        this.versionProvider = versionProvider;
        this.infoProvider = infoProvider;
        this.signalsProvider = signalsProvider;
        this.sourceProvider = sourceProvider;
    }
}
