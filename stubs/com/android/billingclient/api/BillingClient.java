/*
 * Stand-in for com.android.billingclient.api.BillingClient of Play billing 4.0.0 (the served client can reach no
 * store here). It connects at once, lists PlayStore's in-app products, and answers a purchase flow through the
 * purchases listener: OK with a Purchase when a test paid for it (PlayStore.payNextPurchase), else USER_CANCELED
 * with no purchase (unpaid). Consuming works once per paid purchase. Listeners hear on the main thread.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    /** The response codes this stand-in answers (values as in Play billing). */
    public @interface BillingResponseCode {
        /**
         * Play billing also has codes such as ERROR, DEVELOPER_ERROR and ITEM_ALREADY_OWNED.
         */
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int ITEM_NOT_OWNED = 8;
    }

    private final Context context;
    private final PurchasesUpdatedListener purchasesListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean connected;

    BillingClient(Context context, PurchasesUpdatedListener purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Succeeds at once and never calls onBillingServiceDisconnected; Play billing binds to a
     * service, which can fail or drop.
     */
    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        main.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void endConnection() {
        connected = false;
    }

    /** The asked in-app products that PlayStore lists, in the asked order. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!connected) {
            main.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        // Any type but inapp gives OK with an empty list; Play billing also lists subscriptions.
        if ("inapp".equals(params.type)) {
            for (String sku : params.skus) {
                SkuDetails details = PlayStore.product(sku);
                if (details != null) found.add(details);
            }
        }
        main.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
    }

    /** Starts the purchase; its outcome reaches the purchases listener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        String sku = params.skuDetails == null ? null : params.skuDetails.getSku();
        if (sku == null || PlayStore.product(sku) == null) return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
        String token = PlayStore.purchase(sku);
        main.post(() -> {
            if (token == null) {
                purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
            } else {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(new Purchase(context.getPackageName(), sku, token));
                purchasesListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        int code = !connected ? BillingResponseCode.SERVICE_DISCONNECTED
                : PlayStore.consume(token) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        main.post(() -> listener.onConsumeResponse(new BillingResult(code), token));
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, and build doesn't need it; Play billing's build throws
         * IllegalArgumentException without this call.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(context, listener);
        }
    }
}
