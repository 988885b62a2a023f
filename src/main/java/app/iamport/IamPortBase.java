/*
 * Gson fills these fields by their JSON names through reflection, so they need no setters; T is
 * the payload type chosen per call, such as TokenResponse.
 */
package app.iamport;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every Iamport reply: code 0 on success, else a message; the payload in response.
 */
public class IamPortBase<T> {
    @SerializedName("code") private int code;
    @SerializedName("message") private String message;
    @SerializedName("response") private T response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResponse() {
        return response;
    }
}
