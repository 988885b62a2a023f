package en.blablaenm.blabla.dto.blarecord;

import abx.wc.c;

import en.blablaenm.blabla.dto.BaseDto;
import en.blablaenm.blabla.dto.CategoryDto;
import en.blablaenm.blabla.dto.UserShotDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class BlaRecordDetailDto extends BaseDto{

    @Data
    public static class Bla_host implements Serializable {
        @c("user")
        private UserShotDto user;

        /**
         * Primitive boolean fields get is-prefixed getters such as isMike() and isForce_exit().
         * Primitive fields read as false or 0 until they are set, so they cannot show whether a
         * value was ever supplied.
         */
        @c("mike")
        private boolean mike;

        @c("cookie")
        private int cookie;

        @c("force_exit")
        private boolean force_exit;

        @c("exit")
        private boolean exit;

        @c("host")
        private boolean host;

        @c("manager")
        private boolean manager;

        @c("key")
        private String key;

        @c("user_id")
        private int user_id;

        @c("bla_id")
        private int bla_id;

        @c("id")
        private int id;
    }
    @Data
    public static class Bla implements Serializable{

        @c("bla_host")
        private Bla_host bla_host;

        @c("all_join_count")
        private int all_join_count;

        @c("like")
        private boolean like;

        /**
         * Timestamps are kept as plain strings, and this class neither parses nor checks them.
         */
        @c("updated_at")
        private String updated_at;

        @c("created_at")
        private String created_at;

        @c("key_history")
        private List<String> key_history;

        @c("deleted_at")
        private String deleted_at;

        @c("deleted")
        private boolean deleted;

        @c("alarm_5_at")
        private String alarm_5_at;

        @c("alarm_10_at")
        private String alarm_10_at;

        @c("end_at")
        private String end_at;

        @c("end")
        private boolean end;

        @c("start_at")
        private String start_at;

        @c("start")
        private boolean start;

        @c("recommend")
        private boolean recommend;

        @c("join_request_message")
        private String join_request_message;

        @c("join_request")
        private int join_request;

        @c("invites")
       private List<String> invites;

        @c("invite_link")
        private String invite_link;

        @c("chat_off")
        private boolean chat_off;

        @c("mike")
        private boolean mike;

        /**
         * Here duration is a float, while Bla_record and the outer class hold duration as an int.
         */
        @c("duration")
        private float duration;

        @c("recent_score")
        private int recent_score;

        @c("score")
        private int score;

        @c("cookie")
        private int cookie;

        @c("chat_count")
        private int chat_count;

        @c("now_chat_count")
        private int now_chat_count;

        @c("before_chat_count")
        private int before_chat_count;

        @c("invite_count")
        private int invite_count;

        @c("warning_count")
        private int warning_count;

        @c("report_count")
        private int report_count;

        @c("max_join_count")
        private int max_join_count;

        @c("anonymous_count")
        private int anonymous_count;

        @c("join_count")
        private int join_count;

        @c("like_count")
        private int like_count;

        @c("sendbird_info")
        private String sendbird_info;

        @c("notice_visible")
        private String notice_visible;

        @c("notice")
        private String notice;

        @c("adult")
        private boolean adult;

        @c("cover_img")
        private String cover_img;

        @c("end_greeting")
        private String end_greeting;

        @c("start_greeting")
        private String start_greeting;

        @c("tags")
        private List<String> tags;

        @c("title")
        private String title;

        @c("remon_key")
        private String remon_key;

        @c("key")
        private String key;

        @c("channel_id")
        private String channel_id;

        @c("kind")
        private String kind;

        @c("user_id")
        private int user_id;

        @c("id")
        private int id;

        @c("party_join_count")
        private int party_join_count;

    }


    @Data
    public static class Bla_record implements Serializable{

        @c("my")
        private boolean my;

        @c("bla")
        private Bla bla;

        @c("user")
        private UserShotDto user;

        @c("like")
        private boolean like;

        @c("created_at")
        private String created_at;

        @c("status")
        private String status;

        @c("admin_comment")
        private String admin_comment;

        @c("cookies")
        private int cookies;

        @c("plays")
        private int plays;

        @c("likes")
        private int likes;

        @c("adult")
        private boolean adult;

        @c("duration")
        private int duration;

        @c("file_path")
        private String file_path;

        @c("tags")
        private List<String> tags;

        @c("title")
        private String title;

        @c("user_id")
        private int user_id;

        @c("bla_id")
        private int bla_id;

        @c("id")
        private int id;

        @c("category")
        private CategoryDto category;
    }

    /**
     * This field is declared as ArrayList rather than List, so its generated setter accepts only
     * an ArrayList.
     */
    @c("bla_records")
    private ArrayList<Bla_record> bla_records;

    /**
     * From here to category the fields repeat Bla_record by name and type. The outer class adds
     * bla_records, dynamic_link, host_subscriber and user_like_count.
     */
    @c("my")
    private boolean my;

    @c("bla")
    private Bla bla;

    @c("user")
    private UserShotDto user;

    @c("like")
    private boolean like;

    @c("created_at")
    private String created_at;

    @c("status")
    private String status;

    @c("admin_comment")
    private String admin_comment;

    @c("cookies")
    private int cookies;

    @c("plays")
    private int plays;

    @c("likes")
    private int likes;

    @c("adult")
    private boolean adult;

    @c("duration")
    private int duration;

    @c("file_path")
    private String file_path;

    @c("tags")
    private List<String> tags;

    @c("title")
    private String title;

    @c("user_id")
    private int user_id;

    @c("bla_id")
    private int bla_id;

    @c("id")
    private int id;

    @c("category")
    private CategoryDto category;

    @c("dynamic_link")
    private String dynamic_link;

    @c("host_subscriber")
    private boolean host_subscriber;

    @c("user_like_count")
    private int user_like_count;

}
