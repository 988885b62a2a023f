/*
 * Gson maps a category's image, name and numeric id from JSON; Lombok generates accessors.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CategoryDto extends BaseDto {
    @SerializedName("img")
    private String img;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private int id;
}
