/*
 * Copies the given map in its iteration order, so later changes to the caller's map do not show
 * here.
 */
package abx.payload;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The user's properties as they stand, key to value.
 */
public final class UserPropertyModel {
    public final Map<String, Object> properties;

    public UserPropertyModel(Map<String, Object> properties) {
        this.properties = new LinkedHashMap<>(properties);
    }
}
