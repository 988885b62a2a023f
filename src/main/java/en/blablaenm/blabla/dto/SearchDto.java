/*
 * Holds one search response split into four sections keyed bla_party, bla_show, user and
 * bla_record for Gson. The user and record sections are paged lists wrapped in static nested
 * classes, with UserDto and BlaRecordListDto.Results as their item types.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.blarecord.BlaRecordListDto;

import java.util.List;

import lombok.Data;

@Data
public class SearchDto extends BaseDto {

    @Data
    public static class BalRecord {
        @SerializedName("page")
        private Page page;
        @SerializedName("results")
        private List<BlaRecordListDto.Results> results;
    }

    @Data
    public static class User {
        @SerializedName("page")
        private Page page;
        @SerializedName("results")
        private List<UserDto> results;
    }
    @SerializedName("bla_party")
    private BlaPartyDto blaParty;
    @SerializedName("bla_show")
    private BlaShowDto blaShow;
    @SerializedName("user")
    private User user;
    @SerializedName("bla_record")
    private BalRecord blaRecord;

}
