/*
 * Carries one image record that Gson fills from JSON, mapping each snake_case key named in
 * @SerializedName onto a field, with Lombok @Data generating accessors, equals and hashCode.
 */
package en.blablaenm.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeMyBlablaImageDto extends BaseDto {

    /**
     * Boxed Integer and Boolean fields stay null when the JSON lacks that key.
     */
    @SerializedName("id") private Integer id;
    @SerializedName("imgable_type") private String imgableType;
    @SerializedName("imgable_id") private Integer imgableId;
    @SerializedName("imgable") private String imgable;
    /**
     * The key img_url fills a field named url, so its accessors are getUrl and setUrl.
     */
    @SerializedName("img_url") private String url;
    @SerializedName("kind") private String kind;
    @SerializedName("filename") private String filename;
    @SerializedName("extension") private String extension;
    @SerializedName("width") private Integer width;
    @SerializedName("height") private Integer height;
    @SerializedName("removed") private Boolean removed;

    @SerializedName("created_at") private String createdAt;
    @SerializedName("updated_at") private String updatedAt;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof MyhomeMyBlablaImageDto;
    }
}
