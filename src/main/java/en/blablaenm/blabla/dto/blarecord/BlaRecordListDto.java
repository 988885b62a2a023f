/*
 * Holds the parsed form of a paged JSON list response for Gson: a page block plus a list of result
 * entries, each carrying a nested Bla object, its owning User and per-entry fields. Gson fills
 * fields by reflection, matching each @SerializedName key to its field, and Lombok's @Data
 * supplies accessors, equals, hashCode and toString for every class here. The nested User type is
 * shared by Results.user and Bla_host.user, so both parse the same shape. Nothing here validates
 * or converts values; callers read them back through the generated getters.
 */
package en.blablaenm.blabla.dto.blarecord;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;
import en.blablaenm.blabla.dto.CategoryDto;

import java.util.List;

import lombok.Data;

@Data
public class BlaRecordListDto extends BaseDto {
    /**
     * Left null when the JSON has no page key; Gson does not create an empty object for a missing
     * member.
     */
    @SerializedName("page") private Page page;
    /**
     * Null, not an empty list, when the results key is absent; when present, Gson fills it with
     * Results objects in JSON order.
     */
    @SerializedName("results") private List<Results> results;

    /**
     * One entry of the list; its bla and user members are nested objects parsed with the sibling
     * classes below.
     */
    @Data public static class Results {
        @SerializedName("bla") private Bla bla;
        @SerializedName("user") private User user;
        /**
         * Timestamps stay raw strings exactly as sent, with no parsing or time zone handling here.
         * Because the field keeps its snake_case name, Lombok names the getter getCreated_at.
         */
        @SerializedName("created_at") private String created_at;
        @SerializedName("status") private String status;
        @SerializedName("admin_comment") private String admin_comment;
        /**
         * Primitive counters stay 0 when the key is missing or holds JSON null, so an absent count
         * and a real zero cannot be told apart.
         */
        @SerializedName("cookies") private int cookies;
        @SerializedName("plays") private int plays;
        @SerializedName("likes") private int likes;
        @SerializedName("adult") private boolean adult;
        /**
         * Declared as int, so a fractional JSON number such as 12.5 fails parsing with a
         * JsonSyntaxException, whereas 12.0 reads as 12; Bla.duration is a float and would keep
         * 12.5.
         */
        @SerializedName("duration") private int duration;
        @SerializedName("file_path") private String file_path;
        @SerializedName("tags") private List<String> tags;
        @SerializedName("title") private String title;
        @SerializedName("user_id") private int user_id;
        @SerializedName("bla_id") private int bla_id;
        @SerializedName("id") private int id;
        @SerializedName("category") private CategoryDto category;
        @SerializedName("host_subscriber") private boolean host_subscriber;
    }
    /**
     * Paging counters are copied as sent; nothing here checks that current lies within pages or
     * relates total to the size of results.
     */
    @Data public static class Page {
        @SerializedName("current") private int current;
        @SerializedName("pages") private int pages;
        @SerializedName("total") private int total;
    }
    /**
     * Also used for Bla_host.user, so adding, removing or retyping a field here changes how both
     * places parse.
     */
    @Data public static class User {
        @SerializedName("me") private boolean me;
        @SerializedName("bla_party_seconds") private int bla_party_seconds;
        @SerializedName("bla_show_seconds") private int bla_show_seconds;
        @SerializedName("chat_count") private int chat_count;
        @SerializedName("party_chat_count") private int party_chat_count;
        @SerializedName("show_chat_count") private int show_chat_count;
        @SerializedName("comment") private String comment;
        @SerializedName("cookie_received") private int cookie_received;
        @SerializedName("cookie") private int cookie;
        @SerializedName("suspend_reason") private String suspend_reason;
        @SerializedName("connect") private boolean connect;
        @SerializedName("live_at") private String live_at;
        @SerializedName("live") private boolean live;
        @SerializedName("sponsor_count") private int sponsor_count;
        @SerializedName("follower_count") private int follower_count;
        @SerializedName("follow_count") private int follow_count;
        @SerializedName("friend_count") private int friend_count;
        @SerializedName("cover_img") private String cover_img;
        @SerializedName("img") private String img;
        @SerializedName("child") private boolean child;
        @SerializedName("code") private String code;
        @SerializedName("nickname") private String nickname;
        @SerializedName("id") private int id;
    }
    /**
     * Nested inside each result; every boolean is left false and every string or list null when
     * its key is absent.
     */
    @Data public static class Bla {
        @SerializedName("bla_host") private Bla_host bla_host;
        @SerializedName("all_join_count") private int all_join_count;
        @SerializedName("like") private boolean like;
        @SerializedName("updated_at") private String updated_at;
        @SerializedName("created_at") private String created_at;
        /**
         * Each element is kept as a string; the list is null rather than empty when the key is
         * missing.
         */
        @SerializedName("key_history") private List<String> key_history;
        @SerializedName("deleted_at") private String deleted_at;
        @SerializedName("deleted") private boolean deleted;
        /**
         * Unlike alarm_10_at, which keeps its value as text, this field must hold an integer
         * value, or parsing of the whole response fails.
         */
        @SerializedName("alarm_5_at") private int alarm_5_at;
        @SerializedName("alarm_10_at") private String alarm_10_at;
        @SerializedName("end_at") private String end_at;
        @SerializedName("end") private boolean end;
        @SerializedName("start_at") private String start_at;
        @SerializedName("start") private boolean start;
        @SerializedName("recommend") private boolean recommend;
        @SerializedName("join_request_message") private String join_request_message;
        @SerializedName("join_request") private int join_request;
        @SerializedName("invites") private List<String> invites;
        @SerializedName("invite_link") private String invite_link;
        @SerializedName("chat_off") private boolean chat_off;
        @SerializedName("mike") private boolean mike;
        @SerializedName("duration") private float duration;
        @SerializedName("recent_score") private int recent_score;
        @SerializedName("score") private int score;
        @SerializedName("cookie") private int cookie;
        @SerializedName("chat_count") private int chat_count;
        @SerializedName("now_chat_count") private int now_chat_count;
        @SerializedName("before_chat_count") private int before_chat_count;
        @SerializedName("invite_count") private int invite_count;
        @SerializedName("warning_count") private int warning_count;
        @SerializedName("report_count") private int report_count;
        @SerializedName("max_join_count") private int max_join_count;
        @SerializedName("anonymous_count") private int anonymous_count;
        @SerializedName("join_count") private int join_count;
        @SerializedName("like_count") private int like_count;
        @SerializedName("sendbird_info") private String sendbird_info;
        @SerializedName("notice_visible") private String notice_visible;
        @SerializedName("notice") private String notice;
        @SerializedName("adult") private boolean adult;
        @SerializedName("cover_img") private String cover_img;
        @SerializedName("end_greeting") private String end_greeting;
        @SerializedName("start_greeting") private String start_greeting;
        @SerializedName("tags") private List<String> tags;
        @SerializedName("title") private String title;
        @SerializedName("remon_key") private String remon_key;
        @SerializedName("key") private String key;
        @SerializedName("channel_id") private String channel_id;
        @SerializedName("kind") private String kind;
        @SerializedName("user_id") private int user_id;
        @SerializedName("id") private int id;
    }
    /**
     * Host entry attached to a Bla; it carries its own user_id and bla_id beside the nested user,
     * and nothing here checks that they match user.id or the parent Bla's id.
     */
    @Data public static class Bla_host {
        @SerializedName("user") private User user;
        @SerializedName("mike") private boolean mike;
        @SerializedName("cookie") private int cookie;
        @SerializedName("force_exit") private boolean force_exit;
        @SerializedName("exit") private boolean exit;
        @SerializedName("host") private boolean host;
        @SerializedName("manager") private boolean manager;
        @SerializedName("key") private String key;
        @SerializedName("user_id") private int user_id;
        @SerializedName("bla_id") private int bla_id;
        @SerializedName("id") private int id;
    }
}
