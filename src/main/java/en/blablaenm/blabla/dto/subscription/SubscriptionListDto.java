package en.blablaenm.blabla.dto.subscription;

import abx.wc.c;

import en.blablaenm.blabla.dto.BaseDto;
import en.blablaenm.blabla.dto.Page;
import en.blablaenm.blabla.dto.UserDto;

import java.util.List;

import lombok.Data;

@Data
public class SubscriptionListDto extends BaseDto {
    @c("page")
    private Page page;
    @c("results")
    private List<Results> results;

    @Data
    public static class Results {

        @c("user")
        private UserDto user;
        @c("subscribe_type")
        private Subscribe_type subscribe_type;

        /**
         * Timestamps stay as raw strings, and callers must parse them.
         */
        @c("updated_at")
        private String updated_at;

        @c("created_at")
        private String created_at;

        @c("expire_type")
        private String expire_type;

        @c("expire_at")
        private String expire_at;

        @c("expected_expire_at")
        private String expected_expire_at;

        @c("start_at")
        private String start_at;

        @c("subs_path_source_id")
        private String subs_path_source_id;

        @c("subs_path")
        private String subs_path;

        /**
         * These primitive ints can never be null, so an unset id reads as 0.
         */
        @c("subscribe_type_id")
        private int subscribe_type_id;

        @c("subscribed_user_id")
        private int subscribed_user_id;

        @c("user_id")
        private int user_id;

        @c("id")
        private int id;

    }


    @Data
    public static class Subscribe_type {

        @c("created_at")
        private String created_at;

        @c("use_yn")
        private String use_yn;

        @c("cookie_count")
        private int cookie_count;

        @c("subs_vaild_days")
        private int subs_vaild_days;

        @c("kind")
        private String kind;

        @c("id")
        private int id;

    }

}
