package en.blablaenm.blabla.dto;

import abx.wc.c;

import java.util.List;

import lombok.Data;

@Data
public class BlaLikeUserDto extends BaseDto {

    @c("page")
    private Page page;

    /**
     * Equality compares the lists element by element in order, so the same results in a different
     * order are unequal.
     */
    @c("results")
    private List<Results> results;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaLikeUserDto;
    }

    @Data
    public static class Results {

        @c("user")
        private UserShotDto user;

        @c("created_at")
        private String createdAt;

        @c("user_id")
        private int userId;

        @c("id")
        private int id;

        /**
         * Only another Results can be equal.
         */
        public boolean canEqual(Object o) {
            return o instanceof Results;
        }

    }

}
