/*
 * Pairs a setting name with a typed default. The private constructor leaves the two factories as
 * the only way to build one, so T is always Long or Boolean.
 */
package app.ads;

/**
 * A named ads setting of type Long or Boolean and its default value. The key is the name the setting is
 * looked up by.
 */
public final class ConfigFlag<T> {
    public final String key;
    public final T defaultValue;

    private ConfigFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static ConfigFlag<Long> ofLong(String key, long defaultValue) {
        return new ConfigFlag<>(key, defaultValue);
    }

    public static ConfigFlag<Boolean> ofBoolean(String key, boolean defaultValue) {
        return new ConfigFlag<>(key, defaultValue);
    }
}
