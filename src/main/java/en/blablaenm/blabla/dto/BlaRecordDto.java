/*
 * Gson maps a JSON response onto this holder, which can carry a record list under "bla_records", a
 * single record under "bla_record", or both; Lombok @Data generates the accessors, equals and
 * hashCode.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BlaRecordDto extends BaseDto {
    /**
     * Gson fills only keys present in the JSON, so either field may stay null.
     */
    @SerializedName("bla_records")
    private List<Bla_record> bla_records;

    @SerializedName("bla_record")
    private Bla_record bla_record;

    /**
     * Lombok's equals calls other.canEqual(this), so only another BlaRecordDto can compare equal.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaRecordDto;
    }

    @Data
    public static class Bla_record implements Serializable {
        @SerializedName("updated_at") private String updated_at;
        @SerializedName("created_at") private String created_at;
        @SerializedName("status") private String status;
        @SerializedName("admin_comment") private String admin_comment;
        /**
         * Missing numeric or boolean keys leave 0 or false, indistinguishable from real zeros.
         */
        @SerializedName("cookies") private int cookies;
        @SerializedName("plays") private int plays;
        @SerializedName("likes") private int likes;
        @SerializedName("adult") private boolean adult;
        @SerializedName("duration") private int duration;
        @SerializedName("file_path") private String file_path;
        @SerializedName("tags") private List<String> tags;
        @SerializedName("title") private String title;
        @SerializedName("bla_id") private int bla_id;
        @SerializedName("user_id") private int user_id;
        @SerializedName("id") private int id;

        public boolean canEqual(Object o) {
            return o instanceof Bla_record;
        }
    }
}
