// Stand-in for com.facebook.login.LoginManager of the Facebook SDK. Facebook Login is a sign-in service, which is
// not rebuilt: its log-in page and its servers can't be had here. logInWithReadPermissions opens the log-in page as
// the SDK does (an activity started for a result, request code 64206); the host plays that page (playLoginPage: the
// Facebook user who logs in) and hands its result back to the app's onActivityResult, which passes it to the
// CallbackManager. A log-in grants the permissions asked for, and a token that names the user; GraphRequest answers
// "me" for that token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class LoginManager {
    public static final int REQUEST_CODE = 64206;
    private static final String ACTION_LOGIN = "com.facebook.LOGIN";
    private static final LoginManager INSTANCE = new LoginManager();
    private static final Map<String, Map<String, String>> profiles = new HashMap<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The profile of the user a token was granted to, or null for a token this log-in never granted. */
    public static synchronized Map<String, String> profileOf(AccessToken token) {
        return token == null ? null : profiles.get(token.getToken());
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((Callbacks) callbackManager).callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(ACTION_LOGIN).putStringArrayListExtra("permissions", new ArrayList<>(permissions)), REQUEST_CODE);
    }

    /** The host plays the log-in page that the request opened: this Facebook user logs in; returns the page's result. */
    public static synchronized Intent playLoginPage(Intent request, String id, String name, String email) {
        Map<String, String> profile = new HashMap<>();
        profile.put("id", id);
        profile.put("name", name);
        profile.put("email", email);
        // The token is just the user id with a prefix, not an opaque token as the SDK's is, so
        // logging the same id in again replaces the stored profile.
        String token = "fb-" + id;
        profiles.put(token, profile);
        return new Intent().putStringArrayListExtra("permissions", request.getStringArrayListExtra("permissions"))
                .putExtra("access_token", token);
    }

    /** The CallbackManager the SDK makes: hands the log-in page's result to the registered callback. */
    public static final class Callbacks implements CallbackManager {
        private FacebookCallback<LoginResult> callback;

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE || callback == null) return false;
            // onError is never called: any result other than RESULT_CANCELED that comes with data
            // counts as a success, while the SDK reports a failed log-in through onError.
            if (resultCode == Activity.RESULT_CANCELED || data == null) {
                callback.onCancel();
            } else {
                callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra("access_token"),
                        new HashSet<>(data.getStringArrayListExtra("permissions")))));
            }
            return true;
        }
    }
}
