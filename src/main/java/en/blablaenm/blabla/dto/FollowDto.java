/*
 * Models a paged list of user records parsed by Gson. The top-level object pairs a Page with a
 * list of Results, one per user. Lombok @Data generates accessors for both levels.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

import java.util.List;

@Data
public class FollowDto extends BaseDto {

    @SerializedName("page")
    private Page page;
    /**
     * This is null, not an empty list, when the JSON has no results key, since Gson only assigns
     * keys that are present.
     */
    @SerializedName("results")
    private List<Results> results;

    /**
     * This class is static nested so Gson can build each list element without an enclosing
     * FollowDto instance.
     */
    @Data
    public static class Results {
        @SerializedName("following")
        private boolean following;
        @SerializedName("me")
        private boolean me;
        /**
         * Durations are plain int seconds. A missing key leaves these, like every other int and
         * boolean here, at 0 or false.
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
         * This is kept as the raw string from the payload, and no date parsing happens in this
         * class.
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
    }
}
