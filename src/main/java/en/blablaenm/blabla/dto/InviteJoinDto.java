package en.blablaenm.blabla.dto;

import abx.wc.c;
import lombok.Data;

@Data
public class InviteJoinDto extends BaseDto{

    @c( "user")
    private User user;
    /**
     * Lombok gives boolean fields is-prefixed getters, such as isMike(), and an unset primitive
     * reads as false or 0.
     */
    @c( "mike")
    private boolean mike;
    @c( "cookie")
    private int cookie;
    @c( "force_exit")
    private boolean forceExit;
    @c( "exit")
    private boolean exit;
    @c( "host")
    private boolean host;
    @c( "manager")
    private boolean manager;
    @c( "key")
    private String key;
    @c( "user_id")
    private int userId;
    @c( "bla_id")
    private int blaId;
    @c( "id")
    private int id;


    /**
     * Static, so it can be created without an enclosing instance.
     */
    @Data
    public static class User{

        @c( "me")
        private boolean me;
        @c( "email")
        private String email;
        @c( "bla_party_seconds")
        private int blaPartySeconds;
        @c( "bla_show_seconds")
        private int blaShowSeconds;
        @c( "chat_count")
        private int chatCount;
        @c( "party_chat_count")
        private int partyChatCount;
        @c( "show_chat_count")
        private int showChatCount;
        @c( "cookie_received")
        private int cookieReceived;
        @c( "cookie")
        private int cookie;
        @c( "connect")
        private boolean connect;
        @c( "live_at")
        private String liveAt;
        @c( "live")
        private boolean live;
        @c( "sponsor_count")
        private int sponsorCount;
        @c( "follower_count")
        private int followerCount;
        @c( "follow_count")
        private int followCount;
        @c( "friend_count")
        private int friendCount;
        @c( "img")
        private String img;
        @c( "child")
        private boolean child;
        @c( "code")
        private String code;
        @c( "nickname")
        private String nickname;
        @c( "id")
        private int id;

    }

}
