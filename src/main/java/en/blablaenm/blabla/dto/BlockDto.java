/*
 * Gson-mapped response carrying a single block flag, with Lombok accessors.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BlockDto extends BaseDto {
    @SerializedName("block")
    private boolean block;
}
