/*
 * Gson model of a short user, used for a single user and for each row of a list reply; Lombok
 * @Data generates its accessors.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lombok.Data;

/**
 * Short user record: one user, or a page of users (page and results) as home/follow_friends
 * answers.
 */
@Data
public class UserShotDto extends BaseDto {
    @SerializedName("id")
    private int id;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("img")
    private String img;
    /**
     * A string, unlike the numeric id.
     */
    @SerializedName("code")
    private String code;
    /**
     * The flag UserListFollowCallback reads after a follow request to decide which state a row
     * shows.
     */
    @SerializedName("following")
    private boolean following;
    @SerializedName("fan")
    private boolean fan;
    @SerializedName("me")
    private boolean me;
    @SerializedName("live")
    private boolean live;
    @SerializedName("follower_count")
    private int followerCount;
    @SerializedName("sponsor_count")
    private int sponsorCount;
    /**
     * Lombok names these accessors after the snake-case fields: getBla_show_seconds,
     * isHost_subscriber, is_bestcrew (as in UserDto), and so on.
     */
    @SerializedName("bla_show_seconds")
    private int bla_show_seconds;
    @SerializedName("show_chat_count")
    private int show_chat_count;
    @SerializedName("bla_party_seconds")
    private int bla_party_seconds;
    @SerializedName("party_chat_count")
    private int party_chat_count;
    @SerializedName("broadcast_user_id")
    private int broadcast_user_id;
    @SerializedName("is_bestcrew")
    private boolean is_bestcrew;
    @SerializedName("is_supercrew")
    private boolean is_supercrew;
    @SerializedName("host_subscriber")
    private boolean host_subscriber;
    /**
     * Kept as the raw string the server sends; nothing here parses it.
     */
    @SerializedName("expected_expire_at")
    private String expected_expire_at;
    @SerializedName("page")
    private Page page;
    /**
     * Each result is itself a UserShotDto, so list rows use the same getters as a single user.
     */
    @SerializedName("results")
    private ArrayList<UserShotDto> results;
}
