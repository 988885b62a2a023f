package en.blablaenm.blabla.dto;

import abx.wc.c;
import lombok.Data;

@Data
public class MainPopupDto extends BaseDto{
    @c( "img")
    private String img;
    /**
     * Kept as a String, so this class does no date parsing.
     */
    @c( "created_at")
    private String createdAt;
    @c( "scheme")
    private String scheme; 
    @c( "scheme_kind")
    private String schemeKind;    
    @c( "title")
    private String title;
    @c( "id")
    private int id;
}
