// Stand-in for Google Play Billing (com.android.billingclient.api.ProductDetailsResponseListener).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
