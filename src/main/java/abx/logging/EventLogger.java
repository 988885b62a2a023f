/*
 * Sends the session component's two kinds of writes to two places: entries to the DataRegistry and
 * events to the EventDispatcher.
 */
package abx.logging;

import abx.payload.SessionEvent;
import abx.storage.StorageEntry;
import io.selvedex.sdk.configuration.EventDispatcher;
import io.selvedex.sdk.registry.DataRegistry;

/**
 * What the session component writes with: registry values go in at once, so they are read back
 * straight after; events join the dispatcher's queue.
 */
public final class EventLogger {
    private final DataRegistry store;
    private final EventDispatcher dispatcher;

    public EventLogger(DataRegistry store, EventDispatcher dispatcher) {
        this.store = store;
        this.dispatcher = dispatcher;
    }

    public void saveEntry(StorageEntry entry) {
        // The entry is passed through unchanged; this class keeps no state of its own.
        store.put(entry);
    }

    public void logEvent(SessionEvent event) {
        dispatcher.logEvent(event);
    }
}
