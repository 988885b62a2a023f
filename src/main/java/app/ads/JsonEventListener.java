/*
 * Listener that combines JSON and string events with failure reporting and declares the three
 * inherited methods again.
 */
package app.ads;

import org.json.JSONObject;

public interface JsonEventListener extends JsonListener, ErrorListener {
    @Override
    void onJsonEvent(String event, JSONObject json);

    @Override
    void onStringEvent(String event, String data);

    @Override
    void onFailure(String errorMessage);
}
