package en.blablaenm.blabla.dto;

import abx.wc.c;
import lombok.Data;

@Data
public class ConfigDto extends BaseDto {

    @c("ios_version")
    private String iosVersion;

    @c("android_version")
    private String androidVersion;

    /**
     * Kept as text, unlike wonToDollar below; parse it before any arithmetic.
     */
    @c("cookie_10_to_dollar")
    private String cookie10ToDollar;

    @c("won_to_dollar")
    private double wonToDollar;

    @c("android_app_version")
    private String androidAppVersion;

    /**
     * Primitive int, so this flag can never be null.
     */
    @c("ios_is_working")
    private int iosIsWorking;

    @c("aos_is_working")
    private int aosIsWorking;

    @c("working_url")
    private String workingUrl;

    @c("ios_dev")
    private int iosDev;

    @c("aos_dev")
    private int aosDev;
}
