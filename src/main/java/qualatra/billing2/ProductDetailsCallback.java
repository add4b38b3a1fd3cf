package qualatra.billing2;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * Callback for product details.
 */
public interface ProductDetailsCallback {
    /**
     * Called when product details are received or updated.
     *
     * @param productDetails A list of product details
     */
    void onProductDetails(List<ProductDetails> productDetails);
}
