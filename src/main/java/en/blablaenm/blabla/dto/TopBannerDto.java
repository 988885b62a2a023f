package en.blablaenm.blabla.dto;

import abx.wc.c;

import java.util.List;

import lombok.Data;

@Data
public class TopBannerDto extends BaseDto {
    @c("kind")
    private String kind;

    @c("priority")
    private int priority;

    @c("target")
    private TargetDto target;

    /**
     * Lombok's generated equals calls canEqual on the other object, so a TopBannerDto only equals
     * objects that accept TopBannerDto here; this keeps equality symmetric with BaseDto and its
     * other subclasses.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof TopBannerDto;
    }

    /**
     * Being a non-static inner class, every TargetDto holds a reference to an enclosing
     * TopBannerDto and can only be constructed through one.
     */
    @Data
    public class TargetDto {
        @c("bla_host")
        private BlaHostDto blaHost;

        @c("category")
        private CategoryDto category;

        @c("user")
        private UserShotDto user;

        /**
         * Primitive fields such as this start out as 0 or false, while String and List fields
         * start out as null.
         */
        @c("all_join_count")
        private int allJoinCount;

        @c("like")
        private boolean like;

        @c("updated_at")
        private String updatedAt;

        @c("created_at")
        private String createdAt;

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

        @c("recent_score")
        private int recentScore;

        @c("score")
        private int score;

        @c("cookie")
        private int cookie;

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
        private boolean noticeVisible;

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

        @c("scheme_kind")
        private String schemeKind;

        /**
         * This priority is a String, unlike the int priority on the enclosing banner.
         */
        @c("priority")
        private String priority;

        @c("scheme")
        private String scheme;

        @c("img")
        private String img;

        /**
         * Accepts only TargetDto instances, so Lombok's equals never treats another type as equal.
         */
        public boolean canEqual(Object o) {
            return o instanceof TargetDto;
        }
    }
}
