/*
 * Maps a paged subscription-list JSON response onto Java objects through Gson, with each field
 * bound to the JSON key in its annotation. The top level holds paging data and a list of Results
 * entries. Each entry carries a user, a nested Subscribe_type and its own dates and ids.
 */
package en.blablaenm.blabla.dto.subscription;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;
import en.blablaenm.blabla.dto.Page;
import en.blablaenm.blabla.dto.UserDto;

import java.util.List;

import lombok.Data;

@Data
public class SubscriptionListDto extends BaseDto {
    @SerializedName("page")
    private Page page;
    @SerializedName("results")
    private List<Results> results;

    /**
     * One subscription record; the Java field names copy the snake_case JSON keys.
     */
    @Data
    public static class Results {

        @SerializedName("user")
        private UserDto user;
        @SerializedName("subscribe_type")
        private Subscribe_type subscribe_type;

        /**
         * Timestamps are kept as raw strings and are not parsed here.
         */
        @SerializedName("updated_at")
        private String updated_at;

        @SerializedName("created_at")
        private String created_at;

        @SerializedName("expire_type")
        private String expire_type;

        @SerializedName("expire_at")
        private String expire_at;

        @SerializedName("expected_expire_at")
        private String expected_expire_at;

        @SerializedName("start_at")
        private String start_at;

        @SerializedName("subs_path_source_id")
        private String subs_path_source_id;

        @SerializedName("subs_path")
        private String subs_path;

        /**
         * Gson leaves a primitive int at 0 when its key is absent.
         */
        @SerializedName("subscribe_type_id")
        private int subscribe_type_id;

        @SerializedName("subscribed_user_id")
        private int subscribed_user_id;

        @SerializedName("user_id")
        private int user_id;

        @SerializedName("id")
        private int id;

    }


    /**
     * Subscription plan details nested in each Results entry, kept as their own type.
     */
    @Data
    public static class Subscribe_type {

        @SerializedName("created_at")
        private String created_at;

        @SerializedName("use_yn")
        private String use_yn;

        @SerializedName("cookie_count")
        private int cookie_count;

        @SerializedName("subs_vaild_days")
        private int subs_vaild_days;

        @SerializedName("kind")
        private String kind;

        @SerializedName("id")
        private int id;

    }

}
