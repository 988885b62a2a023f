// Stand-in for com.sendbird.android.BaseChannel of the Sendbird Chat SDK v3: a client's view of a channel that
// ChatHub (the stand-in of Sendbird's server) keeps.
package com.sendbird.android;

import java.util.Map;

public abstract class BaseChannel {
    public enum ChannelType {
        OPEN, GROUP
    }

    public enum MessageTypeFilter {
        ALL(""), USER("MESG"), ADMIN("ADMM");

        private final String value;

        MessageTypeFilter(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public interface SendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    public interface MetaDataHandler {
        void onResult(Map<String, String> metaDataMap, SendBirdException e);
    }

    private final String url;

    BaseChannel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public abstract ChannelType getType();

    /** Sends the message to the channel's other participants; the handler gets the message as sent. */
    public UserMessage sendUserMessage(UserMessageParams params, final SendUserMessageHandler handler) {
        // Posts synchronously and returns the sent message, or null on failure; the SDK returns a
        // pending message at once and sends in the background.
        UserMessage message = null;
        SendBirdException error = null;
        try {
            message = (UserMessage) BaseMessage.create(ChatHub.postUserMessage(url, SendBird.userId(), params.message, params.data, params.mentionType, true), url, getType());
        } catch (SendBirdException e) {
            error = e;
        }
        final UserMessage sent = message;
        final SendBirdException finalError = error;
        if (handler != null) {
            ThreadUtils.runOnUiThread(() -> handler.onSent(sent, finalError));
        }
        return sent;
    }

    /** Sets the keys, creating those that are new; every participant hears of it, the sender too. */
    public void updateMetaData(Map<String, String> metaDataMap, final MetaDataHandler handler) {
        Map<String, String> result = null;
        SendBirdException error = null;
        try {
            SendBird.userId();
            result = ChatHub.upsertMetaData(url, metaDataMap);
        } catch (SendBirdException e) {
            error = e;
        }
        final Map<String, String> finalResult = result;
        final SendBirdException finalError = error;
        if (handler != null) {
            ThreadUtils.runOnUiThread(() -> handler.onResult(finalResult, finalError));
        }
    }

    public PreviousMessageListQuery createPreviousMessageListQuery() {
        return new PreviousMessageListQuery(this);
    }
}
