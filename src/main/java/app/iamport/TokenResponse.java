/*
 * Gson fills accessToken from the JSON key access_token; it stays null if the reply lacks it.
 */
package app.iamport;

import com.google.gson.annotations.SerializedName;

/**
 * The access token Iamport issues for the key pair; it goes in the Authorization header.
 */
public class TokenResponse {
    @SerializedName("access_token") private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
