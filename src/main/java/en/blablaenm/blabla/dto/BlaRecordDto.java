package en.blablaenm.blabla.dto;

import abx.wc.c;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class BlaRecordDto extends BaseDto {
    @c("bla_records")
    private List<Bla_record> bla_records;

    @c("bla_record")
    private Bla_record bla_record;

    /**
     * Lombok's generated equals calls canEqual on the other object, so equality holds only between
     * BlaRecordDto instances and stays symmetric.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaRecordDto;
    }

    @Data
    public static class Bla_record implements Serializable {
        @c("updated_at") private String updated_at;
        @c("created_at") private String created_at;
        @c("status") private String status;
        @c("admin_comment") private String admin_comment;
        /**
         * These ints and the boolean are primitives, so one never set reads as 0 or false, not
         * null.
         */
        @c("cookies") private int cookies;
        @c("plays") private int plays;
        @c("likes") private int likes;
        @c("adult") private boolean adult;
        @c("duration") private int duration;
        @c("file_path") private String file_path;
        @c("tags") private List<String> tags;
        @c("title") private String title;
        @c("bla_id") private int bla_id;
        @c("user_id") private int user_id;
        @c("id") private int id;

        public boolean canEqual(Object o) {
            return o instanceof Bla_record;
        }
    }
}
