package qualatra.billing2;

/**
 * Errors related to billing.
 */
public enum BillingError {

    /**
     * If the app cannot connect to Google Play.
     */
    CANNOT_CONNECT_TO_GOOGLE_PLAY,

    /**
     * If we cannot fetch the product details from Google Play.
     */
    CANNOT_FETCH_PRODUCT_DETAILS
}
