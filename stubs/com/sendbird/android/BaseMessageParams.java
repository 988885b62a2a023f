// Stand-in for com.sendbird.android.BaseMessageParams of the Sendbird Chat SDK v3.
package com.sendbird.android;

public abstract class BaseMessageParams {
    public enum MentionType {
        USERS, CHANNEL
    }

    String data;
    MentionType mentionType = MentionType.USERS;

    public BaseMessageParams setData(String data) {
        this.data = data;
        return this;
    }
}
