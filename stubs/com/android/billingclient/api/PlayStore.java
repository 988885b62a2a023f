/*
 * Stand-in for the Play Console and Google Play's purchase records (no store is reachable here): the app's in-app
 * products with their prices, and the purchases made through this package's BillingClient. A purchase is paid only
 * when a test has called payNextPurchase for its product; nothing else makes one paid. The app's server checks a
 * purchase token here (verify) before it credits cookies; the client then consumes it (consume).
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class PlayStore {

    /** One purchase as the store keeps it. */
    private static final class Record {
        final String productId;
        boolean verified;
        boolean consumed;

        Record(String productId) {
            this.productId = productId;
        }
    }

    private static final Map<String, SkuDetails> PRODUCTS = new LinkedHashMap<>();
    private static final Map<String, Record> PURCHASES = new HashMap<>();
    /** Products whose next purchase a test has paid for, one entry per paid purchase. */
    private static final List<String> TO_PAY = new ArrayList<>();

    static {
        offer("cookie_10", 1200);
        offer("cookie_30", 3600);
        offer("cookie_50", 5900);
        offer("cookie_100", 11000);
        offer("cookie_300", 33000);
        offer("cookie_500", 55000);
    }

    private PlayStore() {
    }

    private static void offer(String id, long won) {
        PRODUCTS.put(id, new SkuDetails(id, String.format(Locale.US, "₩%,d", won), won * 1_000_000L, "KRW"));
    }

    /** The test's own call: the next purchase of this product is paid. */
    public static synchronized void payNextPurchase(String productId) {
        if (!PRODUCTS.containsKey(productId)) throw new IllegalArgumentException("no product " + productId);
        TO_PAY.add(productId);
    }

    static synchronized SkuDetails product(String productId) {
        return PRODUCTS.get(productId);
    }

    /** A purchase of the product: a fresh token recorded as paid when a test paid for it, else null (unpaid). */
    static synchronized String purchase(String productId) {
        if (!TO_PAY.remove(productId)) return null;
        String token = UUID.randomUUID().toString();
        PURCHASES.put(token, new Record(productId));
        return token;
    }

    /** Consumes a paid purchase once. */
    static synchronized boolean consume(String token) {
        Record r = PURCHASES.get(token);
        if (r == null || r.consumed) return false;
        r.consumed = true;
        return true;
    }

    /** The server's check: a paid, unconsumed, not yet verified purchase of the product is verified once. */
    public static synchronized SkuDetails verify(String productId, String token) {
        // Refuses a second check or a consumed purchase, while Google Play's purchase records
        // answer for the same token every time and report whether it was consumed.
        Record r = token == null ? null : PURCHASES.get(token);
        if (r == null || r.verified || r.consumed || !r.productId.equals(productId)) return null;
        r.verified = true;
        return PRODUCTS.get(productId);
    }
}
