/*
 * Gson fills authKey from the JSON key imp_uid; a reply lacking it leaves null.
 */
package app.iamport;

import com.google.gson.annotations.SerializedName;

/**
 * A finished certification; authKey is its id (imp_uid), which the app hands its own server to check.
 */
public class SMSAuthResponse {
    @SerializedName("imp_uid") private String authKey;

    public String getAuthKey() {
        return authKey;
    }
}
