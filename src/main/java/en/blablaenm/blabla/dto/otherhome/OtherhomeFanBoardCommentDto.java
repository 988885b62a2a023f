package en.blablaenm.blabla.dto.otherhome;

import abx.wc.c;

import en.blablaenm.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class OtherhomeFanBoardCommentDto extends BaseDto {
    @c("write_user")
    private WriteUser writeUser;
    
    @c("user")
    private User user;
    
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
    
    @c("like_count")
    private int likeCount;
    
    @c("content")
    private String content;
    
    @c("parent_id")
    private String parentId;
    
    @c("write_user_id")
    private int writeUserId;
    
    @c("user_id")
    private int userId;
    
    @c("id")
    private int id;
    
    /**
     * Lombok's equals checks canEqual on the other object as well, so two objects are equal only
     * when each accepts the other's type. A subclass that adds fields needs its own override, or
     * it can compare equal to a plain instance.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof OtherhomeFanBoardCommentDto;
    }
    
    /**
     * Has the same fields as User plus email. A change to the shared fields likely needs to be
     * made in both classes.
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
        
        /**
         * Same symmetric type check as the outer class, so a subclass of WriteUser must override
         * this too.
         */
        public boolean canEqual(Object o) {
            return o instanceof WriteUser;
        }
    }
    
    /**
     * Same field set as WriteUser, but without email.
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
         * Same symmetric type check, so a subclass of User must override this too.
         */
        public boolean canEqual(Object o) {
            return o instanceof User;
        }
    }
}
