package en.blablaenm.blabla.dto.otherhome;

import abx.wc.c;

import en.blablaenm.blabla.dto.BaseDto;

import java.util.List;

import lombok.Data;

@Data
public class OtherhomeMyBlablaLivesDto extends BaseDto {
    @c("page")
    private Page page;


    /**
     * The nested types are static, so they can be created without an instance of the outer class.
     */
    @Data
    public static class BlaHost{
        /**
         * This holds the same User type as Results.user, so a change to User affects both places.
         */
        @c("user")
        private User user;
        @c("mike")
        private boolean mike;
        @c("cookie")
        private int cookie;
        @c("force_exit")
        private boolean forceExit;
        @c("exit")
        private boolean exit;
        @c("host")
        private boolean host;
        @c("manager")
        private boolean manager;
        @c("key")
        private String key;
        @c("user_id")
        private int userId;
        @c("bla_id")
        private int blaId;
        @c("id")
        private int id;
    }

    /**
     * This has the same fields as User but is a separate type. A field added to one is not added
     * to the other.
     */
    @Data
    public static class Hosts{
        @c("me")
        private boolean me;

        /**
         * Primitive int and boolean fields cannot be null. A field that is never set reads as 0 or
         * false, so a missing value cannot be told apart from a real zero or false.
         */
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
        /**
         * Times stay as the raw strings. This class never parses or checks them.
         */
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
    }

    @Data
    public static class User{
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
    }

    @Data
    public static class Results{
        @c("bla_host")
        private BlaHost blaHost;
        /**
         * List fields start as null, not empty, until something sets them. Check for null before
         * iterating.
         */
        @c("hosts")
        private List<Hosts> hosts;

        @c("category")
        private Category category;
        @c("user")
        private User user;
        @c("all_join_count")
        private int allJoinCount;
        @c("like")
        private boolean like;
        @c("updated_at")
        private String updatedAt;
        @c("created_at")
        private String createdAt;
        @c("key_history")
        private List<String> keyHistory;
        @c("deleted_at")
        private String deletedAt;
        @c("deleted")
        private boolean deleted;
        @c("alarm_5_at")
        private String alarm5At;
        @c("alarm_10_at")
        private String alarm10At;
        @c("end_at")
        private String endAt;
        @c("end")
        private boolean end;
        @c("start_at")
        private String startAt;
        @c("start")
        private boolean start;
        @c("recommend")
        private boolean recommend;
        @c("join_request_message")
        private String joinRequestMessage;
        @c("join_request")
        private int joinRequest;
        @c("invites")
        private List<String> invites;
        @c("chat_off")
        private boolean chatOff;
        @c("mike")
        private boolean mike;
        /**
         * This is the only floating-point field, so equals compares it by exact double value.
         */
        @c("duration")
        private double duration;
        @c("recent_score")
        private int recentScore;
        @c("score")
        private int score;
        @c("cookie")
        private int cookie;
        @c("chat_count")
        private int chatCount;
        @c("invite_count")
        private int inviteCount;
        @c("warning_count")
        private int warningCount;
        @c("report_count")
        private int reportCount;
        @c("max_join_count")
        private int maxJoinCount;
        @c("anonymous_count")
        private int anonymousCount;
        @c("join_count")
        private int joinCount;
        @c("like_count")
        private int likeCount;
        @c("sendbird_info")
        private String sendbirdInfo;
        @c("notice_visible")
        private String noticeVisible;
        @c("notice")
        private String notice;
        @c("adult")
        private boolean adult;
        @c("cover_img")
        private String coverImg;
        @c("end_greeting")
        private String endGreeting;
        @c("start_greeting")
        private String startGreeting;
        @c("tags")
        private List<String> tags;
        @c("title")
        private String title;
        @c("remon_key")
        private String remonKey;
        @c("key")
        private String key;
        @c("channel_id")
        private String channelId;
        @c("kind")
        private String kind;
        @c("category_id")
        private int categoryId;
        @c("user_id")
        private int userId;
        @c("id")
        private int id;
    }

    /**
     * Each count here defaults to 0 when it is not set.
     */
    @Data
    public static class Page{
        @c("current")
        private int current;
        @c("pages")
        private int pages;
        @c("total")
        private int total;
    }
    @Data
    public static class Category{
        @c("img")
        private String img;
        @c("name")
        private String name;
        @c("id")
        private int id;
    }

    @c("results")
    private List<Results> results;


}
