package en.blablaenm.blabla.dto;

import abx.wc.c;
import lombok.Data;

import java.util.ArrayList;

@Data
public class BlaShowDto extends BaseDto {
    @c("page") private Page page;
    @c("results") private ArrayList<BlaDetailDto> results;

    /**
     * Limits Lombok's generated equality to BlaShowDto instances, keeping equals symmetric.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaShowDto;
    }
}
