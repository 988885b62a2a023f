/*
 * Value object that pairs an ad unit id with its raw JSON response; both fields are public and
 * final.
 */
package app.ads;

import org.json.JSONObject;

public final class AdResponse {
    public final String adUnitId;
    public final JSONObject responseJson;

    public AdResponse(String adUnitId, JSONObject responseJson) {
        this.adUnitId = adUnitId;
        this.responseJson = responseJson;
    }
}
