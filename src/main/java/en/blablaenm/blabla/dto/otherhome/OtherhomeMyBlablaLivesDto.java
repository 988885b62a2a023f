/*
 * Maps one JSON response from the service, through Gson's SerializedName bindings, into a tree of
 * plain objects whose accessors, equals, hashCode and toString come from Lombok's Data annotation.
 * The root holds paging counters in page and the listed items in results. Each Results entry nests
 * a BlaHost (which holds its own User), a list of Hosts, a Category and a User. Gson fills the
 * fields by JSON key, not by field name, so renaming a Java field is safe but changing a
 * SerializedName string changes which key is read.
 */
package en.blablaenm.blabla.dto.otherhome;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;

import java.util.List;

import lombok.Data;

/**
 * Lombok's Data does not call the superclass in the equals and hashCode it generates by default,
 * so two instances that differ only in BaseDto state compare equal.
 */
@Data
public class OtherhomeMyBlablaLivesDto extends BaseDto {
    /**
     * Gson leaves this null when the response has no page key, so callers must check it before
     * reading the counters.
     */
    @SerializedName("page")
    private Page page;


    /**
     * A participant record; its nested user is deserialized with the same User type used at the
     * Results level.
     */
    @Data
    public static class BlaHost{
        /**
         * A JSON null or a missing key gives a null User, not an empty one.
         */
        @SerializedName("user")
        private User user;
        @SerializedName("mike")
        private boolean mike;
        /**
         * A missing numeric or boolean key leaves the primitive at zero or false, so an absent
         * value cannot be told apart from a real zero or false.
         */
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("force_exit")
        private boolean forceExit;
        @SerializedName("exit")
        private boolean exit;
        @SerializedName("host")
        private boolean host;
        @SerializedName("manager")
        private boolean manager;
        @SerializedName("key")
        private String key;
        /**
         * A JSON number outside the int range makes Gson fail the whole parse rather than truncate
         * the value.
         */
        @SerializedName("user_id")
        private int userId;
        @SerializedName("bla_id")
        private int blaId;
        @SerializedName("id")
        private int id;
    }

    /**
     * Hosts declares the same keys and field types as User, so the same JSON object parses
     * identically into either class, but the two types are not interchangeable in Java.
     */
    @Data
    public static class Hosts{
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
        /**
         * Timestamps are kept as raw strings, and nothing here parses or validates their format.
         */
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
     * This class and Hosts must be changed together if the shared shape should stay in step.
     */
    @Data
    public static class User{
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

    /**
     * One entry of the results array, which holds the only nested object graph in this response.
     */
    @Data
    public static class Results{
        @SerializedName("bla_host")
        private BlaHost blaHost;
        /**
         * Null when the key is absent and empty when the JSON array is empty, so both cases need
         * handling.
         */
        @SerializedName("hosts")
        private List<Hosts> hosts;

        @SerializedName("category")
        private Category category;
        @SerializedName("user")
        private User user;
        @SerializedName("all_join_count")
        private int allJoinCount;
        @SerializedName("like")
        private boolean like;
        @SerializedName("updated_at")
        private String updatedAt;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Element order follows the JSON array, because Gson fills lists in document order.
         */
        @SerializedName("key_history")
        private List<String> keyHistory;
        @SerializedName("deleted_at")
        private String deletedAt;
        @SerializedName("deleted")
        private boolean deleted;
        @SerializedName("alarm_5_at")
        private String alarm5At;
        @SerializedName("alarm_10_at")
        private String alarm10At;
        @SerializedName("end_at")
        private String endAt;
        @SerializedName("end")
        private boolean end;
        @SerializedName("start_at")
        private String startAt;
        @SerializedName("start")
        private boolean start;
        @SerializedName("recommend")
        private boolean recommend;
        @SerializedName("join_request_message")
        private String joinRequestMessage;
        @SerializedName("join_request")
        private int joinRequest;
        @SerializedName("invites")
        private List<String> invites;
        @SerializedName("chat_off")
        private boolean chatOff;
        @SerializedName("mike")
        private boolean mike;
        /**
         * This is the one floating-point field in the file, so a fractional duration parses here,
         * while every other numeric field must be a whole number that fits in an int.
         */
        @SerializedName("duration")
        private double duration;
        @SerializedName("recent_score")
        private int recentScore;
        @SerializedName("score")
        private int score;
        @SerializedName("cookie")
        private int cookie;
        @SerializedName("chat_count")
        private int chatCount;
        @SerializedName("invite_count")
        private int inviteCount;
        @SerializedName("warning_count")
        private int warningCount;
        @SerializedName("report_count")
        private int reportCount;
        @SerializedName("max_join_count")
        private int maxJoinCount;
        @SerializedName("anonymous_count")
        private int anonymousCount;
        @SerializedName("join_count")
        private int joinCount;
        @SerializedName("like_count")
        private int likeCount;
        @SerializedName("sendbird_info")
        private String sendbirdInfo;
        /**
         * Typed as a String, so a JSON boolean at this key would fail the parse instead of being
         * converted.
         */
        @SerializedName("notice_visible")
        private String noticeVisible;
        @SerializedName("notice")
        private String notice;
        @SerializedName("adult")
        private boolean adult;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("end_greeting")
        private String endGreeting;
        @SerializedName("start_greeting")
        private String startGreeting;
        /**
         * Each element must be a JSON string; a nested object inside the array would make the
         * parse throw.
         */
        @SerializedName("tags")
        private List<String> tags;
        @SerializedName("title")
        private String title;
        @SerializedName("remon_key")
        private String remonKey;
        @SerializedName("key")
        private String key;
        @SerializedName("channel_id")
        private String channelId;
        @SerializedName("kind")
        private String kind;
        @SerializedName("category_id")
        private int categoryId;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("id")
        private int id;
    }

    /**
     * Holds three plain counters exactly as the JSON supplies them, and no consistency between
     * them is enforced here.
     */
    @Data
    public static class Page{
        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;
        @SerializedName("total")
        private int total;
    }
    /**
     * Three fields only; an unknown key inside the category object is skipped by Gson without
     * error.
     */
    @Data
    public static class Category{
        @SerializedName("img")
        private String img;
        @SerializedName("name")
        private String name;
        @SerializedName("id")
        private int id;
    }

    /**
     * This is declared after the nested classes, but Gson matches fields by key, so the position
     * of a field has no effect on parsing.
     */
    @SerializedName("results")
    private List<Results> results;


}
