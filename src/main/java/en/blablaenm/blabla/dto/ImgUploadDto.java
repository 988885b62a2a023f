/*
 * Parses an image upload result from JSON, where width and height stay strings that callers
 * convert before doing arithmetic.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class ImgUploadDto extends BaseDto {

    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("width")
    private String width;
    @SerializedName("height")
    private String height;

}
