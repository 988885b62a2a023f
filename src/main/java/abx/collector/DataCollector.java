/*
 * Subclasses gather values and write them through the typed put helpers. All the helpers lead into
 * one private put, which wraps each value in a StorageEntry.
 */
package abx.collector;

import abx.storage.StorageEntry;
import abx.storage.StorageKey;
import io.selvedex.sdk.registry.DataRegistry;

/**
 * Base of the collectors that gather values into the registry. Values are stored at priority 5,
 * the priority of the SDK's other writes.
 */
public abstract class DataCollector {
    protected final DataRegistry registry;

    public DataCollector(DataRegistry registry) {
        this.registry = registry;
    }

    public abstract void collect();

    public abstract void collectAndNotify(CollectorCallback callback);

    protected String getString(StorageKey key) {
        // A key with no stored value gives null, not an exception.
        return registry.getString(key, null);
    }

    protected void putString(StorageKey key, String value, boolean persistent) {
        put(key, value, persistent);
    }

    protected void putInt(StorageKey key, int value, boolean persistent) {
        put(key, value, persistent);
    }

    protected void putBoolean(StorageKey key, boolean value, boolean persistent) {
        put(key, value, persistent);
    }

    private void put(StorageKey key, Object value, boolean persistent) {
        // The source is the runtime subclass name, so each entry records which collector wrote it;
        // persistent is passed through unchanged.
        registry.put(new StorageEntry(key, value, 5, getClass().getName(), persistent));
    }
}
