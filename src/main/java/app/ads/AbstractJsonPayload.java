/*
 * Base signal that holds a JSON payload, a timestamp and its own copy of a key set, on top of the
 * context passed to SignalBase.
 */
package app.ads;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class AbstractJsonPayload extends SignalBase {
    public final HashSet<String> keys;

    public final JSONObject payload;

    public final long timestampMillis;

    public AbstractJsonPayload(SignalContext context,
                               HashSet keySet, JSONObject payload,
                               long timestampMillis, byte[] extra) {
        super(context, null);

        // Copying the set means later changes to the caller's set do not show up in keys.
        this.keys = new HashSet<>(keySet);

        this.payload = payload;
        this.timestampMillis = timestampMillis;
    }
}
