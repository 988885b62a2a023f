// Stand-in for Sendbird's chat server (not part of the SDK): the users, open channels, participants, messages and
// channel metadata of this JVM, kept as the JSON the server sends. The SDK stand-in (SendBird, OpenChannel,
// BaseChannel) talks to it; the app's server (the stub server) uses its public methods as it would use Sendbird's
// Platform API: make users and channels, post admin messages and metadata, send as another user.
package com.sendbird.android;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChatHub {
    private static final Map<String, JsonObject> users = new LinkedHashMap<>();
    private static final Map<String, String> accessTokens = new LinkedHashMap<>();
    private static final Map<String, Channel> channels = new LinkedHashMap<>();
    private static long lastMessageId;
    private static long lastCreatedAt;

    private static final class Channel {
        final Set<String> participants = new LinkedHashSet<>();
        final Map<String, String> metaData = new LinkedHashMap<>();
        final List<JsonObject> messages = new ArrayList<>();
    }

    private ChatHub() {
    }

    /** Makes or updates a user; an access token, when given, is then needed to connect as this user. */
    public static synchronized void createUser(String userId, String nickname, String profileUrl, String accessToken, Map<String, String> metaData) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", userId);
        user.addProperty("nickname", nickname == null ? "" : nickname);
        user.addProperty("profile_url", profileUrl == null ? "" : profileUrl);
        JsonObject meta = new JsonObject();
        if (metaData != null) {
            for (Map.Entry<String, String> entry : metaData.entrySet()) {
                meta.addProperty(entry.getKey(), entry.getValue());
            }
        }
        user.add("metadata", meta);
        users.put(userId, user);
        if (accessToken != null) {
            accessTokens.put(userId, accessToken);
        }
    }

    /** Makes an open channel under this URL, if there is none yet. */
    public static synchronized void createOpenChannel(String channelUrl) {
        channels.computeIfAbsent(channelUrl, k -> new Channel());
    }

    /** Posts an admin message (no sender) to every participant of the channel. */
    public static void sendAdminMessage(String channelUrl, String message, String data) throws SendBirdException {
        final JsonObject json;
        synchronized (ChatHub.class) {
            json = newMessage(channel(channelUrl), "ADMM", message, data, null);
        }
        SendBird.dispatch(channelUrl, true, null, (handler, channel) -> handler.onMessageReceived(channel, BaseMessage.create(json, channelUrl, BaseChannel.ChannelType.OPEN)));
    }

    /** Sends a user message as the given user (a participant or not), to every participant of the channel. */
    public static void sendUserMessage(String channelUrl, String userId, String message, String data) throws SendBirdException {
        postUserMessage(channelUrl, userId, message, data, BaseMessageParams.MentionType.USERS, false);
    }

    /** Sets channel metadata as the server; every participant hears of the created and the updated keys. */
    public static Map<String, String> updateMetaData(String channelUrl, Map<String, String> metaData) throws SendBirdException {
        return upsertMetaData(channelUrl, metaData);
    }

    public static synchronized List<String> participants(String channelUrl) {
        Channel channel = channels.get(channelUrl);
        return channel == null ? Collections.emptyList() : new ArrayList<>(channel.participants);
    }

    /** Forgets every user, channel and message, for a fresh start between tests. */
    public static synchronized void reset() {
        users.clear();
        accessTokens.clear();
        channels.clear();
    }

    static SendBirdException notFound() {
        return new SendBirdException("Channel is not found.", 400201);
    }

    private static Channel channel(String channelUrl) throws SendBirdException {
        Channel channel = channelUrl == null ? null : channels.get(channelUrl);
        if (channel == null) {
            throw notFound();
        }
        return channel;
    }

    static synchronized User connect(String userId, String accessToken) throws SendBirdException {
        if (userId == null || userId.isEmpty()) {
            throw new SendBirdException("Invalid user id.", 400151);
        }
        String token = accessTokens.get(userId);
        if (token != null && !token.equals(accessToken)) {
            throw new SendBirdException("Invalid access token.", 400302);
        }
        if (!users.containsKey(userId)) {
            createUser(userId, null, null, null, null);
        }
        return new User(users.get(userId));
    }

    static synchronized void disconnect(String userId) {
        for (Channel channel : channels.values()) {
            channel.participants.remove(userId);
        }
    }

    static synchronized void checkChannel(String channelUrl) throws SendBirdException {
        channel(channelUrl);
    }

    static synchronized void enter(String channelUrl, String userId) throws SendBirdException {
        channel(channelUrl).participants.add(userId);
    }

    static synchronized boolean isParticipant(String channelUrl, String userId) {
        Channel channel = channels.get(channelUrl);
        return channel != null && channel.participants.contains(userId);
    }

    static synchronized int participantCount(String channelUrl) {
        Channel channel = channels.get(channelUrl);
        return channel == null ? 0 : channel.participants.size();
    }

    /** A client's message needs its sender in the channel; it goes to every participant but the sender. */
    static JsonObject postUserMessage(String channelUrl, String userId, String message, String data,
                                      BaseMessageParams.MentionType mentionType, boolean fromClient) throws SendBirdException {
        final JsonObject json;
        synchronized (ChatHub.class) {
            Channel channel = channel(channelUrl);
            if (fromClient && !channel.participants.contains(userId)) {
                throw new SendBirdException("User must be a participant of the channel.", 900100);
            }
            if (!users.containsKey(userId)) {
                createUser(userId, null, null, null, null);
            }
            json = newMessage(channel, "MESG", message, data, users.get(userId));
            json.addProperty("mention_type", mentionType == BaseMessageParams.MentionType.CHANNEL ? "channel" : "users");
        }
        SendBird.dispatch(channelUrl, !fromClient, userId, (handler, channel) -> handler.onMessageReceived(channel, BaseMessage.create(json, channelUrl, BaseChannel.ChannelType.OPEN)));
        return json;
    }

    private static JsonObject newMessage(Channel channel, String type, String message, String data, JsonObject sender) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("message_id", ++lastMessageId);
        json.addProperty("message", message == null ? "" : message);
        json.addProperty("data", data == null ? "" : data);
        json.addProperty("custom_type", "");
        // Strictly increasing, so a page cursor on created_at never skips a message.
        lastCreatedAt = Math.max(System.currentTimeMillis(), lastCreatedAt + 1);
        json.addProperty("created_at", lastCreatedAt);
        if (sender != null) {
            json.add("user", sender.deepCopy());
        }
        channel.messages.add(json);
        return json;
    }

    static Map<String, String> upsertMetaData(String channelUrl, Map<String, String> metaData) throws SendBirdException {
        final Map<String, String> created = new LinkedHashMap<>();
        final Map<String, String> updated = new LinkedHashMap<>();
        synchronized (ChatHub.class) {
            Channel channel = channel(channelUrl);
            for (Map.Entry<String, String> entry : metaData.entrySet()) {
                (channel.metaData.containsKey(entry.getKey()) ? updated : created).put(entry.getKey(), entry.getValue());
                channel.metaData.put(entry.getKey(), entry.getValue());
            }
        }
        if (!created.isEmpty()) {
            SendBird.dispatch(channelUrl, true, null, (handler, channel) -> handler.onMetaDataCreated(channel, new LinkedHashMap<>(created)));
        }
        if (!updated.isEmpty()) {
            SendBird.dispatch(channelUrl, true, null, (handler, channel) -> handler.onMetaDataUpdated(channel, new LinkedHashMap<>(updated)));
        }
        return new LinkedHashMap<>(metaData);
    }

    static synchronized JsonObject messageList(String channelUrl, long ts, int prevLimit, boolean inclusive, boolean reverse,
                                               String messageType, String customType, Collection<String> senderUserIds,
                                               Collection<String> excludedMessageIds) throws SendBirdException {
        List<JsonObject> before = new ArrayList<>();
        for (JsonObject message : channel(channelUrl).messages) {
            long createdAt = message.get("created_at").getAsLong();
            String sender = message.has("user") ? message.getAsJsonObject("user").get("user_id").getAsString() : null;
            if ((inclusive ? createdAt <= ts : createdAt < ts)
                    && (messageType == null || messageType.isEmpty() || messageType.equals(message.get("type").getAsString()))
                    && (customType == null || customType.equals(message.get("custom_type").getAsString()))
                    && (senderUserIds == null || senderUserIds.contains(sender))
                    && (excludedMessageIds == null || !excludedMessageIds.contains(message.get("message_id").getAsString()))) {
                before.add(message);
            }
        }
        List<JsonObject> page = new ArrayList<>(before.subList(Math.max(0, before.size() - Math.max(prevLimit, 0)), before.size()));
        if (reverse) {
            Collections.reverse(page);
        }
        JsonArray array = new JsonArray();
        for (JsonObject message : page) {
            array.add(message.deepCopy());
        }
        JsonObject result = new JsonObject();
        result.add("messages", array);
        return result;
    }
}
