/*
 * Static set of named gads config flags with their defaults: one boolean switch for content
 * fetching and five long values for weights, minimum content length, fingerprint number and sleep
 * time.
 */
package app.ads;

public final class FeatureFlags {
    public static final ConfigFlag<Long> contentAgeWeight = ConfigFlag.ofLong("gads:content_age_weight", 1L);
    public static final ConfigFlag<Boolean> enableContentFetching = ConfigFlag.ofBoolean("gads:enable_content_fetching", true);
    public static final ConfigFlag<Long> fingerprintNumber = ConfigFlag.ofLong("gads:fingerprint_number", 10L);
    public static final ConfigFlag<Long> contentLengthWeight = ConfigFlag.ofLong("gads:content_length_weight", 1L);
    public static final ConfigFlag<Long> minContentLength = ConfigFlag.ofLong("gads:min_content_len", 11L);
    public static final ConfigFlag<Long> sleepSeconds = ConfigFlag.ofLong("gads:sleep_sec", 10L);
}
