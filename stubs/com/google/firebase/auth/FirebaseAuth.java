// Stand-in for com.google.firebase.auth.FirebaseAuth of Firebase Auth (com.google.firebase:firebase-auth is not
// served). Firebase's sign-in service is not rebuilt: a credential that carries a provider's ID token (a JWT, as
// Google Sign-In gives) signs in the user its claims name; the token's signature is not checked, as Google's keys
// are not reachable here; a credential with only an access token (Twitter's) names the user by that token. A browser
// sign-in (apple.com, twitter.com ...) needs the provider's web page, which this host can't open: it fails unless the
// host has played the page and set what it answers (answerSignInPage). Results come as Play services Tasks (served),
// on the main thread.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static final Map<String, OAuthCredential> pageAnswers = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        // Made without any FirebaseApp, whereas the library's getInstance uses the default app and
        // fails if none is initialized.
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            // Only OAuthCredential is taken; any other kind, such as an e-mail credential, throws
            // ClassCastException here instead of failing the Task.
            final OAuthCredential oauth = (OAuthCredential) credential;
            final Map<String, Object> claims = oauth.getIdToken() == null && oauth.getAccessToken() != null
                    ? new HashMap<>(Map.of("sub", oauth.getAccessToken())) : claims(oauth.getIdToken());
            // The uid is made locally from provider and subject, e.g. "google.com:123" hashed to a
            // UUID, hyphens dropped, first 28 hex digits; the library takes the server's uid.
            final String uid = UUID.nameUUIDFromBytes((oauth.getProvider() + ":" + claims.get("sub")).getBytes(StandardCharsets.UTF_8))
                    .toString().replace("-", "").substring(0, 28);
            final String email = (String) claims.get("email");
            final FirebaseUser user = new FirebaseUser() {
                @Override
                public String getUid() {
                    return uid;
                }

                @Override
                public String getEmail() {
                    return email;
                }
            };
            currentUser = user;
            return Tasks.forResult(new AuthResult() {
                @Override
                public FirebaseUser getUser() {
                    return user;
                }

                @Override
                public AuthCredential getCredential() {
                    return oauth;
                }

                @Override
                public AdditionalUserInfo getAdditionalUserInfo() {
                    return () -> claims;
                }
            });
        } catch (FirebaseException e) {
            return Tasks.forException(e);
        }
    }

    /** A browser sign-in that was under way when the app was stopped; null when there is none. */
    public Task<AuthResult> getPendingAuthResult() {
        // Always null here; the library gives a Task while a browser sign-in is pending.
        return null;
    }

    /** The host plays the provider's sign-in page: its next sign-in answers with these tokens (secret: Twitter's). */
    public static synchronized void answerSignInPage(String providerId, String idToken, String accessToken, String secret) {
        pageAnswers.put(providerId, new OAuthCredential(providerId, idToken, accessToken, secret));
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        OAuthCredential answer;
        synchronized (FirebaseAuth.class) {
            answer = pageAnswers.remove(provider.getProviderId());
        }
        if (answer != null) {
            return signInWithCredential(answer);
        }
        return Tasks.forException(new FirebaseException("Sign-in with " + provider.getProviderId() + " needs its web page, which can't be opened here."));
    }

    /** The claims of a JWT (header.payload.signature); it must name its subject. */
    private static Map<String, Object> claims(String idToken) throws FirebaseException {
        String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
        if (parts.length != 3) {
            throw new FirebaseException("The supplied auth credential is malformed.");
        }
        try {
            JSONObject payload = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            Map<String, Object> claims = new HashMap<>();
            for (Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
                String key = keys.next();
                claims.put(key, payload.get(key));
            }
            if (!(claims.get("sub") instanceof String)) {
                throw new FirebaseException("The supplied auth credential names no user.");
            }
            return claims;
        } catch (IllegalArgumentException | JSONException e) {
            throw new FirebaseException("The supplied auth credential is malformed.", e);
        }
    }
}
