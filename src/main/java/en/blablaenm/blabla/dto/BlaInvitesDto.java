package en.blablaenm.blabla.dto;

import abx.wc.c;

import lombok.Data;

@Data
public class BlaInvitesDto extends BaseDto {

    /**
     * Invite equality depends on every field of the nested User, so two invites match only if the
     * users also match.
     */
    @c("user")
    private User user;

    @c("content")
    private String content;

    @c("approve")
    private boolean approve;

    @c("id")
    private int id;

    /**
     * Restricts equality to other BlaInvitesDto instances, so a BaseDto with no fields never
     * matches one.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaInvitesDto;
    }

    /**
     * User does not extend BaseDto and gets its own Lombok equals and hashCode.
     */
    @Data
    public static class User {

        @c("me")
        private boolean me;

        @c("bla_party_seconds")
        private int blaPartySeconds;

        @c("bla_show_seconds")
        private int blaShowSeconds;

        @c("chat_count")
        private int chatCount;

        @c("party_chat_count")
        private int partyChatCount;

        @c("show_chat_count")
        private int showChatCount;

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

        /**
         * Defined by hand, so Lombok keeps it; only another User can be equal.
         */
        public boolean canEqual(Object o) {
            return o instanceof User;
        }

    }

}
