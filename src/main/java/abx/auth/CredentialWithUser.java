/*
 * Pairs a token and provider ID with the AuthUser they belong to. The user is stored as given and
 * returned unchanged by getUser.
 */
package abx.auth;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.NonNull;

public class CredentialWithUser extends ProviderCredentialBase {
    private AuthUser user;

    public CredentialWithUser(@RecentlyNonNull String token, @RecentlyNonNull String providerID, @RecentlyNonNull AuthUser user) {
        super(token, providerID);
        this.user = user;
    }

    public @NonNull AuthUser getUser() {
        return user;
    }
}
