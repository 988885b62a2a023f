package en.blablaenm.blabla.dto;

import abx.wc.c;

import java.util.ArrayList;

import lombok.Data;

@Data
public class BlaPartyDto extends BaseDto {

    @c("page")
    private Page page;

    @c("results")
    private ArrayList<BlaDetailDto> results;

    /**
     * Only another BlaPartyDto can be equal, never a plain BaseDto.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaPartyDto;
    }

}
