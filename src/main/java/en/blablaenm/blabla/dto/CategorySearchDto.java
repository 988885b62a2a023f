package en.blablaenm.blabla.dto;

import abx.wc.c;

import java.util.ArrayList;

import lombok.Data;

@Data
public class CategorySearchDto extends BaseDto {
    /**
     * results and page stay null until set, so check before iterating results.
     */
    @c("results")
    private ArrayList<BlaDetailDto> results;
    @c("page")
    private Page page;
}
