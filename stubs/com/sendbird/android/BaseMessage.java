// Stand-in for com.sendbird.android.BaseMessage of the Sendbird Chat SDK v3: a message read from the JSON that
// ChatHub (the stand-in of Sendbird's server) keeps and sends.
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class BaseMessage {
    private final long messageId;
    private final String channelUrl;
    private final String message;
    private final String data;
    private final long createdAt;
    private final User sender;
    private final BaseMessageParams.MentionType mentionType;

    BaseMessage(JsonObject json, String channelUrl) {
        this.channelUrl = channelUrl;
        messageId = json.get("message_id").getAsLong();
        message = User.string(json, "message");
        data = User.string(json, "data");
        createdAt = json.get("created_at").getAsLong();
        sender = json.has("user") ? new User(json.getAsJsonObject("user")) : null;
        mentionType = "channel".equals(User.string(json, "mention_type")) ? BaseMessageParams.MentionType.CHANNEL : BaseMessageParams.MentionType.USERS;
    }

    /** A user or admin message from its JSON; null for a kind this stand-in doesn't know. */
    static BaseMessage create(JsonElement element, String channelUrl, BaseChannel.ChannelType channelType) {
        JsonObject json = element.getAsJsonObject();
        String type = User.string(json, "type");
        // Only MESG and ADMM are read; file messages, which the SDK parses as FileMessage, give
        // null here.
        if ("MESG".equals(type)) {
            return new UserMessage(json, channelUrl);
        } else if ("ADMM".equals(type)) {
            return new AdminMessage(json, channelUrl);
        }
        return null;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    /** Null for an admin message. */
    public User getSender() {
        return sender;
    }

    public BaseMessageParams.MentionType getMentionType() {
        return mentionType;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{messageId=" + messageId + ", channelUrl=" + channelUrl + ", message=" + message
                + ", data=" + data + ", sender=" + sender + "}";
    }
}
