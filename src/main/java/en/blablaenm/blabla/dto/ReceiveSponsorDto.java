/*
 * Describes a paged JSON response listing sponsor records, shaped for Gson to deserialize. The
 * top-level object holds a page descriptor and a list of Results. Each Results entry embeds a
 * nested User profile. Gson maps each snake_case JSON key to its camelCase field through
 * @SerializedName, and Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
public class ReceiveSponsorDto extends BaseDto {

    /**
     * Profile embedded in one record; when Gson finds no matching key in the JSON, the int fields
     * stay at zero, the booleans at false and the strings at null.
     */
    @Data
    @ToString(callSuper = false)
    @EqualsAndHashCode(callSuper = false)
    public class User {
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
    }

    /**
     * One entry of the results list, carrying both a user_id and a sponsor_user_id next to the
     * embedded user object and a count.
     */
    @Data
    @ToString
    @EqualsAndHashCode
    public class Results {
        @SerializedName("user")
        private User user;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("count")
        private int count;
        @SerializedName("sponsor_user_id")
        private int sponsorUserId;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("id")
        private int id;
    }

    @SerializedName("page")
    private Page page;
    @SerializedName("results")
    private List<Results> results;
}
