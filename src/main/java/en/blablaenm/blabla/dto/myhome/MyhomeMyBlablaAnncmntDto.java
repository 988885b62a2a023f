/*
 * Gson model of one announcement: its id, its text content and a visible flag, read through
 * Lombok's accessors (isVisible for the flag).
 */
package en.blablaenm.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeMyBlablaAnncmntDto extends BaseDto {
    @SerializedName("id")
    private int id;
    @SerializedName("content")
    private String content;
    @SerializedName("visible")
    private boolean visible;
}
