/*
 * Gson model of an error reply; Lombok @Data generates accessors for its code and message.
 */
package en.blablaenm.blabla.dto;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Error body of a failed call. ApiClient passes an empty one (code 0, no message) when no
 * response came back.
 */
@Data
public class ErrorDto extends BaseDto {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
}
