/*
 * Gson-parsed response carrying one boolean flag, which is false when its key is missing.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class FreezeDto extends BaseDto {

    @SerializedName("chat_off")
    private boolean chatOff;

}
