package en.blablaenm.blabla.dto;

import abx.wc.c;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
public class ReceiveSponsorDto extends BaseDto {

    /**
     * Declared without static, so every User holds a reference to an enclosing ReceiveSponsorDto
     * and cannot be created without one. Results is declared the same way.
     */
    @Data
    @ToString(callSuper = false)
    @EqualsAndHashCode(callSuper = false)
    public class User {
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
    }

    /**
     * Generated equals and hashCode cover all six fields, including the nested user, so two
     * entries with the same id but a different count compare unequal.
     */
    @Data
    @ToString
    @EqualsAndHashCode
    public class Results {
        @c("user")
        private User user;
        @c("created_at")
        private String createdAt;
        @c("count")
        private int count;
        @c("sponsor_user_id")
        private int sponsorUserId;
        @c("user_id")
        private int userId;
        @c("id")
        private int id;
    }

    @c("page")
    private Page page;
    @c("results")
    private List<Results> results;
}
