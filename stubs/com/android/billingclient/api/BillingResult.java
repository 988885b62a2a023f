// Stand-in for com.android.billingclient.api.BillingResult of Play billing 4.0.0.
package com.android.billingclient.api;

/**
 * Lacks Play billing's debug message.
 */
public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
