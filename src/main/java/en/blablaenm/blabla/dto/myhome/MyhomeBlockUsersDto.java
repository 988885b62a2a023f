package en.blablaenm.blabla.dto.myhome;

import en.blablaenm.blabla.dto.FollowDto;

/**
 * block_users answers a page of users in the same shape as the follow lists, so Results is
 * FollowDto.Results.
 */
public class MyhomeBlockUsersDto extends FollowDto {
}
