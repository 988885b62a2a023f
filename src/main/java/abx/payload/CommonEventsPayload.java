/*
 * Wraps one common object and an array of events as a request body bound to the commonEvents
 * endpoint path.
 */
package abx.payload;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import abx.endpoint.EndpointPaths;

public final class CommonEventsPayload implements EndpointPayload {
    private JSONObject common;
    private JSONArray events;

    @Override
    public final String getEndpoint() {
        return EndpointPaths.commonEvents;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("common", this.common);
        // The events array goes out under the short key "evts"; a null array or common object
        // drops its key, because org.json's put removes the mapping.
        jSONObject.put("evts", this.events);
        return jSONObject;
    }

    public CommonEventsPayload(JSONObject common, JSONArray evts) {
        this.common = common;
        this.events = evts;
    }
}
