/*
 * Gson deserializes a chat's participant roster into lists grouped by role, with Lombok @Data
 * adding accessors, equals, hashCode and toString. Guests arrive as plain strings, while users,
 * managers and hosts each hold Users entries that nest a User profile. Absent JSON keys leave
 * lists and strings null and numbers or flags at zero or false.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ChatUsersDto {

    /**
     * Guests carry only strings, not profiles, so no User data exists for them.
     */
    @SerializedName("guests")
    private List<String> guests;
    @SerializedName("users")
    private List<Users> users;
    @SerializedName("managers")
    private List<Users> managers;
    @SerializedName("hosts")
    private List<Users> hosts;

    /**
     * One person's membership in a chat: role and exit flags, cookie count and ids, with the
     * profile nested in user.
     */
    @Data
    public static class Users {
        @SerializedName("user")
        private User user;
        @SerializedName("mike")
        private boolean mike;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("force_exit")
        private boolean forceExit;
        @SerializedName("exit")
        private boolean exit;
        @SerializedName("host")
        private boolean host;
        @SerializedName("manager")
        private boolean manager;
        @SerializedName("key")
        private String key;
        /**
         * Three separate ids are held here: userId, blaId and this entry's own id.
         */
        @SerializedName("user_id")
        private int userId;
        @SerializedName("bla_id")
        private int blaId;
        @SerializedName("id")
        private int id;


    }

    /**
     * Profile fields for one person, nested inside each Users entry.
     */
    @Data
    public static class User {
        @SerializedName("fan")
        private boolean fan;
        @SerializedName("following")
        private boolean following;
        @SerializedName("me")
        private boolean me;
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
        @SerializedName("subscribe")
        private boolean subscribe;
        /**
         * These two fields keep snake_case Java names, so Lombok names their accessors
         * isHost_subscriber and getExpected_expire_at.
         */
        @SerializedName("host_subscriber")
        private boolean host_subscriber;
        @SerializedName("expected_expire_at")
        private String expected_expire_at;
    }
}
