/*
 * Holds no fields of its own; Lombok's equals asks canEqual, matching only instances of this
 * class.
 */
package en.blablaenm.blabla.dto.myhome;

import en.blablaenm.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeMyBlablaJoinBlaPartiesDto extends BaseDto {

    @Override
    public boolean canEqual(Object o) {
        return o instanceof MyhomeMyBlablaJoinBlaPartiesDto;
    }
}
