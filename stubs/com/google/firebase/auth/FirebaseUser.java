// Stand-in for com.google.firebase.auth.FirebaseUser of Firebase Auth: the signed-in user.
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();
}
