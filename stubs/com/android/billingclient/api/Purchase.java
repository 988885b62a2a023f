// Stand-in for com.android.billingclient.api.Purchase of Play billing 4.0.0: a paid purchase PlayStore recorded.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks Play billing's original JSON, signature, order id and purchase state.
 */
public class Purchase {
    private final String packageName;
    private final String sku;
    private final String purchaseToken;

    Purchase(String packageName, String sku, String purchaseToken) {
        this.packageName = packageName;
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    public String getPackageName() {
        return packageName;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(List.of(sku));
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    @Override
    public String toString() {
        return "Purchase: " + sku + " " + purchaseToken;
    }
}
