// Part of the Google Play Billing stand-in (not a Play Billing class): the store's state. Billing is unavailable and
// no purchase exists unless a test's own call says otherwise; no start, setting or date of the app can change it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class FakePlayStore {
    private static boolean available;
    private static final List<Purchase> purchases = new ArrayList<>();

    private FakePlayStore() {
    }

    /** For tests: makes the billing service connect (with no purchases unless added). */
    public static synchronized void setAvailable(boolean isAvailable) {
        available = isAvailable;
    }

    /** For tests: adds an owned in-app purchase and makes billing available. */
    public static synchronized void addPurchase(Purchase purchase) {
        available = true;
        purchases.add(purchase);
    }

    /** For tests: back to the default, unavailable store with no purchases. */
    public static synchronized void reset() {
        available = false;
        purchases.clear();
    }

    static synchronized boolean isAvailable() {
        return available;
    }

    static synchronized List<Purchase> purchases(String productType) {
        return BillingClient.ProductType.INAPP.equals(productType) ? new ArrayList<>(purchases) : new ArrayList<>();
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        for (Purchase p : purchases) {
            if (p.getPurchaseToken().equals(purchaseToken)) {
                p.acknowledged = true;
                return true;
            }
        }
        return false;
    }
}
