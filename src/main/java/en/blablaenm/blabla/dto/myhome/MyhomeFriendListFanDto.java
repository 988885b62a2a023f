/*
 * Describes, for Gson, a JSON response holding a page descriptor and a list of result records,
 * each linking a sponsor user to a user together with their ids, a count and a creation time. Gson
 * fills every field from the JSON key named in its SerializedName annotation, building Page,
 * Results, User and SponsorUser objects wherever the JSON nests them. Lombok's Data annotation
 * supplies accessors, equals, hashCode and toString, and each class declares its own canEqual,
 * which the generated equals calls on the other object. Keys absent from the JSON leave fields at
 * Java defaults: false, 0 or null.
 */
package en.blablaenm.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;

import java.util.List;

import lombok.Data;

@Data
public class MyhomeFriendListFanDto extends BaseDto {
    /**
     * Profile of one party in a result record; its keys match SponsorUser's except that it reads
     * no email.
     */
    @Data
    public static class User {
        @SerializedName("following")                private boolean following;
        @SerializedName("me")                       private boolean me;
        @SerializedName("bla_party_seconds")        private int blaPartySeconds;
        @SerializedName("bla_show_seconds")         private int blaShowSeconds;
        @SerializedName("chat_count")               private int chatCount;
        @SerializedName("party_chat_count")         private int partyChatCount;
        @SerializedName("show_chat_count")          private int showChatCount;
        @SerializedName("comment")                  private String comment;
        @SerializedName("cookie_received")          private int cookieReceived;
        @SerializedName("cookie")                   private int cookie;
        @SerializedName("suspend_reason")           private String suspendReason;
        @SerializedName("connect")                  private boolean connect;
        /**
         * Kept as the raw JSON string; no date parsing happens in this class.
         */
        @SerializedName("live_at")                  private String liveAt;
        @SerializedName("live")                     private boolean live;
        @SerializedName("sponsor_count")            private int sponsorCount;
        @SerializedName("follower_count")           private int followerCount;
        @SerializedName("follow_count")             private int followCount;
        @SerializedName("friend_count")             private int friendCount;
        @SerializedName("cover_img")                private String coverImg;
        @SerializedName("img")                      private String img;
        @SerializedName("child")                    private boolean child;
        @SerializedName("gender")                   private String gender;
        @SerializedName("code")                     private String code;
        @SerializedName("nickname")                 private String nickname;
        @SerializedName("id")                       private int id;

        /**
         * Declaring canEqual here stops Lombok from generating its protected version; equals calls
         * it on the other object, so a User equals only another User whose fields all match.
         */
        public boolean canEqual(Object o) {
            return o instanceof User;
        }
    }

    /**
     * Profile for the sponsor side of a result record; it is a separate type from User, so a User
     * and a SponsorUser with identical values are never equal.
     */
    @Data
    public static class SponsorUser {
        @SerializedName("following")                private boolean following;
        @SerializedName("me")                       private boolean me;
        /**
         * The only key SponsorUser reads that User does not; a response without it leaves this
         * null.
         */
        @SerializedName("email")                    private String email;
        @SerializedName("bla_party_seconds")        private int blaPartySeconds;
        @SerializedName("bla_show_seconds")         private int blaShowSeconds;
        @SerializedName("chat_count")               private int chatCount;
        @SerializedName("party_chat_count")         private int partyChatCount;
        @SerializedName("show_chat_count")          private int showChatCount;
        @SerializedName("comment")                  private String comment;
        @SerializedName("cookie_received")          private int cookieReceived;
        @SerializedName("cookie")                   private int cookie;
        @SerializedName("suspend_reason")           private String suspendReason;
        @SerializedName("connect")                  private boolean connect;
        @SerializedName("live_at")                  private String liveAt;
        @SerializedName("live")                     private boolean live;
        @SerializedName("sponsor_count")            private int sponsorCount;
        @SerializedName("follower_count")           private int followerCount;
        @SerializedName("follow_count")             private int followCount;
        @SerializedName("friend_count")             private int friendCount;
        @SerializedName("cover_img")                private String coverImg;
        @SerializedName("img")                      private String img;
        @SerializedName("child")                    private boolean child;
        @SerializedName("gender")                   private String gender;
        @SerializedName("code")                     private String code;
        @SerializedName("nickname")                 private String nickname;
        @SerializedName("id")                       private int id;

        public boolean canEqual(Object o) {
            return o instanceof SponsorUser;
        }
    }

    /**
     * One record from the results array, pairing a sponsor user with a user.
     */
    @Data
    public static class Results {
        /**
         * The nested objects and the separate sponsor_user_id and user_id values are filled
         * independently, and nothing here checks that they agree.
         */
        @SerializedName("sponsor_user")             private SponsorUser sponsorUser;
        @SerializedName("user")                     private User user;
        @SerializedName("created_at")               private String createdAt;
        /**
         * Stays 0 when the key is missing, which reads the same as an explicit 0.
         */
        @SerializedName("count")                    private int count;
        @SerializedName("sponsor_user_id")          private int sponsorUserId;
        @SerializedName("user_id")                  private int userId;
        @SerializedName("id")                       private int id;

        public boolean canEqual(Object o) {
            return o instanceof Results;
        }
    }

    /**
     * Paging counters exactly as the server sends them; nothing here derives pages from total or
     * checks current against pages.
     */
    @Data
    public static class Page {
        @SerializedName("current")                  private int current;
        @SerializedName("pages")                    private int pages;
        @SerializedName("total")                    private int total;

        public boolean canEqual(Object o) {
            return o instanceof Page;
        }
    }

    @SerializedName("page")                         private Page page;
    /**
     * Null rather than an empty list when the JSON has no results key, so code iterating it must
     * handle null.
     */
    @SerializedName("results")                      private List<Results> results;

    /**
     * Overrides BaseDto's canEqual so the generated equals accepts only instances of this class;
     * under Lombok's default, equals and hashCode compare page and results and not BaseDto's
     * fields.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof MyhomeFriendListFanDto;
    }

}
