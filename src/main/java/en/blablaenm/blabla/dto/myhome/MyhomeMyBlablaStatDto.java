/*
 * Holds summary counters and first and last timestamps that Gson reads from snake_case JSON keys,
 * with Lombok @Data generating accessors and equality.
 */
package en.blablaenm.blabla.dto.myhome;

import com.google.gson.annotations.SerializedName;

import en.blablaenm.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeMyBlablaStatDto extends BaseDto {

    /**
     * Primitive int fields read as 0 rather than null when a key is missing from the JSON.
     */
    @SerializedName("total_chat_count") private int totalChatCount;
    @SerializedName("total_bla_like_count") private int totalBlaLikeCount;
    @SerializedName("total_bla_user_count") private int totalBlaUserCount;
    @SerializedName("total_duration") private int totalDuration;
    @SerializedName("last_bla_at") private String lastBlaAt;
    @SerializedName("first_bla_at") private String firstBlaAt;

    @Override
    public boolean canEqual(Object o) {
        return o instanceof MyhomeMyBlablaStatDto;
    }
}
