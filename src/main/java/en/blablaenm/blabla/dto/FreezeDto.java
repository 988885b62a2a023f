package en.blablaenm.blabla.dto;

import abx.wc.c;
import lombok.Data;

@Data
public class FreezeDto extends BaseDto {

    /**
     * A primitive boolean: a new instance holds false, never null.
     */
    @c("chat_off")
    private boolean chatOff;

}
