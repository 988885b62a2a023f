package en.blablaenm.blabla.dto.otherhome;

import en.blablaenm.blabla.dto.myhome.MyhomeMyBlablaStatDto;

/**
 * Same users/stats endpoint, read for another user's home.
 */
public class OtherhomeMyBlablaStatDto extends MyhomeMyBlablaStatDto {
}
