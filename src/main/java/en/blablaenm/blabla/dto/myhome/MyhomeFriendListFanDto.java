package en.blablaenm.blabla.dto.myhome;

import abx.wc.c;

import en.blablaenm.blabla.dto.BaseDto;

import java.util.List;

import lombok.Data;

@Data
public class MyhomeFriendListFanDto extends BaseDto {
    @Data
    public static class User {
        @c("following")                private boolean following;
        @c("me")                       private boolean me;
        /**
         * Primitive fields cannot hold null, so an absent value reads the same as 0 or false.
         */
        @c("bla_party_seconds")        private int blaPartySeconds;
        @c("bla_show_seconds")         private int blaShowSeconds;
        @c("chat_count")               private int chatCount;
        @c("party_chat_count")         private int partyChatCount;
        @c("show_chat_count")          private int showChatCount;
        @c("comment")                  private String comment;
        @c("cookie_received")          private int cookieReceived;
        @c("cookie")                   private int cookie;
        @c("suspend_reason")           private String suspendReason;
        @c("connect")                  private boolean connect;
        /**
         * Timestamps are kept as raw strings, and nothing here parses them or applies a time zone.
         */
        @c("live_at")                  private String liveAt;
        @c("live")                     private boolean live;
        @c("sponsor_count")            private int sponsorCount;
        @c("follower_count")           private int followerCount;
        @c("follow_count")             private int followCount;
        @c("friend_count")             private int friendCount;
        @c("cover_img")                private String coverImg;
        @c("img")                      private String img;
        @c("child")                    private boolean child;
        @c("gender")                   private String gender;
        @c("code")                     private String code;
        @c("nickname")                 private String nickname;
        @c("id")                       private int id;

        /**
         * Because this method is hand-written, Lombok does not generate its own. A subclass that
         * adds fields must override it, or a subclass object could equal a plain User.
         */
        public boolean canEqual(Object o) {
            return o instanceof User;
        }
    }

    /**
     * This has the same fields as User plus email. As a separate type, a SponsorUser never equals
     * a User, even when every shared value matches.
     */
    @Data
    public static class SponsorUser {
        @c("following")                private boolean following;
        @c("me")                       private boolean me;
        @c("email")                    private String email;
        @c("bla_party_seconds")        private int blaPartySeconds;
        @c("bla_show_seconds")         private int blaShowSeconds;
        @c("chat_count")               private int chatCount;
        @c("party_chat_count")         private int partyChatCount;
        @c("show_chat_count")          private int showChatCount;
        @c("comment")                  private String comment;
        @c("cookie_received")          private int cookieReceived;
        @c("cookie")                   private int cookie;
        @c("suspend_reason")           private String suspendReason;
        @c("connect")                  private boolean connect;
        @c("live_at")                  private String liveAt;
        @c("live")                     private boolean live;
        @c("sponsor_count")            private int sponsorCount;
        @c("follower_count")           private int followerCount;
        @c("follow_count")             private int followCount;
        @c("friend_count")             private int friendCount;
        @c("cover_img")                private String coverImg;
        @c("img")                      private String img;
        @c("child")                    private boolean child;
        @c("gender")                   private String gender;
        @c("code")                     private String code;
        @c("nickname")                 private String nickname;
        @c("id")                       private int id;

        public boolean canEqual(Object o) {
            return o instanceof SponsorUser;
        }
    }

    @Data
    public static class Results {
        @c("sponsor_user")             private SponsorUser sponsorUser;
        @c("user")                     private User user;
        @c("created_at")               private String createdAt;
        @c("count")                    private int count;
        @c("sponsor_user_id")          private int sponsorUserId;
        @c("user_id")                  private int userId;
        @c("id")                       private int id;

        public boolean canEqual(Object o) {
            return o instanceof Results;
        }
    }

    @Data
    public static class Page {
        @c("current")                  private int current;
        @c("pages")                    private int pages;
        @c("total")                    private int total;

        public boolean canEqual(Object o) {
            return o instanceof Page;
        }
    }

    @c("page")                         private Page page;
    @c("results")                      private List<Results> results;

    /**
     * Replaces the BaseDto hook. The Lombok-generated equals calls canEqual on the other object,
     * so only this type and its subclasses can compare equal, and the check stays symmetric.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof MyhomeFriendListFanDto;
    }

}
