package qualatra.billing2;

import qualatra.b7.i;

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
    void onProductDetails(List<i> productDetails);
}
