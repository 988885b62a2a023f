package en.blablaenm.blabla.dto;

import abx.wc.c;

import lombok.Data;

@Data
public class CheckDto extends BaseDto {
    /**
     * An unset duplicate reads false, the same as an explicit false.
     */
    @c("duplicate")
    private boolean duplicate;
}
