/*
 * Holds one record's details as Gson maps them from the JSON keys named in @SerializedName; Lombok
 * @Data adds accessors, equals and hashCode, which skip BaseDto fields because callSuper is false.
 */
package en.blablaenm.blabla.dto.blarecord;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class BlaRecordPlusDetailDto extends BaseDto {
    /**
     * Primitive fields stay false or 0 when their key is missing, while missing String fields stay
     * null.
     */
    @SerializedName("like")
    private boolean like;
    @SerializedName("category")
    private String category;
    @SerializedName("category_id")
    private int category_id;
    @SerializedName("plays")
    private int plays;
    @SerializedName("likes")
    private int likes;
    @SerializedName("audio")
    private String audio;
    @SerializedName("img")
    private String img;
    @SerializedName("title")
    private String title;
    @SerializedName("id")
    private int id;
    @SerializedName("duration")
    private String duration;
    @SerializedName("dynamic_link")
    private String dynamic_link;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaRecordPlusDetailDto;
    }
}
