// Stand-in for com.facebook.FacebookException of the Facebook SDK (see login/LoginManager for why the SDK is
// replaced here): what a failed log-in hands the app's callback.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
