/*
 * Carries one tracked event with its session, location and user context, and converts it to and
 * from JSON. fromJson treats location and param as optional, recovering from errors in them, but
 * requires the string ids, the session numbers, user_properties and ci, throwing JSONException
 * when any of these is missing. toJson writes JSONObject.NULL explicitly for an absent param or
 * location, so those keys are always present. It sends several ids through
 * DeeplinkUtils.toNullableString, while other fields are put raw and are dropped when null.
 */
package abx.payload;

import io.selvedex.sdk.utils.CommonUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import abx.util3.DeeplinkUtils;

public final class EventModel implements JsonConvertible {
    public final String lastFirstopenId;
    public final String lastDeeplinkId;
    public final String lastOpenId;
    public final String prevId;
    public final String eventDatetime;
    public final String group;
    public final String eventName;
    public final Map<String, Object> params;
    public final long sessionInterval;
    public final long sessionLength;
    public final String logId;
    public final String sessionId;
    public final Location location;
    public final String userSnapshotId;
    public final JSONObject userProperties;
    /**
     * ci is read by fromJson and written back by toJson; no other code in this class uses it.
     */
    private final JSONObject ci;

    public static final class Location {
        public final String lwid;
        /**
         * lat and lng are boxed, so they can be null; put then omits that coordinate from the
         * location object.
         */
        public final Double lat;
        public final Double lng;

        public Location(String lwid, Double lat, Double lng) {
            this.lwid = lwid;
            this.lat = lat;
            this.lng = lng;
        }
    }

    public EventModel(String lastFirstopenId, String lastDeeplinkId, String lastOpenId, String prevId,
                      String eventDatetime, String group, String eventName, Map<String, Object> params,
                      long sessionInterval, long sessionLength, String logId, String sessionId,
                      Location location, String userSnapshotId, JSONObject userProperties, JSONObject ci) {
        this.lastFirstopenId = lastFirstopenId;
        this.lastDeeplinkId = lastDeeplinkId;
        this.lastOpenId = lastOpenId;
        this.prevId = prevId;
        this.eventDatetime = eventDatetime;
        this.group = group;
        this.eventName = eventName;
        this.params = params;
        this.sessionInterval = sessionInterval;
        this.sessionLength = sessionLength;
        this.logId = logId;
        this.sessionId = sessionId;
        this.location = location;
        this.userSnapshotId = userSnapshotId;
        this.userProperties = userProperties;
        this.ci = ci;
    }

    /**
     * Each getString or getLong below throws JSONException when its key is absent, and that
     * exception propagates to the caller, while the location and param blocks catch their own
     * errors.
     */
    public static EventModel fromJson(JSONObject json) throws JSONException {
        Map<String, Object> parsedParams = null;
        Location loc = null;

        try {
            // getJSONObject throws when the value is not an object, including the JSON null that
            // toJson writes, so that case reaches the catch and leaves loc null.
            if (json.getJSONObject("location") != JSONObject.NULL) {
                loc = new Location(CommonUtils.convertNullStringToNull(json.getJSONObject("location").getString("lwid")),
                    json.getJSONObject("location").getDouble("lat"),
                    json.getJSONObject("location").getDouble("lng"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A partial or missing location never fails the event; the event is simply built
            // without one.
            loc = null;
        }

        try {
            if (json.getJSONObject("param") != JSONObject.NULL) {
                // param is converted into a Map by CommonUtils; a missing or non-object param
                // leaves parsedParams null.
                parsedParams = CommonUtils.getMapFromJSONObject(json.getJSONObject("param"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // user_properties and ci are read with getJSONObject, so an event stored with either one
        // absent cannot be parsed back.
        return new EventModel(
                CommonUtils.convertNullStringToNull(json.getString("last_firstopen_id")),
                CommonUtils.convertNullStringToNull(json.getString("last_deeplink_id")),
                CommonUtils.convertNullStringToNull(json.getString("last_open_id")),
                CommonUtils.convertNullStringToNull(json.getString("prev_id")),
                CommonUtils.convertNullStringToNull(json.getString("event_datetime")),
                CommonUtils.convertNullStringToNull(json.getString("group")),
                CommonUtils.convertNullStringToNull(json.getString("event_name")),
                parsedParams,
                json.getLong("session_interval"),
                json.getLong("session_length"),
                CommonUtils.convertNullStringToNull(json.getString("log_id")),
                CommonUtils.convertNullStringToNull(json.getString("session_id")),
                loc,
                CommonUtils.convertNullStringToNull(json.getString("user_snapshot_id")),
                json.getJSONObject("user_properties"),
                json.getJSONObject("ci")
        );
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("last_firstopen_id", DeeplinkUtils.toNullableString(lastFirstopenId));
        json.put("last_deeplink_id", DeeplinkUtils.toNullableString(lastDeeplinkId));
        json.put("last_open_id", DeeplinkUtils.toNullableString(lastOpenId));
        json.put("prev_id", DeeplinkUtils.toNullableString(prevId));
        // eventDatetime, group and eventName are put raw, so a null value removes the key rather
        // than writing null.
        json.put("event_datetime", eventDatetime);
        json.put("group", group);
        json.put("event_name", eventName);

        // params is copied key by key into a new object; null writes an explicit JSONObject.NULL
        // so fromJson still finds the key.
        if (params != null) {
            JSONObject paramJson = new JSONObject();
            for (String key : params.keySet()) {
                paramJson.put(key, params.get(key));
            }
            json.put("param", paramJson);
        } else
            json.put("param", JSONObject.NULL);

        // The primitive session numbers are always written, even when they are 0.
        json.put("session_interval", sessionInterval);
        json.put("session_length", sessionLength);
        json.put("log_id", logId);
        json.put("session_id", DeeplinkUtils.toNullableString(sessionId));

        if (location != null) {
            JSONObject locationJson = new JSONObject();
            // A location without lwid is written as JSON null, so its lat and lng are not sent
            // either.
            if (location.lwid == null)
                json.put("location", JSONObject.NULL);
            else {
                locationJson.put("lwid", location.lwid);
                locationJson.put("lat", location.lat);
                locationJson.put("lng", location.lng);
                json.put("location", locationJson);
            }
        } else
            json.put("location", JSONObject.NULL);


        json.put("user_snapshot_id", DeeplinkUtils.toNullableString(userSnapshotId));
        // A null userProperties or ci removes its key, which fromJson would then reject when
        // reading the event back.
        json.put("user_properties", userProperties);
        json.put("ci", ci);
        return json;
    }

}
