/*
 * Describes the JSON shape of a paged list of received-cookie records so Gson can bind it: the
 * top-level object holds a "page" block and a "results" array, and each result nests a user object
 * under "user". Gson matches each JSON key to the field named in its @SerializedName. Lombok
 * supplies accessors, toString, equals and hashCode, and with callSuper = false equality ignores
 * any state inherited from BaseDto.
 */
package en.blablaenm.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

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
     * Holds the page counters as plain ints, with no checks; a key missing from the JSON leaves
     * its field at 0, so a 0 can mean either absent or zero.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode(callSuper = false)
    public static class Page {
        @SerializedName("current")
        private int current;

        @SerializedName("pages")
        private int pages;

        @SerializedName("total")
        private int total;
    }

    /**
     * Profile and activity data for the user attached to one result; absent boolean keys stay
     * false and absent string keys stay null, so readers of comment, img or liveAt must handle
     * null.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode(callSuper = false)
    public static class User {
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
     * One entry of the results array, with createdAt kept as the raw string and not parsed into a
     * date here.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode(callSuper = false)
    public static class Results {
        @SerializedName("user")
        private User user;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("count")
        private int count;

        @SerializedName("sponsor_user_id")
        private int sponsorUserId;

        @SerializedName("user_id")
        private int userId;

        @SerializedName("id")
        private int id;

        /**
         * Unlike the other ids this one is a String and keeps the snake_case name, so its Lombok
         * getter is getSubscribe_type_id().
         */
        @SerializedName("subscribe_type_id")
        private String subscribe_type_id;
    }

    @SerializedName("page")
    private Page page;

    /**
     * Stays null, not an empty list, when the JSON has no "results" key.
     */
    @SerializedName("results")
    private ArrayList<Results> results;
}
