package en.blablaenm.blabla.dto;

import abx.wc.c;

import en.blablaenm.blabla.dto.blarecord.BlaRecordListDto;

import java.util.List;

import lombok.Data;

@Data
public class SearchDto extends BaseDto {

    /**
     * Static, so it can be created without a SearchDto instance.
     */
    @Data
    public static class BalRecord {
        @c("page")
        private Page page;
        /**
         * Shares the entry type with BlaRecordListDto, so any field change there also changes
         * these results.
         */
        @c("results")
        private List<BlaRecordListDto.Results> results;
    }

    @Data
    public static class User {
        @c("page")
        private Page page;
        @c("results")
        private List<UserDto> results;
    }
    @c("bla_party")
    private BlaPartyDto blaParty;
    @c("bla_show")
    private BlaShowDto blaShow;
    @c("user")
    private User user;
    @c("bla_record")
    private BalRecord blaRecord;

}
