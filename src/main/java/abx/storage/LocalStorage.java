/*
 * Reads and writes named strings in one private preferences file.
 */
package abx.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in the SDK's own SharedPreferences file, so they outlive the process.
 */
public final class LocalStorage {
    private final SharedPreferences preferences;

    public LocalStorage(Context context) {
        this.preferences = context.getSharedPreferences("selvedex_sdk", Context.MODE_PRIVATE);
    }

    /**
     * Returns null for a name never stored.
     */
    public String get(String name) {
        return preferences.getString(name, null);
    }

    public void put(String name, String value) {
        // commit writes to disk before it returns, so it blocks the calling thread; a null value
        // removes the name.
        preferences.edit().putString(name, value).commit();
    }
}
