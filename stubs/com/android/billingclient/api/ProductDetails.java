// Stand-in for Google Play Billing (com.android.billingclient.api.ProductDetails): no product is offered here, so no
// instance is ever made.
package com.android.billingclient.api;

public abstract class ProductDetails {
    public abstract String getProductId();

    public abstract String getProductType();

    public abstract String getTitle();

    public abstract OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails();

    public abstract static class OneTimePurchaseOfferDetails {
        public abstract String getFormattedPrice();

        public abstract long getPriceAmountMicros();

        public abstract String getPriceCurrencyCode();
    }
}
