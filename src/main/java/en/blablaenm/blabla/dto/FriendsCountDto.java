package en.blablaenm.blabla.dto;

import abx.wc.c;
import lombok.Data;

/**
 * Lombok's equals and hashCode cover only these three counts, not BaseDto's fields.
 */
@Data
public class FriendsCountDto extends BaseDto {

    @c("fans")
    private int fans;
    @c("followings")
    private int followings;
    @c("followers")
    private int followers;

}
