/*
 * Mutable device-state record that serializes its fields into one flat JSON object for the app
 * info payload.
 */
package abx.payload;

import org.json.JSONException;
import org.json.JSONObject;

import abx.util3.DeeplinkUtils;

public final class DeviceInfo implements JsonConvertible {
    public String os;
    public String model;
    public String vendor;
    public String resolution;
    public String platform;
    public String carrier;
    /**
     * timeZoneOffset, deviceTimeType and battLevel are primitives, so they are always written,
     * with 0 when unset.
     */
    public int timeZoneOffset;
    public int deviceTimeType;
    /**
     * isWifiOnly is a boxed Boolean; when it is null, put removes the key, so the output then has
     * no is_wifi_only entry at all.
     */
    public Boolean isWifiOnly;
    public boolean isPortrait;
    public String network;
    public String language;
    public String country;
    public int battLevel;
    public boolean battCharging;

    public DeviceInfo(String os, String model, String vendor, String resolution, String platform, String carrier, int timeZoneOffset, int deviceTimeType, Boolean isWifiOnly, boolean isPortrait, String network, String language, String country, int battLevel, boolean battCharging) {
        this.os = os;
        this.model = model;
        this.vendor = vendor;
        this.resolution = resolution;
        this.platform = platform;
        this.carrier = carrier;
        this.timeZoneOffset = timeZoneOffset;
        this.deviceTimeType = deviceTimeType;
        this.isWifiOnly = isWifiOnly;
        this.isPortrait = isPortrait;
        this.network = network;
        this.language = language;
        this.country = country;
        this.battLevel = battLevel;
        this.battCharging = battCharging;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("os", os);
        json.put("model", model);
        json.put("vendor", vendor);
        json.put("resolution", resolution);
        // isPortrait and battCharging are primitive booleans and so always appear as true or
        // false.
        json.put("is_portrait", isPortrait);
        json.put("platform", platform);
        json.put("network", network);
        json.put("carrier", carrier);
        json.put("language", language);
        // Only country goes through DeeplinkUtils.toNullableString; the other strings are put raw,
        // so a null one is omitted.
        json.put("country", DeeplinkUtils.toNullableString(country));
        json.put("time_zone_offset", timeZoneOffset);
        json.put("device_time_type", deviceTimeType);
        json.put("is_wifi_only", isWifiOnly);
        // Battery level and charging state use the short keys batt_l and batt_c.
        json.put("batt_l", battLevel);
        json.put("batt_c", battCharging);
        return json;
    }
}
