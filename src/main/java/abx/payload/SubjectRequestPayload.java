/*
 * Request body for the subjectRequest endpoint path, holding a request id, type, time, identities,
 * API version, callback URLs and extensions as given to the constructor.
 */
package abx.payload;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import abx.endpoint.EndpointPaths;

public final class SubjectRequestPayload implements EndpointPayload {
    /**
     * These null initializers are always overwritten, because the only constructor assigns every
     * field.
     */
    private String subjectRequestId = null;
    private String subjectRequestType = null;
    private String submittedTime = null;
    private JSONArray subjectIdentities = null;
    private String apiVersion = null;
    private String statusCallbackUrls = null;
    private JSONObject extensions = null;

    @Override
    public final String getEndpoint() {
        return EndpointPaths.subjectRequest;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // Any null field removes its key, since org.json's put drops nulls, so the body can have
        // fewer than seven keys.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("subject_request_id", this.subjectRequestId);
        jSONObject.put("subject_request_type", this.subjectRequestType);
        jSONObject.put("submitted_time", this.submittedTime);
        // subjectIdentities and extensions are nested as given, with no copying or checking of
        // their contents.
        jSONObject.put("subject_identities", this.subjectIdentities);
        jSONObject.put("api_version", this.apiVersion);
        jSONObject.put("status_callback_urls", this.statusCallbackUrls);
        jSONObject.put("extensions", this.extensions);
        return jSONObject;
    }

    public SubjectRequestPayload(String subjectRequestId, String subjectRequestType, String submittedTime, JSONArray subjectIdentities, String apiVersion, String statusCallbackUrls, JSONObject extensions) {
        this.subjectRequestId = subjectRequestId;
        this.subjectRequestType = subjectRequestType;
        this.submittedTime = submittedTime;
        this.subjectIdentities = subjectIdentities;
        this.apiVersion = apiVersion;
        this.statusCallbackUrls = statusCallbackUrls;
        this.extensions = extensions;
    }
}
