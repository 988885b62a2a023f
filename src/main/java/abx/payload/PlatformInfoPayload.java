/*
 * Request body that pairs a platform value with a device id and targets the platformInfo endpoint
 * path.
 */
package abx.payload;

import org.json.JSONException;
import org.json.JSONObject;

import abx.endpoint.EndpointPaths;

public final class PlatformInfoPayload implements EndpointPayload {
    private String platform = null;
    private String deviceId = null;

    public PlatformInfoPayload(String platform, String deviceId) {
        this.platform = platform;
        this.deviceId = deviceId;
    }

    @Override
    public final String getEndpoint() {
        return EndpointPaths.platformInfo;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // A null platform or deviceId removes that key, because org.json's put drops null values.
        JSONObject json = new JSONObject();
        json.put("platform", platform);
        json.put("device_id", deviceId);
        return json;
    }
}
