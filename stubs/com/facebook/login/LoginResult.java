// Stand-in for com.facebook.login.LoginResult of the Facebook SDK (see LoginManager): a log-in's token.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {
    private final AccessToken accessToken;

    /**
     * Only the token is kept here, while the SDK's LoginResult also lists the granted and denied
     * permissions.
     */
    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
