/*
 * Gson fills results from the "results" array, each entry pairing an int id with a kind string.
 * Results is Serializable, so entries can pass through Java serialization.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class BlaViewDto extends BaseDto
{

    @SerializedName("results")               private List<BlaViewDto.Results> results ;

    @Data
    public static class Results implements Serializable
    {
        @SerializedName("id")                    private int id ;
        @SerializedName("kind")                  private String kind ;
    }
}
