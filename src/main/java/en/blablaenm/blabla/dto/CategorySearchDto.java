/*
 * Gson maps a page of BlaDetailDto results plus its Page paging data from JSON.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Data;

@Data
public class CategorySearchDto extends BaseDto {
    @SerializedName("results")
    private ArrayList<BlaDetailDto> results;
    @SerializedName("page")
    private Page page;
}
