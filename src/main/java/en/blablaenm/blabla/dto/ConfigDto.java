/*
 * Carries configuration values parsed by Gson, each field bound to its JSON key by
 * @SerializedName, with Lombok @Data generating accessors, equals and toString.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class ConfigDto extends BaseDto {

    @SerializedName("ios_version")
    private String iosVersion;

    @SerializedName("android_version")
    private String androidVersion;

    @SerializedName("cookie_10_to_dollar")
    private String cookie10ToDollar;

    @SerializedName("won_to_dollar")
    private double wonToDollar;

    @SerializedName("android_app_version")
    private String androidAppVersion;

    /**
     * The working and dev flags are ints rather than booleans, so callers compare numbers, and a
     * missing key reads as 0.
     */
    @SerializedName("ios_is_working")
    private int iosIsWorking;

    @SerializedName("aos_is_working")
    private int aosIsWorking;

    @SerializedName("working_url")
    private String workingUrl;

    @SerializedName("ios_dev")
    private int iosDev;

    @SerializedName("aos_dev")
    private int aosDev;
}
