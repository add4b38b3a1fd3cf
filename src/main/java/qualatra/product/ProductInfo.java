/*
 * Holds an in-app product's id and its details, which carry only a price string; neither class has
 * setters, so both stay fixed once built and are read through their getters alone.
 */
package qualatra.product;

/**
 * An in-app product as the premium screens show it.
 */
public class ProductInfo {

    public static class Details {
        private final String price;

        public Details(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }
    }

    private final String productId;
    private final Details details;

    public ProductInfo(String productId, Details details) {
        this.productId = productId;
        this.details = details;
    }

    public String getProductId() {
        return productId;
    }

    public Details getDetails() {
        return details;
    }
}
