/*
 * Gson mapping for a fan board comment response: a Page block and a list of Results, each holding
 * its own fields, a nested list of Comment entries and a WriteUser profile. Lombok's @Data
 * generates the accessors, equals, hashCode and toString for the outer class and every nested
 * class. Gson fills the fields by the keys in @SerializedName, so renaming a Java field is
 * harmless but changing a key string breaks the mapping.
 */
package en.blablaenm.blabla.dto.otherhome;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;

import java.util.List;

/**
 * 팬보드 댓글
 */
@lombok.Data
public class OtherhomeFanBoardCommentsDto extends BaseDto {

    /**
     * Paging counters for the response. Gson leaves any absent key at its Java default, so a
     * missing "total" reads as 0.
     */
    @lombok.Data
    public static class Page {
        @SerializedName("current") private int current ;
        @SerializedName("pages") private int pages ;
        @SerializedName("total") private int total ;
    }

    /**
     * Carries the same fields as Comment plus a "comments" list, so the data forms a two-level
     * tree of entries and their nested comments.
     */
    @lombok.Data
    public static class Results {
        @SerializedName("comments") private List<Comment> comments;
        @SerializedName("write_user") private WriteUser writeUser ;

        @SerializedName("like") private boolean like ;
        @SerializedName("delete_able") private boolean deleteAble ;
        @SerializedName("edit_able") private boolean editAble ;
        @SerializedName("my") private boolean my ;

        @SerializedName("ago") private String ago ;
        @SerializedName("created_at") private String createdAt ;

        @SerializedName("like_count") private int likeCount ;
        @SerializedName("content") private String content ;

        /**
         * Held as a String while every id field is an int, so matching a parent_id against an id
         * needs a conversion.
         */
        @SerializedName("parent_id") private String parentId ;
        @SerializedName("write_user_id") private int writeUserId ;
        @SerializedName("user_id") private int userId ;

        @SerializedName("id") private int id ;
    }

    /**
     * Shared by Results and Comment as their "write_user" object. If a key is missing, its boolean
     * stays false and its int stays 0, which looks the same as a real false or zero.
     */
    @lombok.Data
    public static class WriteUser {
        @SerializedName("me") private boolean me;

        @SerializedName("bla_party_seconds") private int blaPartySeconds ;
        @SerializedName("bla_show_seconds") private int blaShowSeconds ;

        @SerializedName("chat_count") private int chatCount ;
        @SerializedName("party_chat_count") private int partyChatCount ;
        @SerializedName("show_chat_count") private int showChatCount ;

        @SerializedName("comment") private String comment ;
        @SerializedName("cookie_received") private int cookieReceived ;
        @SerializedName("cookie") private int cookie ;

        @SerializedName("suspend_reason") private String suspendReason ;

        @SerializedName("connect") private boolean connect ;
        @SerializedName("live_at") private String liveAt ;
        @SerializedName("live") private boolean live ;
        @SerializedName("sponsor_count") private int sponsorCount ;
        @SerializedName("follower_count") private int followerCount ;
        @SerializedName("follow_count") private int followCount ;
        @SerializedName("friend_count") private int friendCount ;
        @SerializedName("cover_img") private String coverImg ;
        @SerializedName("img") private String img ;
        @SerializedName("child") private boolean child ;
        @SerializedName("gender") private String gender ;
        @SerializedName("code") private String code ;
        @SerializedName("nickname") private String nickname ;
        @SerializedName("id") private int id ;
    }

    @lombok.Data
    public static class Comment {
        @SerializedName("write_user") private WriteUser writeUser ;

        @SerializedName("like") private boolean like ;
        @SerializedName("delete_able") private boolean deleteAble ;
        @SerializedName("edit_able") private boolean editAble ;
        @SerializedName("my") private boolean my ;

        @SerializedName("ago") private String ago ;
        @SerializedName("created_at") private String createdAt ;

        @SerializedName("like_count") private int likeCount ;
        @SerializedName("content") private String content ;

        @SerializedName("parent_id") private String parentId ;
        @SerializedName("write_user_id") private int writeUserId ;

        @SerializedName("user_id") private int userId ;

        @SerializedName("id") private int id ;
    }

    @SerializedName("page") private Page page ;
    /**
     * Null, not empty, when the "results" key is absent from the JSON, so check it before
     * iterating.
     */
    @SerializedName("results") private List<Results> results;

}
