package en.blablaenm.blabla.dto;

import abx.wc.c;

import java.util.List;

import lombok.Data;

@Data
public class ChatUsersDto {

    /**
     * guests holds plain strings, while users, managers and hosts hold Users entries.
     */
    @c("guests")
    private List<String> guests;
    @c("users")
    private List<Users> users;
    @c("managers")
    private List<Users> managers;
    @c("hosts")
    private List<Users> hosts;

    /**
     * Each entry's own cookie and id are separate fields from the cookie and id of its nested
     * User.
     */
    @Data
    public static class Users {
        @c("user")
        private User user;
        @c("mike")
        private boolean mike;
        @c("cookie")
        private int cookie;
        @c("force_exit")
        private boolean forceExit;
        @c("exit")
        private boolean exit;
        @c("host")
        private boolean host;
        @c("manager")
        private boolean manager;
        @c("key")
        private String key;
        @c("user_id")
        private int userId;
        @c("bla_id")
        private int blaId;
        @c("id")
        private int id;


    }

    @Data
    public static class User {
        /**
         * Primitive flags and counts read false or 0 when unset, so an unset value looks the same
         * as a real one.
         */
        @c("fan")
        private boolean fan;
        @c("following")
        private boolean following;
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
        @c("subscribe")
        private boolean subscribe;
        /**
         * Because of the snake-case names, Lombok generates isHost_subscriber and
         * getExpected_expire_at, so renaming a field renames its accessor.
         */
        @c("host_subscriber")
        private boolean host_subscriber;
        @c("expected_expire_at")
        private String expected_expire_at;
    }
}
