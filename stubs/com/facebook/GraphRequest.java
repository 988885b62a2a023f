// Stand-in for com.facebook.GraphRequest of the Facebook SDK (see login/LoginManager). Facebook's Graph API server
// can't be had here: a "me" request is answered from the profile that the log-in page gave the token, with the
// fields asked for and, of those, only what the granted permissions allow (email needs "email"). The answer comes
// on the main thread, as the SDK's does.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        JSONObject me = null;
        Map<String, String> profile = LoginManager.profileOf(accessToken);
        if (profile != null) {
            me = new JSONObject();
            String fields = parameters.getString("fields", "id,name");
            for (String field : fields.split(",")) {
                String name = field.trim();
                if (name.equals("email") && !accessToken.getPermissions().contains("email")) continue;
                try {
                    if (profile.get(name) != null) me.put(name, profile.get(name));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        final JSONObject answer = me;
        // An unknown token gives a null object and an empty GraphResponse, while the SDK's
        // response would carry the error; the SDK's executeAsync also returns a
        // GraphRequestAsyncTask.
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(answer, new GraphResponse()));
    }
}
