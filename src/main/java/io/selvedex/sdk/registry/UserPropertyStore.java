/*
 * Keeps the user's properties in an insertion-ordered map, loaded once from
 * STRING_USER_PROPERTIES. When a batch changes the map, the whole map is written back under that
 * key with a fresh snapshot id. The dispatcher applies batches from its worker and from
 * getUserInfo, so both methods are synchronized on the store.
 */
package io.selvedex.sdk.registry;

import abx.payload.UserPropertyBatch;
import abx.payload.UserPropertyModel;
import abx.storage.StorageEntry;
import abx.storage.StorageKey;
import io.selvedex.sdk.utils.CommonUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's properties, kept in the registry as one JSON object. Each change gets a new snapshot
 * id, which the events logged after it carry.
 */
public final class UserPropertyStore {
    private final DataRegistry store;
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public UserPropertyStore(DataRegistry store) {
        this.store = store;
        String saved = store.getString(StorageKey.STRING_USER_PROPERTIES, null);
        if (saved != null) {
            try {
                // If the saved text does not parse, the map starts empty.
                properties.putAll(CommonUtils.getMapFromJSONObject(new JSONObject(saved)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized UserPropertyModel getModel() {
        return new UserPropertyModel(properties);
    }

    /**
     * Applies the items in order; stores the result only if something changed.
     */
    public synchronized void apply(UserPropertyBatch batch) {
        boolean changed = false;
        UserPropertyBatch.Item item;
        // The batch's items are drained, so applying the same batch again changes nothing.
        while ((item = batch.items.poll()) != null) {
            if (item.action == UserPropertyBatch.Action.CLEAR) {
                changed |= properties.remove(item.key) != null;
            } else {
                // The write counts as a change only if the value differs. For example, setting
                // "age" to 3 when it is already 3 writes nothing and keeps the old snapshot id.
                changed |= !Objects.equals(item.value, properties.put(item.key, item.value));
            }
        }
        if (changed) {
            store.put(new StorageEntry(StorageKey.STRING_USER_PROPERTIES, new JSONObject(properties).toString(), 5, UserPropertyStore.class.getName(), true));
            store.put(new StorageEntry(StorageKey.STRING_USER_SNAPSHOT_ID, CommonUtils.randomUUIDWithCurrentTime(), 5, UserPropertyStore.class.getName(), true));
        }
    }
}
