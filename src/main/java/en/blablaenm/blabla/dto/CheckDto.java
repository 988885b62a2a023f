/*
 * Gson-mapped response reporting whether a checked value is a duplicate.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CheckDto extends BaseDto {
    @SerializedName("duplicate")
    private boolean duplicate;
}
