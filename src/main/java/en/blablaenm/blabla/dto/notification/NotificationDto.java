package en.blablaenm.blabla.dto.notification;

import abx.wc.c;

import en.blablaenm.blabla.dto.BaseDto;

import java.util.List;

import lombok.Data;

@Data
public class NotificationDto extends BaseDto {

    /**
     * Both fields are null on a fresh instance until they are set, so callers must check page and
     * results for null.
     */
    @c("page")
    private Page page;
    @c("results")
    private List<Results> results;

    /**
     * All three counters are primitive ints, so an unfilled instance reads 0 for each. A real 0
     * cannot be told apart from a value that was never set.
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

    /**
     * The primitives deleted, read and id default to false, false and 0. The object, String and
     * List fields default to null, so user, targetUser and notiable may be null.
     */
    @Data
    public static class Results{
        @c("user")
        private User user;

        @c("target_user")
        private TargetUser targetUser;

        @c("notiable")
        private Notiable notiable;

        @c("deleted")
        private boolean deleted;

        /**
         * createdAt and ago are kept as raw Strings. Nothing here parses or checks their format.
         */
        @c("created_at")
        private String createdAt;

        @c("ago")
        private String ago;

        @c("read")
        private boolean read;

        @c("notiable_type")
        private String notiableType;

        @c("kind")
        private String kind;

        @c("id")
        private int id;
    }

    /**
     * The Lists keyHistory, invites and tags stay null rather than empty unless set. Every int
     * count and flag reads 0 or false when never set.
     */
    @Data
    public static class Notiable{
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

        @c("duration")
        private int duration;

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

        @c("content")
        private String content;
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
        private String child;

        @c("gender")
        private String gender;

        @c("code")
        private String code;

        @c("nickname")
        private String nickname;

        @c("id")
        private int id;
    }

    /**
     * TargetUser declares the same fields and keys as User but is a separate type, so a value of
     * one cannot be assigned to the other. A field added to one class does not appear in the
     * other.
     */
    @Data
    public static class TargetUser{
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
        private String child;

        @c("gender")
        private String gender;

        @c("code")
        private String code;

        @c("nickname")
        private String nickname;

        @c("id")
        private int id;
    }
}
