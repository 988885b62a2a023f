// Stand-in for com.sendbird.android.OpenChannel of the Sendbird Chat SDK v3.
package com.sendbird.android;

public class OpenChannel extends BaseChannel {
    public interface OpenChannelGetHandler {
        void onResult(OpenChannel openChannel, SendBirdException e);
    }

    public interface OpenChannelEnterHandler {
        void onResult(SendBirdException e);
    }

    OpenChannel(String url) {
        super(url);
    }

    @Override
    public ChannelType getType() {
        return ChannelType.OPEN;
    }

    /** The channel the server made under this URL; error 400201 if there is none. */
    public static void getChannel(String channelUrl, final OpenChannelGetHandler handler) {
        // ChatHub is asked at once, on the caller's thread, and only the callback is posted; the
        // SDK fetches the channel over the network in the background.
        OpenChannel channel = null;
        SendBirdException error = null;
        try {
            SendBird.userId();
            ChatHub.checkChannel(channelUrl);
            channel = new OpenChannel(channelUrl);
        } catch (SendBirdException e) {
            error = e;
        }
        final OpenChannel finalChannel = channel;
        final SendBirdException finalError = error;
        ThreadUtils.runOnUiThread(() -> handler.onResult(finalChannel, finalError));
    }

    /** Makes the connected user a participant: from now on it gets the channel's messages and metadata. */
    public void enter(final OpenChannelEnterHandler handler) {
        SendBirdException error = null;
        try {
            ChatHub.enter(getUrl(), SendBird.userId());
        } catch (SendBirdException e) {
            error = e;
        }
        final SendBirdException finalError = error;
        if (handler != null) {
            ThreadUtils.runOnUiThread(() -> handler.onResult(finalError));
        }
    }

    /**
     * This asks ChatHub on every call; the SDK returns the count the channel object holds from its
     * last fetch or refresh.
     */
    public int getParticipantCount() {
        return ChatHub.participantCount(getUrl());
    }
}
