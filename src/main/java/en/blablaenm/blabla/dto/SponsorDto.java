package en.blablaenm.blabla.dto;

import abx.wc.c;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class SponsorDto extends BaseDto {

    @c("sponsor_user")
    private SponsorUser sponsorUser;

    @c("user")
    private User user;

    @c("created_at")
    private String createdAt;

    /**
     * Primitive fields start at 0 or false, so an unset count or id reads the same as a real zero.
     */
    @c("count")
    private int count;

    @c("sponsor_user_id")
    private int sponsorUserId;

    @c("user_id")
    private int userId;

    @c("id")
    private int id;

    /**
     * Lombok's equals calls other.canEqual(this) and skips generating this method when it already
     * exists. A subclass that adds fields must override it, or equality stops being symmetric.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof SponsorDto;
    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class User {

        @c("me")
        private boolean me;

        @c("email")
        private String email;

        @c("comment")
        private String comment;

        @c("cookie_received")
        private int cookieReceived;

        @c("cookie")
        private int cookie;

        @c("suspend_reason")
        private String suspendReason;

        @c("connect")
        private boolean connect;

        @c("live_at")
        private String liveAt;

        @c("live")
        private boolean live;

        @c("sponsor_count")
        private int sponsorCount;

        @c("follower_count")
        private int followerCount;

        @c("follow_count")
        private int followCount;

        @c("friend_count")
        private int friendCount;

        @c("cover_img")
        private String coverImg;

        @c("img")
        private String img;

        @c("child")
        private boolean child;

        @c("gender")
        private String gender;

        @c("code")
        private String code;

        @c("nickname")
        private String nickname;

        @c("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof User;
        }

    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class SponsorUser {

        @c("me")
        private boolean me;

        @c("comment")
        private String comment;

        @c("cookie_received")
        private int cookieReceived;

        @c("cookie")
        private int cookie;

        @c("suspend_reason")
        private String suspendReason;

        @c("connect")
        private boolean connect;

        @c("live_at")
        private String liveAt;

        @c("live")
        private boolean live;

        @c("sponsor_count")
        private int sponsorCount;

        @c("follower_count")
        private int followerCount;

        @c("follow_count")
        private int followCount;

        @c("friend_count")
        private int friendCount;

        @c("cover_img")
        private String coverImg;

        @c("img")
        private String img;

        @c("child")
        private boolean child;

        @c("gender")
        private String gender;

        @c("code")
        private String code;

        @c("nickname")
        private String nickname;

        @c("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof SponsorUser;
        }
    }

}
