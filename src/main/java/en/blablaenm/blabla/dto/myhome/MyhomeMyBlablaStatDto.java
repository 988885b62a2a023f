package en.blablaenm.blabla.dto.myhome;

import abx.wc.c;

import en.blablaenm.blabla.dto.BaseDto;

import lombok.Data;

@Data
public class MyhomeMyBlablaStatDto extends BaseDto {

    /**
     * Primitive counts are never null; they read as 0 until set.
     */
    @c("total_chat_count") private int totalChatCount;
    @c("total_bla_like_count") private int totalBlaLikeCount;
    @c("total_bla_user_count") private int totalBlaUserCount;
    @c("total_duration") private int totalDuration;
    @c("last_bla_at") private String lastBlaAt;
    @c("first_bla_at") private String firstBlaAt;

    /**
     * Keeps equality to instances of this class type only.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof MyhomeMyBlablaStatDto;
    }
}
