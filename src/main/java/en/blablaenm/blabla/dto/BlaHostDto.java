package en.blablaenm.blabla.dto;

import abx.wc.c;

import lombok.Data;

@Data
public class BlaHostDto extends BaseDto {

    @c("user")
    private UserShotDto user;

    @c("mike")
    private boolean mike;

    @c("cookie")
    private int cookie;

    @c("force_exit")
    private boolean forceExit;

    @c("exit")
    private boolean exit;

    @c("host")
    private boolean host;

    @c("manager")
    private boolean manager;

    @c("key")
    private String key;

    @c("user_id")
    private int userId;

    @c("bla_id")
    private int blaId;

    @c("id")
    private int id;

    /**
     * Only another BlaHostDto can be equal; equality compares this class's fields, not BaseDto's.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof BlaHostDto;
    }

}
