/*
 * Holds a top banner parsed from JSON by Gson, with each field bound to its key through
 * @SerializedName: a kind, a priority and a nested target object that carries the banner's
 * detailed data. Lombok's @Data generates the accessors, equals, hashCode and toString for both
 * classes. Each class supplies its own canEqual, which the generated equals consults.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates equals and hashCode from this class's own fields. When a key is missing from
 * the JSON, Gson leaves primitive fields at 0 or false and object fields at null.
 */
@Data
public class TopBannerDto extends BaseDto {
    @SerializedName("kind")
    private String kind;

    @SerializedName("priority")
    private int priority;

    /**
     * Nested object read from the "target" key, so it is null when the key is absent.
     */
    @SerializedName("target")
    private TargetDto target;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof TopBannerDto;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing TopBannerDto instance.
     */
    @Data
    public class TargetDto {
        @SerializedName("bla_host")
        private BlaHostDto blaHost;

        @SerializedName("category")
        private CategoryDto category;

        @SerializedName("user")
        private UserShotDto user;

        @SerializedName("all_join_count")
        private int allJoinCount;

        @SerializedName("like")
        private boolean like;

        @SerializedName("updated_at")
        private String updatedAt;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("deleted_at")
        private String deletedAt;

        @SerializedName("deleted")
        private boolean deleted;

        @SerializedName("alarm_5_at")
        private String alarm5At;

        @SerializedName("alarm_10_at")
        private String alarm10At;

        @SerializedName("end_at")
        private String endAt;

        @SerializedName("end")
        private boolean end;

        @SerializedName("start_at")
        private String startAt;

        @SerializedName("start")
        private boolean start;

        @SerializedName("recommend")
        private boolean recommend;

        @SerializedName("join_request_message")
        private String joinRequestMessage;

        @SerializedName("join_request")
        private int joinRequest;

        /**
         * Left null, not empty, when the JSON has no "invites" key.
         */
        @SerializedName("invites")
        private List<String> invites;

        @SerializedName("chat_off")
        private boolean chatOff;

        @SerializedName("mike")
        private boolean mike;

        @SerializedName("recent_score")
        private int recentScore;

        @SerializedName("score")
        private int score;

        @SerializedName("cookie")
        private int cookie;

        @SerializedName("invite_count")
        private int inviteCount;

        @SerializedName("warning_count")
        private int warningCount;

        @SerializedName("report_count")
        private int reportCount;

        @SerializedName("max_join_count")
        private int maxJoinCount;

        @SerializedName("anonymous_count")
        private int anonymousCount;

        @SerializedName("join_count")
        private int joinCount;

        @SerializedName("like_count")
        private int likeCount;

        @SerializedName("sendbird_info")
        private String sendbirdInfo;

        @SerializedName("notice_visible")
        private boolean noticeVisible;

        @SerializedName("notice")
        private String notice;

        @SerializedName("adult")
        private boolean adult;

        @SerializedName("cover_img")
        private String coverImg;

        @SerializedName("end_greeting")
        private String endGreeting;

        @SerializedName("start_greeting")
        private String startGreeting;

        @SerializedName("tags")
        private List<String> tags;

        @SerializedName("title")
        private String title;

        @SerializedName("key")
        private String key;

        @SerializedName("channel_id")
        private String channelId;

        @SerializedName("kind")
        private String kind;

        @SerializedName("category_id")
        private int categoryId;

        @SerializedName("user_id")
        private int userId;

        @SerializedName("id")
        private int id;

        @SerializedName("scheme_kind")
        private String schemeKind;

        /**
         * Typed as String here, unlike the outer class's int priority, so this value is kept as
         * text.
         */
        @SerializedName("priority")
        private String priority;

        @SerializedName("scheme")
        private String scheme;

        @SerializedName("img")
        private String img;

        /**
         * Lombok does not generate a canEqual of its own when one is already declared. This
         * version limits the generated equals to TargetDto instances.
         */
        public boolean canEqual(Object o) {
            return o instanceof TargetDto;
        }
    }
}
