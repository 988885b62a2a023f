/*
 * Parses three follower-related counts from JSON through Gson, and each one stays 0 if its key is
 * absent.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class FriendsCountDto extends BaseDto {

    @SerializedName("fans")
    private int fans;
    @SerializedName("followings")
    private int followings;
    @SerializedName("followers")
    private int followers;

}
