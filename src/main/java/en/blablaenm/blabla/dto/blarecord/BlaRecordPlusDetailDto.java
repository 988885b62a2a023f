package en.blablaenm.blabla.dto.blarecord;

import abx.wc.c;

import en.blablaenm.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality covers only these fields. Anything inherited from BaseDto is ignored.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BlaRecordPlusDetailDto extends BaseDto {
    @c("like")
    private boolean like;
    @c("category")
    private String category;
    @c("category_id")
    private int category_id;
    @c("plays")
    private int plays;
    @c("likes")
    private int likes;
    @c("audio")
    private String audio;
    @c("img")
    private String img;
    @c("title")
    private String title;
    @c("id")
    private int id;
    @c("duration")
    private String duration;
    @c("dynamic_link")
    private String dynamic_link;

    /**
     * Lombok's equals calls canEqual on the other object, so both sides must be this type.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaRecordPlusDetailDto;
    }
}
