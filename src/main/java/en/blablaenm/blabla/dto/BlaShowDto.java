/*
 * Gson maps a paged JSON response onto this holder: a page descriptor plus detail entries under
 * "results".
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

import java.util.ArrayList;

@Data
public class BlaShowDto extends BaseDto {
    @SerializedName("page") private Page page;
    @SerializedName("results") private ArrayList<BlaDetailDto> results;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaShowDto;
    }
}
