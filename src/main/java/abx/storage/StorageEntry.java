/*
 * Immutable record of one stored value: the constructor fixes the key, the key's declared value
 * type and the value's string form, and toJson writes every field except the value type into a
 * JSON object.
 */
package abx.storage;

import abx.payload.JsonConvertible;

import org.json.JSONException;
import org.json.JSONObject;

public final class StorageEntry implements JsonConvertible {
    public static final class StorageException extends Exception {
    }


    public final StorageKey key;
    public final ValueType valueType;
    public final String stringValue;
    public final int priority;
    public final String provider;
    public final boolean persistent;

    /**
     * Needs a non-null key, because key.valueType is read at once; objectValue is kept only as its
     * toString text, so an Integer 5 becomes "5" and null stays null.
     */
    public StorageEntry(StorageKey key, Object objectValue, int priority, String provider, boolean persistent) {
        this.key = key;
        this.valueType = key.valueType;
        this.stringValue = objectValue == null ? null : objectValue.toString();
        this.priority = priority;
        this.provider = provider;
        this.persistent = persistent;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        final JSONObject json = new JSONObject();
        json.put("key", key.key);
        json.put("src_value", stringValue);
        json.put("priority", priority);
        json.put("provider", provider);
        json.put("is_persistence", persistent);
        return json;
    }
}
