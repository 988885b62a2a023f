/*
 * Maps the same JSON keys as InviteJoinDto, but reads "user" into a UserShotDto and has no BaseDto
 * parent. Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class JoinDto {

    /**
     * Left null when the "user" key is missing from the JSON.
     */
    @SerializedName("user")
    private UserShotDto user;
    
    @SerializedName("mike")
    private boolean mike;
    
    @SerializedName("cookie")
    private int cookie;
    
    @SerializedName("force_exit")
    private boolean forceExit;
    
    @SerializedName("exit")
    private boolean exit;
    
    @SerializedName("host")
    private boolean host;
    
    @SerializedName("manager")
    private boolean manager;
    
    @SerializedName("key")
    private String key;
    
    @SerializedName("user_id")
    private int userId;
    
    @SerializedName("bla_id")
    private int blaId;
    
    @SerializedName("id")
    private int id;
        
}
