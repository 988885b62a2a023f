// Stand-in for com.sendbird.android.UserMessage of the Sendbird Chat SDK v3.
package com.sendbird.android;

import com.google.gson.JsonObject;

public class UserMessage extends BaseMessage {
    UserMessage(JsonObject json, String channelUrl) {
        super(json, channelUrl);
    }
}
