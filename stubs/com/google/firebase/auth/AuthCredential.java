// Stand-in for com.google.firebase.auth.AuthCredential of Firebase Auth (com.google.firebase:firebase-auth is not
// served): a provider's proof of a user's identity, handed to FirebaseAuth.
package com.google.firebase.auth;

public abstract class AuthCredential {
    /**
     * The library's credential also declares getSignInMethod and is parcelable.
     */
    public abstract String getProvider();
}
