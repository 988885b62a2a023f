/*
 * Gson writes the two fields under their SerializedName keys, so renaming a field leaves the JSON
 * unchanged.
 */
package app.iamport;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the token request: the app's Iamport key pair.
 */
public class IamportAuth {
    @SerializedName("imp_key") private final String impKey;
    @SerializedName("imp_secret") private final String impSecret;

    public IamportAuth(String impKey, String impSecret) {
        this.impKey = impKey;
        this.impSecret = impSecret;
    }
}
