/*
 * Gson maps JSON onto these fields by each @SerializedName key, and Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString used to read them. The outer object carries
 * userId, blaId, its own id, flags and a count, and nests a fuller User profile under "user". Keys
 * absent from the JSON leave fields at their Java defaults: 0, false or null.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BlaUsersUpdateDto extends BaseDto
{

    /**
     * Declared with the nested User type, so Gson builds it from the "user" object in the same
     * payload; null means the key was missing or null.
     */
    @SerializedName("user")
    private BlaUsersUpdateDto.User user ;

    @SerializedName("mike")
    private boolean mike ;

    @SerializedName("cookie")
    private int cookie ;

    @SerializedName("force_exit")
    private boolean forceExit ;

    @SerializedName("exit")
    private boolean exit ;

    @SerializedName("host")
    private boolean host ;

    @SerializedName("manager")
    private boolean manager ;

    @SerializedName("key")
    private String key ;

    @SerializedName("user_id")
    private int userId ;

    @SerializedName("bla_id")
    private int blaId ;

    /**
     * Kept apart from userId and blaId; as an int, a missing key reads as 0, so absence and zero
     * look the same.
     */
    @SerializedName("id")
    private int id ;

    @Data
    public static class User
    {

        @SerializedName("me")
        private boolean me ;

        @SerializedName("email")
        private String email ;

        @SerializedName("bla_party_seconds")
        private int blaPartySeconds ;

        @SerializedName("bla_show_seconds")
        private int blaShowSeconds ;

        @SerializedName("chat_count")
        private int chatCount ;

        @SerializedName("party_chat_count")
        private int partyChatCount ;

        @SerializedName("show_chat_count")
        private int showChatCount ;

        @SerializedName("comment")
        private String comment ;

        @SerializedName("cookie_received")
        private int cookieReceived ;

        @SerializedName("cookie")
        private int cookie ;

        @SerializedName("suspend_reason")
        private String suspendReason ;

        @SerializedName("connect")
        private boolean connect ;

        /**
         * Stays a raw String, since no date parsing happens in this class.
         */
        @SerializedName("live_at")
        private String liveAt ;

        @SerializedName("live")
        private boolean live ;

        @SerializedName("sponsor_count")
        private int sponsorCount ;

        @SerializedName("follower_count")
        private int followerCount ;

        @SerializedName("follow_count")
        private int followCount ;

        @SerializedName("friend_count")
        private int friendCount ;

        @SerializedName("cover_img")
        private String coverImg ;

        @SerializedName("img")
        private String img ;

        @SerializedName("child")
        private boolean child ;

        @SerializedName("gender")
        private String gender ;

        @SerializedName("code")
        private String code ;

        @SerializedName("nickname")
        private String nickname ;

        /**
         * Read from the "id" key inside the nested object, so it can differ from the outer id.
         */
        @SerializedName("id")
        private int id ;

    }
}
