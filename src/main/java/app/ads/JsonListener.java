/*
 * Two callbacks for named events: one for JSON object data and one for plain string data.
 */
package app.ads;

import org.json.JSONObject;

/**
 * Receives named events that carry a JSON object or a plain string.
 */
public interface JsonListener {
    void onJsonEvent(String event, JSONObject json);

    void onStringEvent(String event, String data);
}
