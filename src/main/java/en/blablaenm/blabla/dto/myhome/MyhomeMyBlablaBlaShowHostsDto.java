/*
 * Gson model of one page of hosts: the paging block plus UserShotDto rows that carry the
 * short-user fields.
 */
package en.blablaenm.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;
import en.blablaenm.blabla.dto.Page;
import en.blablaenm.blabla.dto.UserShotDto;

import java.util.List;

import lombok.Data;

@Data
public class MyhomeMyBlablaBlaShowHostsDto extends BaseDto {
    @SerializedName("page")
    private Page page;
    @SerializedName("results")
    private List<UserShotDto> results;
}
