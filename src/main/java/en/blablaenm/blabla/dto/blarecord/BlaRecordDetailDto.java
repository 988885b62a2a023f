/*
 * Maps one record-detail JSON response onto Java objects: Gson fills each field from the key named
 * in its @SerializedName, and Lombok's @Data generates the accessors, equals, hashCode and
 * toString. The top-level object carries the record's own fields, a nested Bla object (which in
 * turn holds a Bla_host), and a list of further Bla_record entries. Bla_record repeats the
 * record-level field set of the outer class, so each list entry can be read the same way as the
 * outer record.
 */
package en.blablaenm.blabla.dto.blarecord;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;
import en.blablaenm.blabla.dto.CategoryDto;
import en.blablaenm.blabla.dto.UserShotDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode here compare only the fields declared in this class, not
 * any inherited from BaseDto, because callSuper is not set.
 */
@Data
public class BlaRecordDetailDto extends BaseDto{

    /**
     * Java serialization of this type, and of Bla_record, succeeds only if UserShotDto is also
     * Serializable; otherwise writing the object throws NotSerializableException.
     */
    @Data
    public static class Bla_host implements Serializable {
        /**
         * Object-typed fields stay null when their key is absent from the JSON, so callers must
         * null-check before dereferencing.
         */
        @SerializedName("user")
        private UserShotDto user;

        @SerializedName("mike")
        private boolean mike;

        @SerializedName("cookie")
        private int cookie;

        /**
         * Lombok keeps underscores in accessor names, so boolean fields produce getters such as
         * isForce_exit() and int fields produce getters such as getUser_id().
         */
        @SerializedName("force_exit")
        private boolean force_exit;

        @SerializedName("exit")
        private boolean exit;

        @SerializedName("host")
        private boolean host;

        @SerializedName("manager")
        private boolean manager;

        @SerializedName("key")
        private String key;

        @SerializedName("user_id")
        private int user_id;

        @SerializedName("bla_id")
        private int bla_id;

        @SerializedName("id")
        private int id;
    }
    /**
     * Gson builds this object when it finds a "bla" object in the JSON, both at the top level and
     * inside each Bla_record.
     */
    @Data
    public static class Bla implements Serializable{

        @SerializedName("bla_host")
        private Bla_host bla_host;

        /**
         * Primitive counters keep Java defaults (0 or false) when the key is missing, so a zero
         * cannot be told apart from an omitted value.
         */
        @SerializedName("all_join_count")
        private int all_join_count;

        @SerializedName("like")
        private boolean like;

        /**
         * Timestamps are kept as the raw JSON strings; nothing here parses them, so callers must
         * convert them before comparing or formatting.
         */
        @SerializedName("updated_at")
        private String updated_at;

        @SerializedName("created_at")
        private String created_at;

        /**
         * Gson fills a List-typed field with an ArrayList built from the JSON array, and leaves it
         * null when the key is absent.
         */
        @SerializedName("key_history")
        private List<String> key_history;

        @SerializedName("deleted_at")
        private String deleted_at;

        @SerializedName("deleted")
        private boolean deleted;

        @SerializedName("alarm_5_at")
        private String alarm_5_at;

        @SerializedName("alarm_10_at")
        private String alarm_10_at;

        @SerializedName("end_at")
        private String end_at;

        @SerializedName("end")
        private boolean end;

        @SerializedName("start_at")
        private String start_at;

        @SerializedName("start")
        private boolean start;

        @SerializedName("recommend")
        private boolean recommend;

        @SerializedName("join_request_message")
        private String join_request_message;

        @SerializedName("join_request")
        private int join_request;

        @SerializedName("invites")
       private List<String> invites;

        @SerializedName("invite_link")
        private String invite_link;

        @SerializedName("chat_off")
        private boolean chat_off;

        @SerializedName("mike")
        private boolean mike;

        /**
         * Declared as float here, so a fractional duration such as 12.5 is kept; the int duration
         * fields in Bla_record and the outer class would instead fail to parse a value like that.
         */
        @SerializedName("duration")
        private float duration;

        @SerializedName("recent_score")
        private int recent_score;

        @SerializedName("score")
        private int score;

        @SerializedName("cookie")
        private int cookie;

        @SerializedName("chat_count")
        private int chat_count;

        @SerializedName("now_chat_count")
        private int now_chat_count;

        @SerializedName("before_chat_count")
        private int before_chat_count;

        @SerializedName("invite_count")
        private int invite_count;

        @SerializedName("warning_count")
        private int warning_count;

        @SerializedName("report_count")
        private int report_count;

        @SerializedName("max_join_count")
        private int max_join_count;

        @SerializedName("anonymous_count")
        private int anonymous_count;

        @SerializedName("join_count")
        private int join_count;

        @SerializedName("like_count")
        private int like_count;

        @SerializedName("sendbird_info")
        private String sendbird_info;

        @SerializedName("notice_visible")
        private String notice_visible;

        @SerializedName("notice")
        private String notice;

        @SerializedName("adult")
        private boolean adult;

        @SerializedName("cover_img")
        private String cover_img;

        @SerializedName("end_greeting")
        private String end_greeting;

        @SerializedName("start_greeting")
        private String start_greeting;

        @SerializedName("tags")
        private List<String> tags;

        @SerializedName("title")
        private String title;

        @SerializedName("remon_key")
        private String remon_key;

        @SerializedName("key")
        private String key;

        @SerializedName("channel_id")
        private String channel_id;

        @SerializedName("kind")
        private String kind;

        @SerializedName("user_id")
        private int user_id;

        @SerializedName("id")
        private int id;

        @SerializedName("party_join_count")
        private int party_join_count;

    }


    /**
     * Holds the same keys as the outer record apart from dynamic_link, host_subscriber and
     * user_like_count, so a list entry carries fewer fields than the top-level record.
     */
    @Data
    public static class Bla_record implements Serializable{

        @SerializedName("my")
        private boolean my;

        @SerializedName("bla")
        private Bla bla;

        @SerializedName("user")
        private UserShotDto user;

        @SerializedName("like")
        private boolean like;

        @SerializedName("created_at")
        private String created_at;

        @SerializedName("status")
        private String status;

        @SerializedName("admin_comment")
        private String admin_comment;

        @SerializedName("cookies")
        private int cookies;

        @SerializedName("plays")
        private int plays;

        @SerializedName("likes")
        private int likes;

        @SerializedName("adult")
        private boolean adult;

        /**
         * Gson rejects a fractional JSON number for an int field with a JsonSyntaxException, so
         * this key must arrive as a whole number.
         */
        @SerializedName("duration")
        private int duration;

        @SerializedName("file_path")
        private String file_path;

        @SerializedName("tags")
        private List<String> tags;

        @SerializedName("title")
        private String title;

        @SerializedName("user_id")
        private int user_id;

        @SerializedName("bla_id")
        private int bla_id;

        @SerializedName("id")
        private int id;

        /**
         * Java serialization of a Bla_record also requires CategoryDto to be Serializable.
         */
        @SerializedName("category")
        private CategoryDto category;
    }

    /**
     * Declared as ArrayList rather than List, so Gson creates an ArrayList directly and the getter
     * hands back that concrete type; the field is null if the response omits the key.
     */
    @SerializedName("bla_records")
    private ArrayList<Bla_record> bla_records;

    @SerializedName("my")
    private boolean my;

    /**
     * Same Bla type as inside each Bla_record, so both levels of the response are read by the same
     * mapping.
     */
    @SerializedName("bla")
    private Bla bla;

    @SerializedName("user")
    private UserShotDto user;

    @SerializedName("like")
    private boolean like;

    @SerializedName("created_at")
    private String created_at;

    @SerializedName("status")
    private String status;

    @SerializedName("admin_comment")
    private String admin_comment;

    @SerializedName("cookies")
    private int cookies;

    @SerializedName("plays")
    private int plays;

    @SerializedName("likes")
    private int likes;

    @SerializedName("adult")
    private boolean adult;

    @SerializedName("duration")
    private int duration;

    @SerializedName("file_path")
    private String file_path;

    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("title")
    private String title;

    @SerializedName("user_id")
    private int user_id;

    @SerializedName("bla_id")
    private int bla_id;

    @SerializedName("id")
    private int id;

    @SerializedName("category")
    private CategoryDto category;

    /**
     * These last three keys appear only at the top level and have no matching field in Bla_record.
     */
    @SerializedName("dynamic_link")
    private String dynamic_link;

    @SerializedName("host_subscriber")
    private boolean host_subscriber;

    @SerializedName("user_like_count")
    private int user_like_count;

}
