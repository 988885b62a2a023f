/*
 * Maps one fan-board comment JSON object onto fields through Gson, with each @SerializedName
 * naming the snake_case key that a field reads from and writes to. Lombok's @Data supplies
 * accessors, toString, equals and hashCode for the outer class and for both nested profile
 * classes. The hand-written canEqual methods take the place of the ones Lombok would otherwise
 * generate. The comment holds two nested profiles, filled from the "write_user" and "user"
 * objects. Keys missing from the JSON leave object fields null and primitive fields at false or 0.
 */
package en.blablaenm.blabla.dto.otherhome;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class OtherhomeFanBoardCommentDto extends BaseDto {
    /**
     * Filled from the nested "write_user" object; its type carries an email field that User does
     * not.
     */
    @SerializedName("write_user")
    private WriteUser writeUser;
    
    @SerializedName("user")
    private User user;
    
    /**
     * A primitive boolean, so a missing or null "like" key leaves it false rather than unknown;
     * deleteAble, editAble and my behave the same way.
     */
    @SerializedName("like")
    private boolean like;
    
    @SerializedName("delete_able")
    private boolean deleteAble;
    
    @SerializedName("edit_able")
    private boolean editAble;
    
    @SerializedName("my")
    private boolean my;
    
    @SerializedName("ago")
    private String ago;
    
    @SerializedName("created_at")
    private String createdAt;
    
    @SerializedName("like_count")
    private int likeCount;
    
    @SerializedName("content")
    private String content;
    
    /**
     * A String, while every other id here is an int; Gson stores a JSON number read into this
     * field as its text, so 57 becomes "57", and a missing key leaves null.
     */
    @SerializedName("parent_id")
    private String parentId;
    
    /**
     * A missing key leaves 0, which cannot be told apart from a real id of 0; userId and id behave
     * the same way.
     */
    @SerializedName("write_user_id")
    private int writeUserId;
    
    @SerializedName("user_id")
    private int userId;
    
    @SerializedName("id")
    private int id;
    
    /**
     * Lombok skips generating canEqual when one already exists, and its equals calls the other
     * object's canEqual. Because callSuper defaults to false, the generated equals compares only
     * the fields declared in this class, not those inherited from BaseDto.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof OtherhomeFanBoardCommentDto;
    }
    
    /**
     * Profile of the comment's writer, equal to another WriteUser only when every field matches,
     * email included.
     */
    @Data
    public static class WriteUser {
        @SerializedName("me")
        private boolean me;
        
        @SerializedName("email")
        private String email;
        
        @SerializedName("bla_party_seconds")
        private int blaPartySeconds;
        
        @SerializedName("bla_show_seconds")
        private int blaShowSeconds;
        
        @SerializedName("chat_count")
        private int chatCount;
        
        @SerializedName("party_chat_count")
        private int partyChatCount;
        
        @SerializedName("show_chat_count")
        private int showChatCount;
        
        @SerializedName("comment")
        private String comment;
        
        @SerializedName("cookie_received")
        private int cookieReceived;
        
        @SerializedName("cookie")
        private int cookie;
        
        @SerializedName("suspend_reason")
        private String suspendReason;
        
        @SerializedName("connect")
        private boolean connect;
        
        @SerializedName("live_at")
        private String liveAt;
        
        @SerializedName("live")
        private boolean live;
        
        @SerializedName("sponsor_count")
        private int sponsorCount;
        
        @SerializedName("follower_count")
        private int followerCount;
        
        @SerializedName("follow_count")
        private int followCount;
        
        @SerializedName("friend_count")
        private int friendCount;
        
        @SerializedName("cover_img")
        private String coverImg;
        
        @SerializedName("img")
        private String img;
        
        @SerializedName("child")
        private boolean child;
        
        @SerializedName("gender")
        private String gender;
        
        @SerializedName("code")
        private String code;
        
        @SerializedName("nickname")
        private String nickname;
        
        @SerializedName("id")
        private int id;
        
        /**
         * Public, where a Lombok-generated canEqual would be protected; the instanceof test also
         * accepts subclass instances unless they override it.
         */
        public boolean canEqual(Object o) {
            return o instanceof WriteUser;
        }
    }
    
    /**
     * Has the same keys as WriteUser except "email", but as a separate class a User never equals a
     * WriteUser.
     */
    @Data
    public static class User {
        
        @SerializedName("me")
        private boolean me;
        
        @SerializedName("bla_party_seconds")
        private int blaPartySeconds;
        
        @SerializedName("bla_show_seconds")
        private int blaShowSeconds;
        
        @SerializedName("chat_count")
        private int chatCount;
        
        @SerializedName("party_chat_count")
        private int partyChatCount;
        
        @SerializedName("show_chat_count")
        private int showChatCount;
        
        @SerializedName("comment")
        private String comment;
        
        @SerializedName("cookie_received")
        private int cookieReceived;
        
        @SerializedName("cookie")
        private int cookie;
        
        @SerializedName("suspend_reason")
        private String suspendReason;
        
        @SerializedName("connect")
        private boolean connect;
        
        @SerializedName("live_at")
        private String liveAt;
        
        @SerializedName("live")
        private boolean live;
        
        @SerializedName("sponsor_count")
        private int sponsorCount;
        
        @SerializedName("follower_count")
        private int followerCount;
        
        @SerializedName("follow_count")
        private int followCount;
        
        @SerializedName("friend_count")
        private int friendCount;
        
        @SerializedName("cover_img")
        private String coverImg;
        
        @SerializedName("img")
        private String img;
        
        @SerializedName("child")
        private boolean child;
        
        @SerializedName("gender")
        private String gender;
        
        @SerializedName("code")
        private String code;
        
        @SerializedName("nickname")
        private String nickname;
        
        @SerializedName("id")
        private int id;
        
        public boolean canEqual(Object o) {
            return o instanceof User;
        }
    }
}
