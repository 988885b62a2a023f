/*
 * Maps one JSON page of notifications onto plain Java objects, using Gson's @SerializedName to
 * bind each snake_case JSON key to a camelCase field. The top-level object holds paging counters
 * plus a list of entries. Each entry nests the acting user, the target user and the object the
 * notification is about. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString, so no hand-written methods exist here.
 */
package en.blablaenm.blabla.dto.notification;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;

import java.util.List;

import lombok.Data;

@Data
public class NotificationDto extends BaseDto {

    /**
     * Left null when the JSON has no "page" key, because Gson only assigns fields whose keys it
     * finds.
     */
    @SerializedName("page")
    private Page page;
    /**
     * Holds one element per JSON array item, in array order; it is null rather than empty when the
     * key is absent.
     */
    @SerializedName("results")
    private List<Results> results;

    /**
     * The three counters are primitive ints, so a missing key or a JSON null leaves them at 0
     * instead of failing deserialization.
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

    @Data
    public static class Results{
        @SerializedName("user")
        private User user;

        /**
         * The JSON key "target_user" differs from the field name, so renaming this field is safe
         * but changing the annotation value breaks the binding.
         */
        @SerializedName("target_user")
        private TargetUser targetUser;

        /**
         * The same Notiable type is used for every entry whatever notiableType or kind says; keys
         * a given payload lacks simply leave their fields at null, 0 or false.
         */
        @SerializedName("notiable")
        private Notiable notiable;

        /**
         * As a primitive boolean it cannot tell an absent key from false; both read as false.
         */
        @SerializedName("deleted")
        private boolean deleted;

        /**
         * Timestamps here and in the nested types stay raw strings, and no code shown parses them,
         * so callers must parse them themselves.
         */
        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("ago")
        private String ago;

        @SerializedName("read")
        private boolean read;

        @SerializedName("notiable_type")
        private String notiableType;

        @SerializedName("kind")
        private String kind;

        @SerializedName("id")
        private int id;
    }

    /**
     * A wide union of fields; for a typical notification only some keys are present, and the rest
     * keep Java defaults.
     */
    @Data
    public static class Notiable{
        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("created_at")
        private String createdAt;

        /**
         * List fields such as keyHistory, invites and tags hold JSON arrays of strings; a JSON
         * array containing non-string values is converted by Gson's string handling or rejected,
         * depending on the element type.
         */
        @SerializedName("key_history")
        private List<String> keyHistory;

        @SerializedName("deleted_at")
        private String deletedAt;

        @SerializedName("deleted")
        private boolean deleted;

        /**
         * The digits in the keys "alarm_5_at" and "alarm_10_at" are carried into the field names
         * alarm5At and alarm10At.
         */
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

        /**
         * Declared as an int, so a JSON value with a fractional part makes Gson throw instead of
         * truncating it.
         */
        @SerializedName("join_request")
        private int joinRequest;

        @SerializedName("invites")
        private List<String> invites;

        @SerializedName("chat_off")
        private boolean chatOff;

        @SerializedName("mike")
        private boolean mike;

        @SerializedName("duration")
        private int duration;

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

        @SerializedName("content")
        private String content;
    }

    /**
     * User and TargetUser declare the same keys with the same types but are distinct classes, so
     * values of one can't be assigned to the other, and an edit to one isn't mirrored in the
     * other.
     */
    @Data
    public static class User{
        @SerializedName("me")
        private boolean me;

        /**
         * The seconds and count fields are int, so a JSON number above 2147483647 fails to parse
         * rather than wrapping around.
         */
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
        private String child;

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
     * Field for field the same as User; it exists so that Results can bind "target_user" to its
     * own type.
     */
    @Data
    public static class TargetUser{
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
        private String child;

        @SerializedName("gender")
        private String gender;

        @SerializedName("code")
        private String code;

        @SerializedName("nickname")
        private String nickname;

        /**
         * An int id defaults to 0 when the key is missing, so 0 cannot be told apart from an
         * absent id.
         */
        @SerializedName("id")
        private int id;
    }
}
