package en.blablaenm.blabla.dto.myhome;

import abx.wc.c;

import en.blablaenm.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeMyBlablaImageDto extends BaseDto {

    @c("id") private Integer id;
    @c("imgable_type") private String imgableType;
    @c("imgable_id") private Integer imgableId;
    @c("imgable") private String imgable;
    @c("img_url") private String url;
    @c("kind") private String kind;
    @c("filename") private String filename;
    @c("extension") private String extension;
    /**
     * Boxed, so width and height may be null; check before unboxing.
     */
    @c("width") private Integer width;
    @c("height") private Integer height;
    @c("removed") private Boolean removed;

    @c("created_at") private String createdAt;
    @c("updated_at") private String updatedAt;

    /**
     * Lets the Lombok-generated equals match only instances of this class or its subclasses.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof MyhomeMyBlablaImageDto;
    }
}
