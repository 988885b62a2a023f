// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener of Play billing 4.0.0.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
