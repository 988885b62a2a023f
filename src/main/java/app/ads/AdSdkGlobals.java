/*
 * Process-wide singleton, created eagerly when the class loads. It holds a d60, an ll built from
 * seven creator objects, a version string, an SdkVersionInfo and one Random. Every static getter
 * reads from the single INSTANCE, so all callers share the same objects.
 */
package app.ads;

import java.util.Random;

public final class AdSdkGlobals {
    private static final AdSdkGlobals INSTANCE = new AdSdkGlobals();
    private final com.google.android.gms.internal.ads.d60 settings;
    private final com.google.android.gms.internal.ads.ll components;
    private final String version;
    private final SdkVersionInfo config;
    private final Random random;

    public AdSdkGlobals() {
        this.settings = new com.google.android.gms.internal.ads.d60();
        this.components = new com.google.android.gms.internal.ads.ll(new com.google.android.gms.internal.ads.kk(), new AdLoaderCreator(), new SettingsManagerCreator(), new NativeViewCreator(), new com.google.android.gms.internal.ads.p30(), new OfflineCreator(), new NativeViewHolderCreator());
        // The version string comes from the static d60.f and is computed once, in the constructor.
        this.version = com.google.android.gms.internal.ads.d60.f();
        this.config = new SdkVersionInfo(0, 212104000, true, false, false);
        this.random = new Random();
    }

    public static com.google.android.gms.internal.ads.d60 getSettings() {
        return INSTANCE.settings;
    }

    public static com.google.android.gms.internal.ads.ll getComponents() {
        return INSTANCE.components;
    }

    public static String getVersion() {
        return INSTANCE.version;
    }

    public static SdkVersionInfo getConfig() {
        return INSTANCE.config;
    }

    /**
     * Returns the one Random shared by every caller, not a new generator per call.
     */
    public static Random getRandom() {
        return INSTANCE.random;
    }
}
