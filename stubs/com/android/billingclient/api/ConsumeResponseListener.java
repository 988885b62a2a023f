// Stand-in for com.android.billingclient.api.ConsumeResponseListener of Play billing 4.0.0.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
