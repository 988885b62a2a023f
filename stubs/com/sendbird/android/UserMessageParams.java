// Stand-in for com.sendbird.android.UserMessageParams of the Sendbird Chat SDK v3.
package com.sendbird.android;

public class UserMessageParams extends BaseMessageParams {
    String message;

    public UserMessageParams setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public UserMessageParams setData(String data) {
        super.setData(data);
        return this;
    }
}
