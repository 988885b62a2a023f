package en.blablaenm.blabla.dto;

import abx.wc.c;

import lombok.Data;

@Data
public class BlaUsersUpdateDto extends BaseDto
{

    @c("user")
    private BlaUsersUpdateDto.User user ;

    /**
     * The int and boolean fields start at 0 and false, so a value never set cannot be told apart
     * from a real 0 or false.
     */
    @c("mike")
    private boolean mike ;

    @c("cookie")
    private int cookie ;

    @c("force_exit")
    private boolean forceExit ;

    @c("exit")
    private boolean exit ;

    @c("host")
    private boolean host ;

    @c("manager")
    private boolean manager ;

    @c("key")
    private String key ;

    @c("user_id")
    private int userId ;

    @c("bla_id")
    private int blaId ;

    @c("id")
    private int id ;

    @Data
    public static class User
    {

        /**
         * User has its own id and cookie, which are separate from the outer id and cookie of the
         * same names.
         */
        @c("me")
        private boolean me ;

        @c("email")
        private String email ;

        @c("bla_party_seconds")
        private int blaPartySeconds ;

        @c("bla_show_seconds")
        private int blaShowSeconds ;

        @c("chat_count")
        private int chatCount ;

        @c("party_chat_count")
        private int partyChatCount ;

        @c("show_chat_count")
        private int showChatCount ;

        @c("comment")
        private String comment ;

        @c("cookie_received")
        private int cookieReceived ;

        @c("cookie")
        private int cookie ;

        @c("suspend_reason")
        private String suspendReason ;

        @c("connect")
        private boolean connect ;

        @c("live_at")
        private String liveAt ;

        @c("live")
        private boolean live ;

        @c("sponsor_count")
        private int sponsorCount ;

        @c("follower_count")
        private int followerCount ;

        @c("follow_count")
        private int followCount ;

        @c("friend_count")
        private int friendCount ;

        @c("cover_img")
        private String coverImg ;

        @c("img")
        private String img ;

        @c("child")
        private boolean child ;

        @c("gender")
        private String gender ;

        @c("code")
        private String code ;

        @c("nickname")
        private String nickname ;

        @c("id")
        private int id ;

    }
}
