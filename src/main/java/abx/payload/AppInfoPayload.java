/*
 * Immutable app and device snapshot that serializes to one JSON object, nesting the identity and
 * device objects produced by their own toJson methods.
 */
package abx.payload;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppInfoPayload implements JsonConvertible {
    public final String requestDatetime;
    public final IdentityInfo identity;
    public final DeviceInfo deviceInfo;
    public final String packageName;
    public final String appKey;
    public final String apiVersion;
    public final String sdkVersion;
    public final String installer;
    public final String appVersion;
    public final String buildId;

    public AppInfoPayload(String requestDatetime, IdentityInfo identity, DeviceInfo deviceInfo, String packageName, String appKey, String apiVersion, String sdkVersion, String installer, String appVersion, String buildId) {
        this.requestDatetime = requestDatetime;
        this.identity = identity;
        this.deviceInfo = deviceInfo;
        this.packageName = packageName;
        this.appKey = appKey;
        this.apiVersion = apiVersion;
        this.sdkVersion = sdkVersion;
        this.installer = installer;
        this.appVersion = appVersion;
        this.buildId = buildId;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // With Android's org.json, put with a null value removes the key, so a null string field
        // is left out of the output instead of being sent as null.
        json.put("request_datetime", requestDatetime);
        // identity and deviceInfo are dereferenced directly, so a null for either throws
        // NullPointerException here rather than producing an empty entry.
        json.put("identity", identity.toJson());
        json.put("device_info", deviceInfo.toJson());
        json.put("package_name", packageName);
        // The wire key is "appkey", with no underscore, unlike its snake_case neighbours.
        json.put("appkey", appKey);
        json.put("api_version", apiVersion);
        json.put("sdk_version", sdkVersion);
        json.put("installer", installer);
        json.put("app_version", appVersion);
        json.put("build_id", buildId);
        return json;
    }
}
