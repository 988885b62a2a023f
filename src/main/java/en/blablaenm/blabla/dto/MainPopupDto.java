/*
 * Holds an image, creation time, scheme, scheme kind, title and id, which Gson reads from JSON
 * through @SerializedName, with Lombok generating the accessors.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class MainPopupDto extends BaseDto{
    @SerializedName( "img")
    private String img;
    @SerializedName( "created_at")
    private String createdAt;
    @SerializedName( "scheme")
    private String scheme; 
    @SerializedName( "scheme_kind")
    private String schemeKind;    
    @SerializedName( "title")
    private String title;
    @SerializedName( "id")
    private int id;
}
