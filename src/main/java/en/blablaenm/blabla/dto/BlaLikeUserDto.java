/*
 * Gson-mapped paged list of like entries, made of Page metadata plus a list of Results. Each entry
 * holds a user summary, a creation time string and ids.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class BlaLikeUserDto extends BaseDto {

    @SerializedName("page")
    private Page page;

    @SerializedName("results")
    private List<Results> results;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaLikeUserDto;
    }

    /**
     * One element of the "results" array, where userId sits beside the nested user object.
     */
    @Data
    public static class Results {

        @SerializedName("user")
        private UserShotDto user;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("user_id")
        private int userId;

        @SerializedName("id")
        private int id;

        public boolean canEqual(Object o) {
            return o instanceof Results;
        }

    }

}
