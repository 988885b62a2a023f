package en.blablaenm.blabla.dto;

import abx.wc.c;

import java.util.List;

import lombok.Data;

/**
 * Unlike the other DTOs here, this class does not extend BaseDto.
 */
@Data
public class BlasJoinUserDto
{

    @c("users")                 private Users users ;
    /**
     * managers and hosts hold Results directly, while users wraps its Results together with a
     * Page.
     */
    @c("managers")              private List<Results> managers ;
    @c("hosts")                 private List<Results> hosts ;

    @Data
    public static class Users
    {

        @c("page")                  private Page page ;
        @c("results")               private List<Results> results ;
    }

    /**
     * Same fields as BlaUsersUpdateDto, except that user is a UserShotDto.
     */
    @Data
    public static class Results
    {

        @c("user")                  private UserShotDto user ;
        @c("mike")                  private boolean mike ;
        @c("cookie")                private int cookie ;
        @c("force_exit")            private boolean forceExit ;
        @c("exit")                  private boolean exit ;
        @c("host")                  private boolean host ;
        @c("manager")               private boolean manager ;
        @c("key")                   private String key ;
        @c("user_id")               private int userId ;
        @c("bla_id")                private int blaId ;
        @c("id")                    private int id ;
    }
}
