package en.blablaenm.blabla.dto.myhome;

import abx.wc.c;

import en.blablaenm.blabla.dto.BaseDto;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode here compare only the fields declared in this class, not
 * those inherited from BaseDto, because callSuper is not set.
 */
@Data
public class MyhomeFanBoardCommentDto extends BaseDto {
    @c("write_user")
    private WriteUser writeUser;
    @c("user")
    private User user;
    /**
     * Lombok names the getters of boolean fields isLike, isDeleteAble, isEditAble and isMy, not
     * getLike and so on.
     */
    @c("like")
    private boolean like;
    @c("delete_able")
    private boolean deleteAble;
    @c("edit_able")
    private boolean editAble;
    @c("my")
    private boolean my;
    @c("ago")
    private String ago;
    @c("created_at")
    private String createdAt;
    /**
     * Primitive fields have no null state, so a value that is never set reads as 0 (or false for
     * booleans) and looks the same as a real zero.
     */
    @c("like_count")
    private int likeCount;
    @c("content")
    private String content;
    /**
     * parentId is a String while id is an int, so matching a reply to its parent comment needs a
     * conversion.
     */
    @c("parent_id")
    private String parentId;
    @c("write_user_id")
    private int writeUserId;
    @c("user_id")
    private int userId;
    @c("id")
    private int id;

    /**
     * WriteUser has the same fields as User, plus email.
     */
    @Data
    public static class WriteUser {
        @c("me")
        private boolean me;
        @c("email")
        private String email;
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
    }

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
    }
}
