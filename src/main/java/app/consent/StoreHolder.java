/*
 * Wraps one DataRegistry reference in a public field that callers may replace.
 */
package app.consent;

import io.selvedex.sdk.registry.DataRegistry;

/**
 * Holds a data registry.
 */
public final class StoreHolder {

    public DataRegistry store;

    public StoreHolder(DataRegistry store) {
        this.store = store;
    }
}
