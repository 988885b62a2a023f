/*
 * Serializable root type whose Lombok equality accepts only BaseDto instances through canEqual.
 */
package en.blablaenm.blabla.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseDto implements Serializable {

    protected boolean canEqual(Object o) {
        return o instanceof BaseDto;
    }

}
