/*
 * Maps one sponsor record from JSON through Gson, with each SerializedName key filling the field
 * below it. The record nests two user objects of nearly the same shape, one under sponsor_user and
 * one under user, beside their numeric ids. Lombok's Data generates accessors, toString, equals
 * and hashCode. Because callSuper is false, equality compares only the fields declared in each
 * class and ignores those inherited from BaseDto.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class SponsorDto extends BaseDto {

    @SerializedName("sponsor_user")
    private SponsorUser sponsorUser;

    @SerializedName("user")
    private User user;

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Gson leaves primitive ints and booleans at 0 or false when their key is absent, so a missing
     * value looks the same as a real zero, while String fields stay null.
     */
    @SerializedName("count")
    private int count;

    @SerializedName("sponsor_user_id")
    private int sponsorUserId;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("id")
    private int id;

    /**
     * Lombok's equals calls other.canEqual(this), so equality holds only against SponsorDto
     * instances. Since the method is declared here, Lombok generates none of its own, and the
     * Override annotation shows BaseDto declares it too.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof SponsorDto;
    }

    /**
     * Carries the same keys as SponsorUser plus email; the two are unrelated types, so a User
     * never equals a SponsorUser even with identical values.
     */
    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class User {

        @SerializedName("me")
        private boolean me;

        @SerializedName("email")
        private String email;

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

        /**
         * No Override here, as User extends only Object.
         */
        public boolean canEqual(Object o) {
            return o instanceof User;
        }

    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class SponsorUser {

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

        /**
         * Keeps Lombok's equals from matching any type but SponsorUser and its subclasses.
         */
        public boolean canEqual(Object o) {
            return o instanceof SponsorUser;
        }
    }

}
