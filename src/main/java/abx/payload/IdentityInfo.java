/*
 * Identity record for the device and its push state that serializes to one JSON object. The
 * constructor ensures adid is set, falling back to a uuid-based value.
 */
package abx.payload;

import org.json.JSONException;
import org.json.JSONObject;

import abx.util3.DeeplinkUtils;

public final class IdentityInfo implements JsonConvertible {
    public String adid;
    public String gaid;
    public String uuid;
    public String idfa;
    public String idfv;
    public String igawId;
    public boolean adIdOptOut;
    public String deviceId;
    public String registrationId;
    public boolean isPushEnabled;
    public boolean isPushEnableOs;

    public IdentityInfo(String adid, String gaid, String uuid, String idfa, String idfv, String igawId, boolean adIdOptOut, String deviceId, String registrationId, boolean isPushEnabled, boolean isPushEnableOs) {
        // Example: a null adid with uuid "abc" becomes "uuid:abc"; String.valueOf turns a null
        // uuid into "uuid:null", so adid is never null after construction.
        if (adid == null)
            this.adid = "uuid:".concat(String.valueOf(uuid));
        else
            this.adid = adid;

        this.gaid = gaid;
        this.uuid = uuid;
        this.idfa = idfa;
        this.idfv = idfv;
        this.igawId = igawId;
        this.adIdOptOut = adIdOptOut;
        this.deviceId = deviceId;
        this.registrationId = registrationId;
        this.isPushEnabled = isPushEnabled;
        this.isPushEnableOs = isPushEnableOs;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // adid, uuid and igawId are put raw, so a null one drops its key, while the other ids pass
        // through DeeplinkUtils.toNullableString.
        json.put("adid", adid);
        json.put("gaid", DeeplinkUtils.toNullableString(gaid));
        json.put("uuid", uuid);
        json.put("idfa", DeeplinkUtils.toNullableString(idfa));
        json.put("idfv", DeeplinkUtils.toNullableString(idfv));
        json.put("igaw_id", igawId);
        // The three booleans are primitives and are always written.
        json.put("ad_id_opt_out", adIdOptOut);
        json.put("device_id", DeeplinkUtils.toNullableString(deviceId));
        json.put("registration_id", DeeplinkUtils.toNullableString(registrationId));
        json.put("is_push_enable", isPushEnabled);
        json.put("is_push_enable_os", isPushEnableOs);
        return json;
    }
}
