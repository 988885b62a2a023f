package en.blablaenm.blabla.dto;

import abx.wc.c;

import lombok.Data;

@Data
public class BlockDto extends BaseDto {
    @c("block")
    private boolean block;
}
