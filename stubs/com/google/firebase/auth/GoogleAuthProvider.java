// Stand-in for com.google.firebase.auth.GoogleAuthProvider of Firebase Auth.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    /** A credential from Google Sign-In's ID token and/or access token. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        // Returns OAuthCredential; Firebase returns a Google-specific credential class.
        return new OAuthCredential(PROVIDER_ID, idToken, accessToken, null);
    }
}
