package en.blablaenm.blabla.dto.myhome;

import abx.wc.c;

import en.blablaenm.blabla.dto.BaseDto;

import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 내가 선물받은 쿠키 내역 DTO
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class MyhomeMyCookieReceivedDto extends BaseDto {
    /**
     * Static nested types can be built without an enclosing DTO instance.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode(callSuper = false)
    public static class Page {
        @c("current")
        private int current;

        @c("pages")
        private int pages;

        @c("total")
        private int total;
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode(callSuper = false)
    public static class User {
        /**
         * Primitive counts and flags start at 0 or false, so an unset value looks the same as a
         * real zero or false.
         */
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

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode(callSuper = false)
    public static class Results {
        @c("user")
        private User user;

        @c("created_at")
        private String createdAt;

        @c("count")
        private int count;

        @c("sponsor_user_id")
        private int sponsorUserId;

        @c("user_id")
        private int userId;

        @c("id")
        private int id;

        /**
         * Unlike the other ids this is a String, and its snake_case name gives Lombok accessors
         * getSubscribe_type_id and setSubscribe_type_id.
         */
        @c("subscribe_type_id")
        private String subscribe_type_id;
    }

    /**
     * Equality and hash code cover only page and results, because callSuper = false leaves BaseDto
     * fields out.
     */
    @c("page")
    private Page page;

    /**
     * Null until set, so callers must check it before iterating.
     */
    @c("results")
    private ArrayList<Results> results;
}
