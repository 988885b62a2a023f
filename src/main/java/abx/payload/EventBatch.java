/*
 * Groups EventModel instances for storage or sending, converting the whole group to and from one
 * JSON object whose key eventModels holds the array.
 */
package abx.payload;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventBatch {
    public final String batchId;
    public final List<EventModel> events;

    public EventBatch(List<EventModel> events) {
        this.events = events;

        // A fresh random id is made on every construction and toJson does not write it, so a batch
        // rebuilt by fromJson gets a new batchId.
        this.batchId = UUID.randomUUID().toString();
    }

    public static EventBatch fromJson(JSONObject json) {
        List<EventModel> events = new ArrayList<EventModel>();
        JSONArray eventsJson;

        try {
            // A missing or non-array eventModels value is treated as an empty batch rather than as
            // a failure.
            eventsJson = json.getJSONArray("eventModels");
        } catch (JSONException e) {
            e.printStackTrace();
            eventsJson = new JSONArray();
        }

        try {
            for (int i = 0; i < eventsJson.length(); i++) {
                events.add(EventModel.fromJson(eventsJson.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return new EventBatch(events);
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        JSONArray eventsJson = new JSONArray();
        for (EventModel event : events) {
            eventsJson.put(event.toJson());
        }

        // This key must match the one fromJson reads, or stored batches will load as empty.
        json.put("eventModels", eventsJson);

        return json;
    }
}
