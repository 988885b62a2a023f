package en.blablaenm.blabla.dto.otherhome;

import en.blablaenm.blabla.dto.myhome.MyhomeMyBlablaAnncmntDto;

/**
 * Same announcements endpoint, read for another user's home.
 */
public class OtherhomeMyBlablaAnncmntDto extends MyhomeMyBlablaAnncmntDto {
}
