/*
 * Gson model of the paging block in list replies, with Lombok accessors for current, pages and
 * total.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Page extends BaseDto {
    @SerializedName("current")
    private int current;
    @SerializedName("pages")
    private int pages;
    @SerializedName("total")
    private int total;
}
