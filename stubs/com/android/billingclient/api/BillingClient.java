// Stand-in for Google Play Billing (com.android.billingclient.api.BillingClient): there is no Play Store here. By
// default billing is unavailable: setup answers BILLING_UNAVAILABLE, nothing can be bought and no purchase exists,
// so the app stays unpaid. Only a test's own call on FakePlayStore can make billing available or add a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ConnectionState {
        public static final int DISCONNECTED = 0;
        public static final int CONNECTING = 1;
        public static final int CONNECTED = 2;
        public static final int CLOSED = 3;

        private ConnectionState() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private int connectionState = ConnectionState.DISCONNECTED;

    BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /**
     * The context is ignored in this stub; the real builder keeps it, and its build() rejects a
     * missing context.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, and build() does not require it, while the real builder's build()
         * throws when pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private BillingResult unlessReady() {
        if (connectionState != ConnectionState.CONNECTED) {
            return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
        }
        return null;
    }

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    /**
     * This stub only answers setup on the main looper and never calls
     * onBillingServiceDisconnected; a real client calls that when its connection to the Play
     * service drops.
     */
    public void startConnection(BillingClientStateListener listener) {
        if (connectionState == ConnectionState.CLOSED) {
            post(() -> listener.onBillingSetupFinished(
                    BillingResult.of(BillingResponseCode.DEVELOPER_ERROR, "Client was already closed.")));
            return;
        }
        if (FakePlayStore.isAvailable()) {
            connectionState = ConnectionState.CONNECTED;
            post(() -> listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, "")));
        } else {
            connectionState = ConnectionState.DISCONNECTED;
            post(() -> listener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.BILLING_UNAVAILABLE,
                    "Google Play Billing is not available on this device.")));
        }
    }

    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        BillingResult error = unlessReady();
        List<Purchase> purchases = error == null ? FakePlayStore.purchases(params.getProductType()) : new ArrayList<>();
        BillingResult result = error != null ? error : BillingResult.of(BillingResponseCode.OK, "");
        post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }

    /** No product is offered here: the answer is an empty list. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        BillingResult error = unlessReady();
        BillingResult result = error != null ? error : BillingResult.of(BillingResponseCode.OK, "");
        post(() -> listener.onProductDetailsResponse(result, new ArrayList<>()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        BillingResult error = unlessReady();
        BillingResult result;
        if (error != null) {
            result = error;
        } else if (FakePlayStore.acknowledge(params.getPurchaseToken())) {
            result = BillingResult.of(BillingResponseCode.OK, "");
        } else {
            result = BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token.");
        }
        post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    /** Nothing can be bought here; the purchases listener is not called. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult error = unlessReady();
        return error != null ? error
                : BillingResult.of(BillingResponseCode.ITEM_UNAVAILABLE, "No product can be bought in this build.");
    }
}
