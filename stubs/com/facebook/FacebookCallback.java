// Stand-in for com.facebook.FacebookCallback of the Facebook SDK (see login/LoginManager): how a log-in ends.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
