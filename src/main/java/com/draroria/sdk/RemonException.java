package com.draroria.sdk;

import com.draroria.sdk.util.Logger;

/**
 * Throwing when error occured
 */
public class RemonException extends Exception {

    private RemonError error;
    private int errorCode;
    private String description;

    /**
     * RemonException 기본 생성자
     * @param RemonError RemonError 에러 객체
     * @param errorCode 에러 값
     * @param description 에러 설명
     */
    public RemonException(RemonError RemonError, int errorCode, String description) {
        this.error = RemonError;
        this.errorCode = errorCode;
        this.description = description;
    }

    /**
     * The cause is passed to Exception, so printStackTrace also shows it.
     */
    public RemonException(Throwable cause, RemonError RemonError, int errorCode, String description) {
        super(cause);
        this.error = RemonError;
        this.errorCode = errorCode;
        this.description = description;
    }

    /**
     * 에러 설명
     * @return
     */
    public String getDescription() { return description; }

    /**
     * 에러 Code 값
     * @return
     */
    public int getErrorCode() { return errorCode; }

    /**
     * {@link RemonError} 객체
     * @return
     */
    public RemonError getRemonError() { return error; }

    /**
     * Remon 에서 사용할 에러 로그
     * @return
     */
    public String getRemonErrorLog() {
        // Two lines, code then description. A null description prints as "null".
        return ("Remon Error Code : " + errorCode) + "\n" +
                ("Remon Error Description :" + description);
    }

    /**
     * Remon 에서 에러 발생 시 로그
     */
    public void printRemonStackTrace() {
        // Appending "" turns the int, or a null description, into printable text.
        Logger.w("Remon Error Code : ", errorCode + "");
        Logger.w("Remon Error Description : ", description + "");
        printStackTrace();
    }
}
