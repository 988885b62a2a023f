// Stand-in for com.google.android.gms.ads.LoadAdError of Google Mobile Ads (play-services-ads is not served).
package com.google.android.gms.ads;

/** Why an ad request failed: a code (AdRequest.ERROR_CODE_*), a message and the domain that set it. */
public final class LoadAdError {

    private final int code;
    private final String message;
    private final String domain;

    /**
     * Unlike the library's class, this has no AdError parent, cause or response info.
     */
    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "LoadAdError{Code: " + code + ", Message: " + message + ", Domain: " + domain + "}";
    }
}
