/*
 * Splits a channel's property map into two JSON objects by a key prefix. buildCustomProperties
 * takes the keys without the prefix, and buildTestProperties takes those with it and strips it.
 * Each output key is tagged "abx:" when it appears in the matching EndpointPaths set, and "c:"
 * otherwise. The constructor only stores the collaborators it is given, and the two static
 * builders do not read them.
 */
package app.consent;

import abx.endpoint.EndpointPaths;
import abx.payload.UserPropertyModel;
import abx.payload.SessionEvent;
import io.selvedex.sdk.device.DeviceInfoCollector;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.registry.UserPropertyStore;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds JSON property objects from a channel's properties.
 */
public final class EventPropertyBuilder {

    public DeviceInfoCollector appInfo;
    public UserPropertyStore deviceInfo;
    public DataRegistry session;
    public SessionEvent payload;

    public EventPropertyBuilder(DeviceInfoCollector appInfo, UserPropertyStore deviceInfo,
                                DataRegistry session) {

        this.appInfo = appInfo;
        this.deviceInfo = deviceInfo;
        this.session = session;
    }

    // properties without the "abxwalterci_" prefix, keyed as "abx:" for known keys and "c:" otherwise
    public static JSONObject buildCustomProperties(UserPropertyModel baseChannel) {
        JSONObject propertyJsonObject = new JSONObject();
        // The try wraps the whole loop, so a put that throws ends the scan. The object is then
        // returned with only the entries added before the failure.
        try {
            Iterator<Map.Entry<String, Object>> iterator = baseChannel.properties.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, Object> next = iterator.next();
                String key = next.getKey();
                Object value = next.getValue();
                if (!key.startsWith("abxwalterci_")) {
                    if (EndpointPaths.CUSTOM_KEYS.contains(key)) {
                        propertyJsonObject.put("abx:" + key, value);
                    } else {
                        propertyJsonObject.put("c:" + key, value);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return propertyJsonObject;
    }

    // properties with the "abxwalterci_" prefix, stripped of it
    public static JSONObject buildTestProperties(UserPropertyModel baseChannel) {
        JSONObject testProperties = new JSONObject();
        try {
            Iterator<Map.Entry<String, Object>> iterator = baseChannel.properties.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> next = iterator.next();
                String key = next.getKey();
                Object value = next.getValue();
                if (key.startsWith("abxwalterci_")) {
                    // replace removes every occurrence of the prefix, not just the leading one.
                    // For example, "abxwalterci_level" becomes "level", which is looked up in
                    // TEST_KEYS rather than CUSTOM_KEYS. Keys that end up identical overwrite each
                    // other, and the last in map order wins.
                    key = key.replace("abxwalterci_", "");
                    if (EndpointPaths.TEST_KEYS.contains(key)) {
                        testProperties.put("abx:" + key, value);
                    } else {
                        testProperties.put("c:" + key, value);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return testProperties;
    }
}
