/*
 * Gson model that pairs the paging block with the exchange rows; Lombok @Data generates accessors
 * on both levels.
 */
package en.blablaenm.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;
import en.blablaenm.blabla.dto.Page;

import java.util.ArrayList;

import lombok.Data;

/**
 * Cookies I exchanged for money, one page.
 */
@Data
public class MyhomeMyCookieExchangedDto extends BaseDto {
    @SerializedName("page")
    private Page page;
    @SerializedName("results")
    private ArrayList<Results> results;

    @Data
    public static class Results {
        @SerializedName("request_at")
        private String requestAt;
        @SerializedName("count")
        private int count;
        /**
         * "request", "handling", "complete" or "return".
         */
        @SerializedName("status")
        private String status;
        /**
         * A raw string as sent; nothing here parses it.
         */
        @SerializedName("complete_at")
        private String completeAt;
    }
}
