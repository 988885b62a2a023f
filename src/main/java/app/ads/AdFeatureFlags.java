/*
 * Two static boolean feature flags, each created from a string key and defaulting to false.
 */
package app.ads;

public final class AdFeatureFlags {
    public static final FeatureFlag<Boolean> adKeyEnabled = FeatureFlag.create("gads:ad_key_enabled", false);
    public static final FeatureFlag<Boolean> adshieldInstrumentationEnabled = FeatureFlag.create("gads:adshield:enable_adshield_instrumentation", false);
}
