/*
 * Pairs a setting name with a default; unlike ConfigFlag, create accepts any T, including a null
 * default.
 */
package app.ads;

/**
 * A named ads setting and its default value. The key is the name the setting is looked up by.
 */
public final class FeatureFlag<T> {
    public final String key;
    public final T defaultValue;

    private FeatureFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> FeatureFlag<T> create(String key, T defaultValue) {
        return new FeatureFlag<>(key, defaultValue);
    }
}
