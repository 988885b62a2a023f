/*
 * Gson model that pairs the paging block with the purchase rows; Lombok @Data on the outer class
 * and on the nested Results generates both sets of accessors.
 */
package en.blablaenm.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;
import en.blablaenm.blabla.dto.Page;

import java.util.ArrayList;

import lombok.Data;

/**
 * Cookies I bought, one page.
 */
@Data
public class MyhomeMyCookieBoughtDto extends BaseDto {
    @SerializedName("page")
    private Page page;
    @SerializedName("results")
    private ArrayList<Results> results;

    /**
     * One purchase. camelCase Java fields map from snake-case keys, so getCreatedAt reads
     * created_at.
     */
    @Data
    public static class Results {
        @SerializedName("created_at")
        private String createdAt;
        /**
         * "card", "phone" or "paypal"; anything else is shown as an event.
         */
        @SerializedName("kind")
        private String kind;
        @SerializedName("count")
        private int count;
        /**
         * Shown as sent, right before the currency code.
         */
        @SerializedName("amount")
        private String amount;
        @SerializedName("currency")
        private String currency;
        /**
         * A raw string, like createdAt.
         */
        @SerializedName("expire_at")
        private String expireAt;
    }
}
