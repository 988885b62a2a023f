/*
 * Turns base data and a batch of events into one CommonEventsPayload. build() converts each event
 * to JSON in iteration order, then converts the base data, and wraps both. Both inputs are kept by
 * reference, so each call reflects their state at that moment.
 */
package app.consent;

import abx.payload.CommonEventsPayload;
import abx.payload.EventBatch;
import abx.payload.EventModel;
import abx.payload.JsonConvertible;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a payload from base data and a batch of events.
 */
public final class ConsentDataBuilder {

    private JsonConvertible baseData;
    private EventBatch events;

    public ConsentDataBuilder(JsonConvertible baseData, EventBatch events) {
        this.baseData = baseData;
        this.events = events;
    }

    public final JsonConvertible build() {

        Iterator<EventModel> eventModelIterator = this.events.events.iterator();
        JSONArray eventsJsonArray = new JSONArray();

        while (eventModelIterator.hasNext()) {
            EventModel eventModel = eventModelIterator.next();

            try {
                eventsJsonArray.put(eventModel.toJson());
            } catch (JSONException e) {
                // An event that fails to convert is left out and the loop continues, so the array
                // can hold fewer entries than the batch.
                e.printStackTrace();
            }
        }

        // Stays null if the base data cannot be converted, and the payload is then built with a
        // null base object.
        JSONObject baseDataJson = null;

        try {
            baseDataJson = this.baseData.toJson();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new CommonEventsPayload(baseDataJson, eventsJsonArray);
    }
}
