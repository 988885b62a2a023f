/*
 * Drives one signalling connection per client over a shared OkHttpClient. doConnect creates a
 * Listener and makes it current, and onOpen marks the socket open and sends register. Every later
 * event is parsed by handle on the callback handler. Outgoing commands are built as JsonBuilder
 * objects carrying the current channel id, and they are dropped while the socket is not open. When
 * the current socket drops, open and registered are cleared and the observer decides whether to
 * retry. After release, all callbacks are ignored.
 */
package com.draroria.sdk.network;

import com.draroria.sdk.RemonClient;
import com.draroria.sdk.RemonError;
import com.draroria.sdk.RemonException;
import com.draroria.sdk.RemonState;
import com.draroria.sdk.core.PeerConnectionManager;
import com.draroria.sdk.data.Channel;
import com.draroria.sdk.data.ChannelStatus;
import com.draroria.sdk.data.ChannelType;
import com.draroria.sdk.data.Room;
import com.draroria.sdk.util.Logger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SessionDescription;

/**
 * The client's signalling socket (Config.socketUrl). Messages are JSON objects: the client sends a
 * "command" (register, create, connect, sdp, candidate, state, message, search, streamConfig,
 * simulcast, disconnect), the server sends an "event" (registered, onCreate, sdp, candidate,
 * message, room, disconnect, search, health, error). Events are handled on the client's callback
 * (main) thread. A cast or room publisher offers its media to the server, a viewer answers the
 * server's offer, and in a 1:1 call the side that joins second offers to the first.
 */
public class WebSocketClient {
    private static final String TAG = "WebSocketClient";
    /**
     * Counted from the last successful open: the first three RECONNECT calls proceed, and the
     * fourth without an open in between fails with 4242.
     */
    private static final int MAX_RECONNECTS = 3;
    /** Every client holds its socket as a running call, so a room's sockets to one server pass okhttp's 5 per host. */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder().dispatcher(dispatcher()).pingInterval(20, TimeUnit.SECONDS).build();

    private final RemonClient client;
    private final WebSocketObserver observer;
    /**
     * Set by doConnect and again by onOpen; release nulls it without closing it.
     */
    private volatile WebSocket socket;
    /** The listener of the socket in use; callbacks of an earlier socket are ignored. */
    private volatile Listener current;
    /**
     * True only from onOpen until a drop or disconnectSocket; send refuses to write while it is
     * false.
     */
    private volatile boolean open;
    /**
     * Set by the server's "registered" event; isConnected needs both this and open.
     */
    private volatile boolean registered;
    private volatile boolean released;
    /**
     * Not reset by doConnect, only by onOpen, so failed attempts in a row accumulate.
     */
    private int reconnects;

    private static Dispatcher dispatcher() {
        Dispatcher dispatcher = new Dispatcher();
        // Raised from okhttp's defaults of 64 requests and 5 per host.
        dispatcher.setMaxRequests(256);
        dispatcher.setMaxRequestsPerHost(128);
        return dispatcher;
    }

    public WebSocketClient(RemonClient client, WebSocketObserver observer) {
        this.client = client;
        this.observer = observer;
    }

    /**
     * Opens the socket; "FIRST" reports onConnectSocket once it is up, "RECONNECT" only registers
     * again for the current channel. Returns false when there is no usable URL or the reconnects
     * are used up (the latter also reports a wsError).
     */
    public boolean doConnect(String reason) {
        // After release, no new socket is ever made.
        if (released) return false;
        String url = client.getConfig().socketUrl;
        // A missing URL returns false before the counter is touched, so it does not use up a
        // reconnect.
        if (url == null || url.trim().isEmpty()) return false;
        // Only RECONNECT increments: with reconnects at 3, the next call makes it 4, which exceeds
        // 3 and reports the error.
        if ("RECONNECT".equals(reason) && ++reconnects > MAX_RECONNECTS) {
            observer.onError(new RemonException(RemonError.wsError, 4242, "Websocket has failed to reconnect"));
            return false;
        }
        Request request;
        try {
            // okhttp's url() throws for schemes other than http, https, ws and wss; a reconnect
            // that fails here has still been counted.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            Logger.e(TAG, "invalid socket url: " + url);
            return false;
        }
        Listener listener = new Listener(reason);
        // Made current before the socket exists, so the new listener's onOpen passes its check and
        // every earlier listener's callbacks are ignored from here on.
        current = listener;
        socket = HTTP.newWebSocket(request, listener);
        return true;
    }

    public void disconnectSocket() {
        // A local copy, because release may null the volatile field at any time.
        WebSocket current = socket;
        if (current == null) return;
        // The disconnect command goes out before open is cleared, because send drops everything
        // once open is false.
        send(command("disconnect"));
        open = false;
        // The onClosed that follows still reaches dropped, which leaves any retry to the observer.
        current.close(1000, "closed by client");
    }

    public void release() {
        // Only detaches the socket without closing it: with current null, every Listener callback
        // returns early, and doConnect refuses new sockets.
        released = true;
        current = null;
        socket = null;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isConnected() {
        return open && registered;
    }

    public void createRoom(String name) {
        send(command("create").put("channel", channel(name, ChannelType.ROOM)));
    }

    public void createCast(String name, String key, ChannelType type) {
        // The key travels inside the channel object, next to id and type.
        send(command("create").put("channel", channel(name, type).put("key", key)));
    }

    public void joinCast(String id, ChannelType type) {
        send(command("connect").put("channel", channel(id, type)));
    }

    public void connectChannel(String id) {
        send(command("connect").put("channel", channel(id, ChannelType.P2P)));
    }

    public void sendSdp(SessionDescription sdp, boolean isOffer) {
        send(command("sdp").put("isOffer", isOffer)
                .put("sdp", json().put("type", sdp.type.canonicalForm()).put("sdp", sdp.description)));
    }

    public void sendCandidate(String candidate) {
        try {
            // The candidate must already be JSON text; it is sent as a nested object, so text that
            // does not parse is logged and never sent.
            send(command("candidate").put("candidate", new JSONObject(candidate)));
        } catch (JSONException e) {
            Logger.e(TAG, "bad candidate: " + candidate);
        }
    }

    public void sendState(RemonState state) {
        send(command("state").put("state", state.getState()));
    }

    public void sendMessage(String message) {
        send(command("message").put("body", message));
    }

    public void sendMessageTo(String id, String message) {
        send(command("message").put("to", id).put("body", message));
    }

    public void searchChannelList(String query) {
        send(command("search").put("query", query));
    }

    /** A null flag leaves that kind as it is. */
    public void sendStreamConfig(Boolean audio, Boolean video, String channelId, ChannelType type) {
        // For example, audio false with video null sends only "audio": false.
        JsonBuilder message = command("streamConfig").put("channel", channel(channelId, type));
        if (audio != null) message.put("audio", audio);
        if (video != null) message.put("video", video);
        send(message);
    }

    public void switchSimulcast(String level, String channelId, ChannelType type) {
        send(command("simulcast").put("channel", channel(channelId, type)).put("level", level));
    }

    private JsonBuilder command(String name) {
        JsonBuilder message = json().put("command", name);
        // Once a channel is set, every command carries its id; before onCreate, commands such as
        // register, create and connect go without one.
        if (client.getChannel() != null) message.put("channelId", client.getChannel().getId());
        return message;
    }

    private static JsonBuilder channel(String id, ChannelType type) {
        return json().put("id", id).put("type", type.getType());
    }

    private static JsonBuilder json() {
        return new JsonBuilder();
    }

    private boolean send(JsonBuilder message) {
        WebSocket current = socket;
        // Commands sent before onOpen, or after a drop, are lost rather than queued.
        if (current == null || !open) {
            Logger.w(TAG, "socket is not open, dropped: " + message.object);
            return false;
        }
        return current.send(message.object.toString());
    }

    private void post(Runnable task) {
        // Events run on the client's callback handler when it has one, otherwise on okhttp's
        // reader thread.
        if (client.mCallbackHandler != null) client.mCallbackHandler.post(task);
        else task.run();
    }

    private void handle(String text) {
        try {
            JSONObject message = new JSONObject(text);
            PeerConnectionManager pcm = client.getPeerConnectionManager();
            // optString yields an empty string when "event" is missing, which falls to the default
            // branch and is only logged.
            switch (message.optString("event")) {
                case "registered":
                    registered = true;
                    break;
                case "onCreate":
                    // getJSONObject throws for a missing "channel", and the catch below turns that
                    // into a log line.
                    onCreate(Channel.getChannel(message.getJSONObject("channel")));
                    break;
                case "sdp":
                    // An sdp or candidate that arrives before the peer connection manager exists
                    // is dropped.
                    if (pcm != null) pcm.setRemoteDescription(message.getJSONObject("sdp").toString());
                    break;
                case "candidate":
                    if (pcm != null) pcm.onCandidateReceived(message.getJSONObject("candidate").toString());
                    break;
                case "message":
                    client.onMessage(message.optString("body"));
                    // Both callbacks get the same body; "from" becomes an empty string when the
                    // server leaves it out.
                    client.onMessage(message.optString("from"), message.optString("body"));
                    break;
                case "room":
                    client.onRoomEvent(message.getString("type"), message.getString("channel"));
                    break;
                case "disconnect":
                    client.onDisconnectChannel(message.optString("channel"));
                    break;
                case "search":
                    onSearch(message.optJSONArray("channels"));
                    break;
                case "health":
                    if (client.getStatObserver() != null) client.getStatObserver().scheduleHealthReport();
                    break;
                case "error":
                    // 4240 is used when the event has no code.
                    observer.onError(new RemonException(RemonError.wsError, message.optInt("code", 4240), message.optString("message")));
                    break;
                default:
                    Logger.w(TAG, "unknown event: " + text);
            }
        } catch (JSONException e) {
            Logger.e(TAG, "bad message: " + text);
        }
    }

    /** The server made or joined the channel: build the peer connection, tell the client, and offer if this side offers. */
    private void onCreate(Channel channel) {
        PeerConnectionManager pcm = client.getPeerConnectionManager();
        // Ignored when the channel could not be parsed or there is no peer connection manager yet.
        if (channel == null || pcm == null) return;
        // The channel is set first so that the sdp and candidate commands that follow carry its id
        // through command().
        client.setChannel(channel);
        pcm.createPeerConnection(client.getIceServers());
        client.onCreateChannel(channel);
        if (channel.getType() == ChannelType.BROADCAST || channel.getType() == ChannelType.ROOM) {
            pcm.createOfferForBroadcast();
        } else if (channel.getType() == ChannelType.P2P && channel.getStatus() == ChannelStatus.CONNECT) {
            pcm.createOffer();
        }
    }

    private void onSearch(JSONArray channels) {
        // A reply without a "channels" array still reaches onFetch, as an empty list.
        List<Room> rooms = channels == null ? new ArrayList<>()
                : new Gson().fromJson(channels.toString(), new TypeToken<List<Room>>() { }.getType());
        if (client.onFetch != null) client.onFetch.onFetch(rooms);
    }

    private final class Listener extends WebSocketListener {
        private final String reason;

        Listener(String reason) {
            this.reason = reason;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            // A stale listener's socket is left as it is; only the current one is adopted.
            if (this != current) return;
            socket = webSocket;
            open = true;
            // A successful open restores the full allowance of reconnects.
            reconnects = 0;
            // Register carries the reason, so the server can tell a first connection from a
            // reconnect.
            send(command("register").put("token", client.getConfig().getToken())
                    .put("serviceId", client.getConfig().getServiceId()).put("reason", reason));
            if ("FIRST".equals(reason)) observer.onConnectSocket();
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // Posting keeps events in arrival order on the handler's queue; messages for an older
            // socket are dropped.
            if (this == current) post(() -> handle(text));
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String why) {
            // Answers the server's close with a normal close so that onClosed follows.
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String why) {
            dropped(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            Logger.w(TAG, "socket failure: " + t);
            dropped(webSocket);
        }

        private void dropped(WebSocket webSocket) {
            // A drop of an earlier socket, or any drop after release, changes nothing.
            if (this != current || released) return;
            open = false;
            registered = false;
            // The observer's onDisconnectSocket is posted to the callback thread only when
            // checkStatusToRetry returns nonzero; zero leaves the client disconnected.
            if (observer.checkStatusToRetry() != 0) post(observer::onDisconnectSocket);
        }
    }

    /** org.json builder whose put does not throw for the plain values used here. */
    static final class JsonBuilder {
        final JSONObject object = new JSONObject();

        JsonBuilder put(String name, Object value) {
            try {
                // A nested builder is unwrapped to its JSONObject, so channel() results can be put
                // directly.
                object.put(name, value instanceof JsonBuilder ? ((JsonBuilder) value).object : value);
            } catch (JSONException e) {
                // org.json throws a checked exception for things like a NaN number; turning it
                // into an unchecked one lets calls chain.
                throw new IllegalArgumentException(name, e);
            }
            return this;
        }
    }
}
