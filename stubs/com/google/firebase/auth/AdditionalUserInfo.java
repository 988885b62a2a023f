// Stand-in for com.google.firebase.auth.AdditionalUserInfo of Firebase Auth: what the provider said of the user.
package com.google.firebase.auth;

import java.util.Map;

public interface AdditionalUserInfo {
    /**
     * The library's interface also declares getProviderId, getUsername and isNewUser.
     */
    Map<String, Object> getProfile();
}
