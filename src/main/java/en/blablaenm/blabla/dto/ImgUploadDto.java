package en.blablaenm.blabla.dto;

import abx.wc.c;
import lombok.Data;

@Data
public class ImgUploadDto extends BaseDto {

    @c("img_url")
    private String imgUrl;
    /**
     * Width and height are strings; parse them before computing sizes.
     */
    @c("width")
    private String width;
    @c("height")
    private String height;

}
