// Stand-in for com.android.billingclient.api.BillingClientStateListener of Play billing 4.0.0.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
