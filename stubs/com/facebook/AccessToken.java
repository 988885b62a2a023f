// Stand-in for com.facebook.AccessToken of the Facebook SDK (see login/LoginManager): the token a log-in grants,
// for one Facebook user and the permissions the user granted.
package com.facebook;

import java.util.Set;

public final class AccessToken {
    private final String token;
    private final Set<String> permissions;

    /**
     * Unlike the SDK's constructor, this one takes no application ID or user ID.
     */
    public AccessToken(String token, Set<String> permissions) {
        this.token = token;
        this.permissions = permissions;
    }

    public String getToken() {
        return token;
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
