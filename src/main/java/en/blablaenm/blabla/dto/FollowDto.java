package en.blablaenm.blabla.dto;

import abx.wc.c;
import lombok.Data;

import java.util.List;

/**
 * Lombok's generated equals and hashCode compare only the fields declared here, not those
 * inherited from BaseDto.
 */
@Data
public class FollowDto extends BaseDto {

    @c("page")
    private Page page;
    /**
     * The list field can be null, not just empty, so check before iterating.
     */
    @c("results")
    private List<Results> results;

    @Data
    public static class Results {
        @c("following")
        private boolean following;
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
        /**
         * Kept as unparsed text, independent of the live flag below.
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
        /**
         * Free text, not an enum.
         */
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
