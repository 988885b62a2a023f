/*
 * Offers the provider ID constant, an alias equal to it, and a static factory that builds a
 * TwitterAuthCredential. That credential's constructor rejects an empty token or secret.
 */
package abx.auth;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.NonNull;

public class TwitterCredentialFactory {
    @RecentlyNonNull
    public static final String PROVIDER_ID = "twitter.com";

    @RecentlyNonNull
    public static final String PROVIDER_ID_ALIAS = PROVIDER_ID;

    @NonNull
    public static AuthCredential getCredential(@RecentlyNonNull String token, @RecentlyNonNull String secret) {
        return new TwitterAuthCredential(token, secret);
    }

    private TwitterCredentialFactory() {}
}
