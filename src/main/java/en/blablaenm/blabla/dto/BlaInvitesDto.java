/*
 * Gson-mapped invite, holding the user's profile, a content string, an approval flag and an id.
 * Gson fills the nested User class from the JSON "user" object, and Lombok gives both classes
 * accessors, equals and hashCode.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BlaInvitesDto extends BaseDto {

    @SerializedName("user")
    private User user;

    @SerializedName("content")
    private String content;

    @SerializedName("approve")
    private boolean approve;

    @SerializedName("id")
    private int id;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaInvitesDto;
    }

    /**
     * Profile payload under the JSON "user" key. It extends no base type, so Lombok's equals
     * relies only on the canEqual declared below.
     */
    @Data
    public static class User {

        @SerializedName("me")
        private boolean me;

        /**
         * Durations are whole seconds held in an int, and a key missing from the JSON leaves the
         * field at 0.
         */
        @SerializedName("bla_party_seconds")
        private int blaPartySeconds;

        @SerializedName("bla_show_seconds")
        private int blaShowSeconds;

        @SerializedName("chat_count")
        private int chatCount;

        @SerializedName("party_chat_count")
        private int partyChatCount;

        @SerializedName("show_chat_count")
        private int showChatCount;

        @SerializedName("comment")
        private String comment;

        @SerializedName("cookie_received")
        private int cookieReceived;

        @SerializedName("cookie")
        private int cookie;

        @SerializedName("suspend_reason")
        private String suspendReason;

        @SerializedName("connect")
        private boolean connect;

        /**
         * The timestamp is kept as the raw JSON string and is not parsed here.
         */
        @SerializedName("live_at")
        private String liveAt;

        @SerializedName("live")
        private boolean live;

        @SerializedName("sponsor_count")
        private int sponsorCount;

        @SerializedName("follower_count")
        private int followerCount;

        @SerializedName("follow_count")
        private int followCount;

        @SerializedName("friend_count")
        private int friendCount;

        @SerializedName("cover_img")
        private String coverImg;

        @SerializedName("img")
        private String img;

        @SerializedName("child")
        private boolean child;

        @SerializedName("gender")
        private String gender;

        @SerializedName("code")
        private String code;

        @SerializedName("nickname")
        private String nickname;

        @SerializedName("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof User;
        }

    }

}
