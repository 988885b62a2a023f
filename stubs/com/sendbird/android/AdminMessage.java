// Stand-in for com.sendbird.android.AdminMessage of the Sendbird Chat SDK v3: a message the server posts, with no sender.
package com.sendbird.android;

import com.google.gson.JsonObject;

public class AdminMessage extends BaseMessage {
    AdminMessage(JsonObject json, String channelUrl) {
        super(json, channelUrl);
    }
}
