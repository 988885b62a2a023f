/*
 * Carries a join record parsed from JSON by Gson. Each @SerializedName annotation binds a
 * snake_case JSON key to a camelCase field, and the nested User object is filled from the "user"
 * key. Lombok's @Data generates the getters, setters, equals, hashCode and toString, so the class
 * holds data and no logic of its own.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

/**
 * The generated equals and hashCode compare only the fields declared in this class, not any
 * inherited from BaseDto.
 */
@Data
public class InviteJoinDto extends BaseDto{

    /**
     * Filled from the nested JSON object, and left null when the "user" key is absent.
     */
    @SerializedName( "user")
    private User user;
    /**
     * Primitive fields fall back to false or 0 when their key is missing, so a missing value looks
     * the same as a real false or zero.
     */
    @SerializedName( "mike")
    private boolean mike;
    @SerializedName( "cookie")
    private int cookie;
    @SerializedName( "force_exit")
    private boolean forceExit;
    @SerializedName( "exit")
    private boolean exit;
    @SerializedName( "host")
    private boolean host;
    @SerializedName( "manager")
    private boolean manager;
    @SerializedName( "key")
    private String key;
    @SerializedName( "user_id")
    private int userId;
    @SerializedName( "bla_id")
    private int blaId;
    @SerializedName( "id")
    private int id;


    /**
     * Declared static so Gson can create it without an enclosing InviteJoinDto instance.
     */
    @Data
    public static class User{

        @SerializedName( "me")
        private boolean me;
        @SerializedName( "email")
        private String email;
        @SerializedName( "bla_party_seconds")
        private int blaPartySeconds;
        @SerializedName( "bla_show_seconds")
        private int blaShowSeconds;
        @SerializedName( "chat_count")
        private int chatCount;
        @SerializedName( "party_chat_count")
        private int partyChatCount;
        @SerializedName( "show_chat_count")
        private int showChatCount;
        @SerializedName( "cookie_received")
        private int cookieReceived;
        @SerializedName( "cookie")
        private int cookie;
        @SerializedName( "connect")
        private boolean connect;
        @SerializedName( "live_at")
        private String liveAt;
        @SerializedName( "live")
        private boolean live;
        @SerializedName( "sponsor_count")
        private int sponsorCount;
        @SerializedName( "follower_count")
        private int followerCount;
        @SerializedName( "follow_count")
        private int followCount;
        @SerializedName( "friend_count")
        private int friendCount;
        @SerializedName( "img")
        private String img;
        @SerializedName( "child")
        private boolean child;
        @SerializedName( "code")
        private String code;
        @SerializedName( "nickname")
        private String nickname;
        @SerializedName( "id")
        private int id;

    }

}
