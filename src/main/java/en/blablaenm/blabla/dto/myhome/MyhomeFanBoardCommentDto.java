/*
 * Maps one fan-board comment from a JSON payload into Java objects through Gson, which matches
 * each JSON key to a field by its @SerializedName string rather than by the Java field name. The
 * comment record holds flags, counts, text and ids, plus two nested profile objects, WriteUser and
 * User, that Gson fills from the "write_user" and "user" sub-objects. Lombok's @Data generates the
 * accessors, equals, hashCode and toString, so the class has no hand-written methods.
 */
package en.blablaenm.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeFanBoardCommentDto extends BaseDto {
    /**
     * The two nested objects are deserialized independently; a payload may carry one, both or
     * neither, and an absent key leaves the field null.
     */
    @SerializedName("write_user")
    private WriteUser writeUser;
    @SerializedName("user")
    private User user;
    /**
     * Primitive fields such as these flags and the counts below stay false or 0 when their key is
     * missing, so a default value cannot be told apart from one the JSON actually sent.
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
     * The parent id is read as a String while the comment's own id below is an int, so comparing
     * them needs a conversion first.
     */
    @SerializedName("parent_id")
    private String parentId;
    @SerializedName("write_user_id")
    private int writeUserId;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("id")
    private int id;

    /**
     * Shares its keys with User except for "email", which only this type maps; the JSON key fixed
     * in each annotation stays binding even if a Java field is renamed.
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
    }

    /**
     * Has the same shape as WriteUser minus the email field, so a key added to the payload must be
     * mapped in each class separately to be read in both.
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
    }
}
