// Stand-in for com.sendbird.android.SendBird of the Sendbird Chat SDK v3: this app's one connection to ChatHub,
// the in-process stand-in of Sendbird's server, and the channel handlers that hear what ChatHub sends it. Callbacks
// come on the main thread.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SendBird {
    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onMetaDataCreated(BaseChannel channel, Map<String, String> metaDataMap) {
        }

        public void onMetaDataUpdated(BaseChannel channel, Map<String, String> metaDataMap) {
        }
    }

    interface HandlerCall {
        void call(ChannelHandler handler, BaseChannel channel);
    }

    private static final Map<String, ChannelHandler> handlers = new LinkedHashMap<>();
    private static String userId;
    private static boolean autoBackgroundDetection = true;

    private SendBird() {
    }

    public static void connect(String userId, ConnectHandler handler) {
        connect(userId, null, handler);
    }

    /** Connects as the user, whom ChatHub makes on a first connection; a wrong access token is refused. */
    public static void connect(String userId, String accessToken, final ConnectHandler handler) {
        User user = null;
        SendBirdException error = null;
        // ChatHub is reached at once, on the caller's thread, and only the callback is posted; the
        // SDK connects over a websocket in the background.
        try {
            user = ChatHub.connect(userId, accessToken);
            synchronized (SendBird.class) {
                if (SendBird.userId != null && !SendBird.userId.equals(userId)) {
                    ChatHub.disconnect(SendBird.userId);
                }
                SendBird.userId = userId;
            }
        } catch (SendBirdException e) {
            error = e;
        }
        final User connected = user;
        final SendBirdException finalError = error;
        if (handler != null) {
            ThreadUtils.runOnUiThread(() -> handler.onConnected(connected, finalError));
        }
    }

    /** Leaves every channel the user is in; the handlers stay registered. */
    public static void disconnect(final DisconnectHandler handler) {
        synchronized (SendBird.class) {
            if (userId != null) {
                ChatHub.disconnect(userId);
                userId = null;
            }
        }
        if (handler != null) {
            ThreadUtils.runOnUiThread(handler::onDisconnected);
        }
    }

    public static synchronized void addChannelHandler(String identifier, ChannelHandler handler) {
        if (identifier != null && handler != null) {
            handlers.put(identifier, handler);
        }
    }

    public static synchronized void removeAllChannelHandlers() {
        handlers.clear();
    }

    /** The stand-in keeps the flag; it has no background detection that would disconnect. */
    public static synchronized void setAutoBackgroundDetection(boolean autoBackgroundDetection) {
        SendBird.autoBackgroundDetection = autoBackgroundDetection;
    }

    /** The connected user's id; error 800101 when there is no connection. */
    static synchronized String userId() throws SendBirdException {
        if (userId == null) {
            throw new SendBirdException("Connection must be made before you do this.", 800101);
        }
        return userId;
    }

    /** Hands a channel event to the handlers on the main thread, if the connected user is in the channel then. */
    static void dispatch(final String channelUrl, final boolean toSender, final String senderId, final HandlerCall call) {
        ThreadUtils.runOnUiThread(() -> {
            List<ChannelHandler> targets;
            synchronized (SendBird.class) {
                if (userId == null || !ChatHub.isParticipant(channelUrl, userId) || (!toSender && userId.equals(senderId))) {
                    return;
                }
                targets = new ArrayList<>(handlers.values());
            }
            OpenChannel channel = new OpenChannel(channelUrl);
            for (ChannelHandler handler : targets) {
                call.call(handler, channel);
            }
        });
    }
}
