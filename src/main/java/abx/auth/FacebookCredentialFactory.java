/*
 * Exposes the provider ID constant, an alias holding the same string, and a static factory that
 * wraps an access token in a FacebookAuthCredential. The private constructor prevents instances.
 */
package abx.auth;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.NonNull;

public class FacebookCredentialFactory {

    @RecentlyNonNull
    public static final String PROVIDER_ID = "facebook.com";
    @RecentlyNonNull public static final String PROVIDER_ID_ALIAS = "facebook.com";

    @NonNull
    public static AuthCredential getCredential(@RecentlyNonNull String accessToken) {
        return new FacebookAuthCredential(accessToken);
    }

    private FacebookCredentialFactory() {}
}
