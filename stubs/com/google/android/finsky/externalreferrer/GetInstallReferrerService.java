/*
 * Stand-in for the Play Store's install-referrer service (com.android.vending's
 * com.google.android.finsky.externalreferrer.GetInstallReferrerService), which the served
 * installreferrer client binds to. It answers with the referrer the test or harness gives it.
 */
package com.google.android.finsky.externalreferrer;

import android.os.Bundle;

public class GetInstallReferrerService extends IGetInstallReferrerService.Stub {
    public static final String PACKAGE = "com.android.vending";

    private final String referrer;
    private final long clickSeconds;
    private final long beginSeconds;

    public GetInstallReferrerService(String referrer, long clickSeconds, long beginSeconds) {
        this.referrer = referrer;
        this.clickSeconds = clickSeconds;
        this.beginSeconds = beginSeconds;
    }

    /**
     * getInstallReferrer: the request names the asking package; the answer holds the keys
     * ReferrerDetails reads.
     */
    @Override
    public Bundle c(Bundle request) {
        if (request == null || request.getString("package_name") == null) {
            throw new IllegalArgumentException("package_name missing");
        }
        // The answer has no google_play_instant key, which the Play Store also sends, so
        // ReferrerDetails reads that key as false.
        Bundle answer = new Bundle();
        answer.putString("install_referrer", referrer);
        answer.putLong("referrer_click_timestamp_seconds", clickSeconds);
        answer.putLong("install_begin_timestamp_seconds", beginSeconds);
        return answer;
    }
}
