package qualatra.billing2;

import com.android.billingclient.api.ProductDetails;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Listener for purchase events.
 */
public interface PurchaseListener {
    /**
     * Called when product details are updated from billing client.
     *
     * @param skuDetails A list of skuDetails
     */
    void onProductDetails(List<ProductDetails> skuDetails);

    /**
     * Called when purchases are loaded/updated from billing client.
     *
     * @param purchases A list of purchases
     */
    default void onPurchasesLoaded(List<Purchase> purchases) {
    }

    /**
     * Called when a purchase is updated.
     *
     * @param purchase The purchase
     */
    default void onPurchaseUpdated(Purchase purchase) {

    }
}
