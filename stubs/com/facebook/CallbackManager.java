// Stand-in for com.facebook.CallbackManager of the Facebook SDK (see login/LoginManager): carries the log-in
// page's result to the callback registered for it.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new com.facebook.login.LoginManager.Callbacks();
        }
    }
}
