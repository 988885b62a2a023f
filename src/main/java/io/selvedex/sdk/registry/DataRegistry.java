/*
 * Keeps typed settings in a map from StorageKey to StorageEntry. The map is loaded at construction
 * from one JSON string stored under abx_data_registry_v1 and is written back only by save. put
 * applies a priority rule and marks the registry dirty for persistent entries, and save then
 * writes the whole map. The typed getters never throw: a missing key, a type mismatch or a parse
 * error each yield the default.
 */
package io.selvedex.sdk.registry;

import abx.storage.StorageEntry;
import abx.storage.StorageKey;
import abx.storage.ValueType;
import abx.storage.LocalStorage;
import io.selvedex.sdk.component.ErrorLogger;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * In-memory key/value store backed by one JSON blob in LocalStorage. Getters take the read lock;
 * put and save take the write lock.
 */
public final class DataRegistry {

    private final LocalStorage storage;
    private final ErrorLogger logger;
    private HashMap<StorageKey, List<Object>> listeners;
    private HashMap<StorageKey, StorageEntry> entries;

    private final String storageKey = "abx_data_registry_v1";
    private boolean notifyEnabled = false;
    private ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private boolean dirty = false;

    /**
     * A missing stored string only logs a warning and leaves the registry empty, as on a first
     * run.
     */
    public DataRegistry(LocalStorage storage, ErrorLogger logger) {
        this.entries = new HashMap<>();
        this.storage = storage;
        this.logger = logger;
        this.listeners = new HashMap<>();
        String rawJson = storage.get(storageKey);
        if (rawJson == null) {
            logger.warning("DataRegistry 데이터가 없습니다. 앱을 최초 실행했거나, 사용자가 데이터를 삭제할경우 발생합니다.");
        } else {
            load(rawJson);
        }
    }

    /**
     * Expects {"dataUnits":[...]} whose items have key, priority and is_persistence, with
     * src_value and provider optional. The two optional fields are read together: if src_value is
     * missing both stay null, and if only provider is missing, src_value is also reset to null.
     * Any other failure logs the raw JSON and stops the loop, keeping the entries added so far.
     */
    private void load(String rawJson) {
        try {
            JSONObject obj = new JSONObject(rawJson);
            JSONArray units = obj.getJSONArray("dataUnits");

            for (int i = 0; i < units.length(); i++) {
                JSONObject d = units.getJSONObject(i);
                String originalValue = null;
                String provider = null;
                try {
                    originalValue = d.getString("src_value");
                    provider = d.getString("provider");
                } catch (JSONException e) {
                    // Optional 변수이기 때문에 에러를 무시해야한다.
                    originalValue = null;
                }
                // A key repeated in the array replaces its earlier entry, because load does not
                // apply put's priority rule.
                entries.put(StorageKey.fromKey(d.getInt("key")),
                        new StorageEntry(
                                StorageKey.fromKey(d.getInt("key")),
                                originalValue,
                                d.getInt("priority"),
                                provider,
                                d.getBoolean("is_persistence")));
            }
        } catch (Exception ex) {
            logger.error("DataRegistry에서 전체 항목을 가져오는데 실패했습니다. 원본 JSON : " + rawJson);
        }
    }

    /**
     * Serializes every entry in the map through StorageEntry.toJson, whatever its persistent flag,
     * in HashMap iteration order.
     */
    private String toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONArray dataUnitsArrayJson = new JSONArray();
        for (StorageEntry entry : entries.values()) {
            dataUnitsArrayJson.put(entry.toJson());
        }
        jsonObject.put("dataUnits", dataUnitsArrayJson);
        return jsonObject.toString();
    }

    private void notifyListeners(StorageEntry e) {
        if (notifyEnabled) {
            List<Object> targetListeners = this.listeners.get(e.key);
            if (targetListeners != null) {

                for (Object listener : targetListeners) {
                }
            }
        }
    }

    /**
     * Returns defaultValue when the key is absent, when the entry's valueType is not INT, or when
     * its string does not parse. The exception is printed, not rethrown, and the other getters
     * follow the same pattern.
     */
    public final int getInt(StorageKey key, int defaultValue) {
        lock.readLock().lock();
        try {
            StorageEntry e = entries.get(key);
            if (e == null)
                return defaultValue;
            if (e.valueType != ValueType.INT)
                throw new StorageEntry.StorageException();
            return Integer.parseInt(e.stringValue);
        } catch (Exception ex) {
            ex.printStackTrace();
            return defaultValue;
        } finally {
            lock.readLock().unlock();
        }
    }

    public final long getLong(StorageKey key, long defaultValue) {
        lock.readLock().lock();
        try {
            StorageEntry e = entries.get(key);
            if (e == null)
                return defaultValue;
            if (e.valueType != ValueType.LONG)
                throw new StorageEntry.StorageException();
            return Long.parseLong(e.stringValue);
        } catch (Exception ex) {
            ex.printStackTrace();
            return defaultValue;
        } finally {
            lock.readLock().unlock();
        }
    }

    public final String getString(StorageKey key, String defaultValue) {
        lock.readLock().lock();
        try {
            StorageEntry e = entries.get(key);
            if (e == null)
                return defaultValue;
            if (e.valueType != ValueType.STRING)
                throw new StorageEntry.StorageException();
            return e.stringValue;
        } catch (Exception ex) {
            ex.printStackTrace();
            return defaultValue;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * An entry whose priority is lower than the stored one for its key is dropped, and an equal or
     * higher priority replaces it. Example: with priority 2 stored, a new entry at 1 is ignored,
     * while one at 2 or 3 is kept.
     */
    public final void put(StorageEntry e) {
        lock.writeLock().lock();
        try {
            StorageEntry previousOne = entries.get(e.key);
            if (previousOne != null) {
                if (e.priority < previousOne.priority)
                    return;
            }
            entries.put(e.key, e);
            notifyListeners(e);
            // dirty is only ever raised here, so a registry that only received non-persistent puts
            // is not written by save.
            dirty |= e.persistent;
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Writes only when a persistent entry was put since the last save, and the write holds the
     * write lock. dirty is cleared even when toJson fails, so nothing is written again until
     * another persistent put.
     */
    public final void save() {
        lock.writeLock().lock();
        try {
            if (dirty) {
                try {
                    storage.put(storageKey, toJson());
                } catch (JSONException e) {
                    logger.warning("DataRegistry 데이터를 저장하지 못했습니다. 이런 경우는 발생해서는 안됩니다.");
                }
                dirty = false;
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Takes no default: an absent key, a non-BOOLEAN entry or any error gives false. Any string
     * other than "true" in any letter case also gives false, as Boolean.parseBoolean does.
     */
    public final boolean getBoolean(StorageKey key) {
        lock.readLock().lock();
        try {
            StorageEntry e = entries.get(key);
            if (e == null)
                return false;
            if (e.valueType != ValueType.BOOLEAN)
                throw new StorageEntry.StorageException();
            return Boolean.parseBoolean(e.stringValue);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * An absent key, a non-DOUBLE entry or an unparsable string gives 0.0.
     */
    public final double getDouble(StorageKey key) {
        lock.readLock().lock();
        try {
            StorageEntry e = entries.get(key);
            if (e == null)
                return 0.0;
            if (e.valueType != ValueType.DOUBLE)
                throw new StorageEntry.StorageException();
            return Double.parseDouble(e.stringValue);
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0.0;
        } finally {
            lock.readLock().unlock();
        }
    }
}
