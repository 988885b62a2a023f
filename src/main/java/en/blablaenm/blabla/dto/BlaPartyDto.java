/*
 * Gson-mapped page of bla details with Page metadata and BlaDetailDto results. A missing "results"
 * key leaves the list null.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Data;

@Data
public class BlaPartyDto extends BaseDto {

    @SerializedName("page")
    private Page page;

    @SerializedName("results")
    private ArrayList<BlaDetailDto> results;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaPartyDto;
    }

}
