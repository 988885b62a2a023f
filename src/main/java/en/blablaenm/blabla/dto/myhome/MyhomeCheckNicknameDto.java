package en.blablaenm.blabla.dto.myhome;

import en.blablaenm.blabla.dto.CheckDto;

/**
 * users/check_nickname answers {duplicate}, as CheckDto reads it.
 */
public class MyhomeCheckNicknameDto extends CheckDto {
}
