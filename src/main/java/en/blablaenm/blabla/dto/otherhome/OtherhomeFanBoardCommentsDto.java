package en.blablaenm.blabla.dto.otherhome;

import abx.wc.c;

import en.blablaenm.blabla.dto.BaseDto;

import java.util.List;

/**
 * 팬보드 댓글
 */
@lombok.Data
public class OtherhomeFanBoardCommentsDto extends BaseDto {

    @lombok.Data
    public static class Page {
        @c("current") private int current ;
        @c("pages") private int pages ;
        @c("total") private int total ;
    }

    @lombok.Data
    public static class Results {
        @c("comments") private List<Comment> comments;
        @c("write_user") private WriteUser writeUser ;

        @c("like") private boolean like ;
        @c("delete_able") private boolean deleteAble ;
        @c("edit_able") private boolean editAble ;
        @c("my") private boolean my ;

        @c("ago") private String ago ;
        @c("created_at") private String createdAt ;

        @c("like_count") private int likeCount ;
        @c("content") private String content ;

        /**
         * Kept as a String, unlike the int ids, so it can be null when never set, whereas the int
         * fields read 0.
         */
        @c("parent_id") private String parentId ;
        @c("write_user_id") private int writeUserId ;
        @c("user_id") private int userId ;

        @c("id") private int id ;
    }

    @lombok.Data
    public static class WriteUser {
        @c("me") private boolean me;

        @c("bla_party_seconds") private int blaPartySeconds ;
        @c("bla_show_seconds") private int blaShowSeconds ;

        @c("chat_count") private int chatCount ;
        @c("party_chat_count") private int partyChatCount ;
        @c("show_chat_count") private int showChatCount ;

        @c("comment") private String comment ;
        @c("cookie_received") private int cookieReceived ;
        @c("cookie") private int cookie ;

        @c("suspend_reason") private String suspendReason ;

        @c("connect") private boolean connect ;
        @c("live_at") private String liveAt ;
        @c("live") private boolean live ;
        @c("sponsor_count") private int sponsorCount ;
        @c("follower_count") private int followerCount ;
        @c("follow_count") private int followCount ;
        @c("friend_count") private int friendCount ;
        @c("cover_img") private String coverImg ;
        @c("img") private String img ;
        @c("child") private boolean child ;
        @c("gender") private String gender ;
        @c("code") private String code ;
        @c("nickname") private String nickname ;
        @c("id") private int id ;
    }

    @lombok.Data
    public static class Comment {
        @c("write_user") private WriteUser writeUser ;

        @c("like") private boolean like ;
        @c("delete_able") private boolean deleteAble ;
        @c("edit_able") private boolean editAble ;
        @c("my") private boolean my ;

        @c("ago") private String ago ;
        @c("created_at") private String createdAt ;

        @c("like_count") private int likeCount ;
        @c("content") private String content ;

        @c("parent_id") private String parentId ;
        @c("write_user_id") private int writeUserId ;

        @c("user_id") private int userId ;

        @c("id") private int id ;
    }

    /**
     * Both references stay null until assigned; check them before iterating results or reading
     * page.
     */
    @c("page") private Page page ;
    @c("results") private List<Results> results;

}
