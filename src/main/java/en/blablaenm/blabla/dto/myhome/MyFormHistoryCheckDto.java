/*
 * Carries one boolean that Gson reads from the JSON history key; if that key is absent the field
 * stays false.
 */
package en.blablaenm.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class MyFormHistoryCheckDto extends BaseDto {
    @SerializedName("history")
    private boolean history;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof MyFormHistoryCheckDto;
    }
}
