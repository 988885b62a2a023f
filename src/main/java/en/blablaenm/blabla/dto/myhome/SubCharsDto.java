/*
 * Binds a JSON object whose "sub_chars" array lists sub-character entries, each mapped by Gson
 * into a SubChars; Lombok adds accessors, toString, equals and hashCode, and equality skips
 * BaseDto state.
 */
package en.blablaenm.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 서브캐릭터들의 모음 DTO
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class SubCharsDto extends BaseDto {
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode(callSuper = false)
    public static class SubChars {
        /**
         * Field names keep the snake_case JSON keys, so Lombok getters read like
         * getSub_char_name().
         */
        @SerializedName("created_at")
        private String created_at;

        @SerializedName("status")
        private String status;

        @SerializedName("img")
        private String img;

        @SerializedName("sub_char_desc")
        private String sub_char_desc;

        @SerializedName("sub_char_name")
        private String sub_char_name;

        @SerializedName("sub_char_code")
        private String sub_char_code;

        @SerializedName("id")
        private int id;
    }
    /**
     * Null, not empty, when the JSON has no "sub_chars" key.
     */
    @SerializedName("sub_chars")
    private List<SubChars> sub_chars;
}
