package en.blablaenm.blabla.dto;

import abx.wc.c;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BlaViewDto extends BaseDto
{

    @c("results")               private List<BlaViewDto.Results> results ;

    /**
     * Serializable with no declared serialVersionUID, so changing its fields changes its
     * serialized form.
     */
    @Data
    public static class Results implements Serializable
    {
        @c("id")                    private int id ;
        @c("kind")                  private String kind ;
    }
}
