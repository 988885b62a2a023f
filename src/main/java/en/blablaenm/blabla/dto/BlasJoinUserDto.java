/*
 * Unlike the other two DTOs, this class does not extend BaseDto. It groups records into a paged
 * "users" wrapper plus flat "managers" and "hosts" lists, all of one Results shape. Each Results
 * has the same keys as BlaUsersUpdateDto's outer object but embeds a UserShotDto instead of the
 * full User profile.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class BlasJoinUserDto
{

    @SerializedName("users")                 private Users users ;
    @SerializedName("managers")              private List<Results> managers ;
    @SerializedName("hosts")                 private List<Results> hosts ;

    @Data
    public static class Users
    {

        /**
         * Only the users group has a page; managers and hosts arrive without one.
         */
        @SerializedName("page")                  private Page page ;
        @SerializedName("results")               private List<Results> results ;
    }

    @Data
    public static class Results
    {

        @SerializedName("user")                  private UserShotDto user ;
        @SerializedName("mike")                  private boolean mike ;
        @SerializedName("cookie")                private int cookie ;
        @SerializedName("force_exit")            private boolean forceExit ;
        @SerializedName("exit")                  private boolean exit ;
        @SerializedName("host")                  private boolean host ;
        @SerializedName("manager")               private boolean manager ;
        @SerializedName("key")                   private String key ;
        @SerializedName("user_id")               private int userId ;
        @SerializedName("bla_id")                private int blaId ;
        @SerializedName("id")                    private int id ;
    }
}
