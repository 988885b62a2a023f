package app.iamport;

import com.google.gson.annotations.SerializedName;

/**
 * A finished certification; authKey is the person's unique key that the app passes on.
 */
public class SMSAuthResponse {
    @SerializedName("unique_key") private String authKey;

    public String getAuthKey() {
        return authKey;
    }
}
