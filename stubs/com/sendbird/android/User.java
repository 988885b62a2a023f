// Stand-in for com.sendbird.android.User of the Sendbird Chat SDK v3: a user as ChatHub keeps it, read from its JSON.
package com.sendbird.android;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class User {
    private final String userId;
    private final String nickname;
    private final String profileUrl;
    private final Map<String, String> metaData = new LinkedHashMap<>();

    User(JsonObject json) {
        userId = string(json, "user_id");
        nickname = string(json, "nickname");
        profileUrl = string(json, "profile_url");
        if (json.has("metadata")) {
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("metadata").entrySet()) {
                metaData.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
    }

    static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getMetaData(String key) {
        return metaData.get(key);
    }

    @Override
    public String toString() {
        return "User{userId=" + userId + ", nickname=" + nickname + "}";
    }
}
