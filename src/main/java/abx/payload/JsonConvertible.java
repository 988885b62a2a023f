/*
 * Contract for any object that can render itself as an org.json object, possibly throwing
 * JSONException.
 */
package abx.payload;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConvertible {
    JSONObject toJson() throws JSONException;
}
