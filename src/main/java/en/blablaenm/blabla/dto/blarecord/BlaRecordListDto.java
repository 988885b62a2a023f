package en.blablaenm.blabla.dto.blarecord;

import abx.wc.c;

import en.blablaenm.blabla.dto.BaseDto;
import en.blablaenm.blabla.dto.CategoryDto;

import java.util.List;

import lombok.Data;

@Data
public class BlaRecordListDto extends BaseDto {
    @c("page") private Page page;
    @c("results") private List<Results> results;

    /**
     * The nested types are static, so each can be created without an enclosing BlaRecordListDto
     * instance.
     */
    @Data public static class Results {
        @c("bla") private Bla bla;
        @c("user") private User user;
        @c("created_at") private String created_at;
        @c("status") private String status;
        @c("admin_comment") private String admin_comment;
        /**
         * Numeric and boolean fields are primitives: a field that is never assigned reads as 0 or
         * false, which looks the same as a real zero or false.
         */
        @c("cookies") private int cookies;
        @c("plays") private int plays;
        @c("likes") private int likes;
        @c("adult") private boolean adult;
        /**
         * Here duration is an int, while Bla.duration is a float, so copying one into the other
         * needs an explicit conversion.
         */
        @c("duration") private int duration;
        @c("file_path") private String file_path;
        @c("tags") private List<String> tags;
        @c("title") private String title;
        @c("user_id") private int user_id;
        @c("bla_id") private int bla_id;
        @c("id") private int id;
        @c("category") private CategoryDto category;
        @c("host_subscriber") private boolean host_subscriber;
    }
    @Data public static class Page {
        @c("current") private int current;
        @c("pages") private int pages;
        @c("total") private int total;
    }
    /**
     * User is shared by Results.user and Bla_host.user, so a change to this class affects both.
     */
    @Data public static class User {
        @c("me") private boolean me;
        @c("bla_party_seconds") private int bla_party_seconds;
        @c("bla_show_seconds") private int bla_show_seconds;
        @c("chat_count") private int chat_count;
        @c("party_chat_count") private int party_chat_count;
        @c("show_chat_count") private int show_chat_count;
        @c("comment") private String comment;
        @c("cookie_received") private int cookie_received;
        @c("cookie") private int cookie;
        @c("suspend_reason") private String suspend_reason;
        @c("connect") private boolean connect;
        @c("live_at") private String live_at;
        @c("live") private boolean live;
        @c("sponsor_count") private int sponsor_count;
        @c("follower_count") private int follower_count;
        @c("follow_count") private int follow_count;
        @c("friend_count") private int friend_count;
        @c("cover_img") private String cover_img;
        @c("img") private String img;
        @c("child") private boolean child;
        @c("code") private String code;
        @c("nickname") private String nickname;
        @c("id") private int id;
    }
    @Data public static class Bla {
        @c("bla_host") private Bla_host bla_host;
        @c("all_join_count") private int all_join_count;
        @c("like") private boolean like;
        @c("updated_at") private String updated_at;
        @c("created_at") private String created_at;
        @c("key_history") private List<String> key_history;
        @c("deleted_at") private String deleted_at;
        @c("deleted") private boolean deleted;
        /**
         * alarm_5_at is an int while alarm_10_at is a String. Code reading both cannot treat them
         * as the same type.
         */
        @c("alarm_5_at") private int alarm_5_at;
        @c("alarm_10_at") private String alarm_10_at;
        @c("end_at") private String end_at;
        @c("end") private boolean end;
        @c("start_at") private String start_at;
        @c("start") private boolean start;
        @c("recommend") private boolean recommend;
        @c("join_request_message") private String join_request_message;
        @c("join_request") private int join_request;
        @c("invites") private List<String> invites;
        @c("invite_link") private String invite_link;
        @c("chat_off") private boolean chat_off;
        @c("mike") private boolean mike;
        @c("duration") private float duration;
        @c("recent_score") private int recent_score;
        @c("score") private int score;
        @c("cookie") private int cookie;
        @c("chat_count") private int chat_count;
        @c("now_chat_count") private int now_chat_count;
        @c("before_chat_count") private int before_chat_count;
        @c("invite_count") private int invite_count;
        @c("warning_count") private int warning_count;
        @c("report_count") private int report_count;
        @c("max_join_count") private int max_join_count;
        @c("anonymous_count") private int anonymous_count;
        @c("join_count") private int join_count;
        @c("like_count") private int like_count;
        @c("sendbird_info") private String sendbird_info;
        @c("notice_visible") private String notice_visible;
        @c("notice") private String notice;
        @c("adult") private boolean adult;
        @c("cover_img") private String cover_img;
        @c("end_greeting") private String end_greeting;
        @c("start_greeting") private String start_greeting;
        @c("tags") private List<String> tags;
        @c("title") private String title;
        @c("remon_key") private String remon_key;
        @c("key") private String key;
        @c("channel_id") private String channel_id;
        @c("kind") private String kind;
        @c("user_id") private int user_id;
        @c("id") private int id;
    }
    /**
     * Lombok derives accessors from the field names as written, giving names like getUser_id and
     * getBla_id, so renaming a field also renames its getter and setter.
     */
    @Data public static class Bla_host {
        @c("user") private User user;
        @c("mike") private boolean mike;
        @c("cookie") private int cookie;
        @c("force_exit") private boolean force_exit;
        @c("exit") private boolean exit;
        @c("host") private boolean host;
        @c("manager") private boolean manager;
        @c("key") private String key;
        @c("user_id") private int user_id;
        @c("bla_id") private int bla_id;
        @c("id") private int id;
    }
}
