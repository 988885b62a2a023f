/*
 * Assembles an erasure subject request from the data registry's stored app key and advertising id.
 * It adds a current UTC timestamp, a random request id, and a fixed type and version. Each call
 * builds a fresh payload, and nothing is kept between calls.
 */
package app.consent;

import abx.payload.EndpointPayload;
import abx.payload.SubjectRequestPayload;
import abx.storage.StorageKey;

import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds an erasure request for the stored advertising id.
 */
public final class ErasureRequestBuilder {

    private DataRegistry store;

    public ErasureRequestBuilder(DataRegistry store) {
        this.store = store;
    }

    public final EndpointPayload buildErasureRequest() {

        // Both reads fall back to null when nothing is stored under the key.
        String appkey = this.store.getString(StorageKey.STRING_APPKEY, null);
        String adid = this.store.getString(StorageKey.STRING_ADID, null);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // GMT+0 makes the formatted time UTC, which matches the literal Z suffix written by the
        // pattern.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        String clientReceiptTime =  sdf.format(new Date());
        JSONArray identities = new JSONArray();
        JSONObject identity = new JSONObject();
        JSONObject additionalData = new JSONObject();
        JSONObject product = new JSONObject();
        try {
            identity.put("identity_type", "android_advertising_id");
            identity.put("identity_value", CommonUtils.replaceWithJSONNull(adid));
            identity.put("identity_format", "raw");
            identities.put(identity);
            product.put("appkey", appkey);
            product.put("type", "remaster");
            additionalData.put("gdpr.selvedex.io", product);
        } catch (JSONException e) {
            // If a put fails, the identity and product objects are still sent with whatever was
            // filled in before the failure.
            e.printStackTrace();
        }
        return new SubjectRequestPayload(UUID.randomUUID().toString(), "erasure", clientReceiptTime, identities, "1.0", "", additionalData);
    }
}
