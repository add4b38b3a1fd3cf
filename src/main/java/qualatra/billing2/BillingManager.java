/*
 * Connects an in-app purchase activity to the Play Billing client so the licence product can be
 * bought, and turns its purchase state into a licence update in LicenseManager. onCreate2 must run
 * first, because it builds billingClient. Once setup succeeds, onBillingSetupFinished loads the
 * licence product's details into productCache and queries owned purchases. Purchases from that
 * query, or from a finished billing flow, go through handlePurchases, which acknowledges new
 * purchases and updates the licence and the activity. The activity and listener are held weakly,
 * so the steps that need them read them again each time and skip their work once either has been
 * collected.
 */
package qualatra.billing2;

import android.util.Log;

import qualatra.assets.AssetPath;
import qualatra.billing.InAppPurchaseActivity;
import qualatra.billing.LicenseManager;
import qualatra.billing.LicenseType;
import qualatra.browser.BrowserLauncher;
import qualatra.config.AppConfig;
import qualatra.util2.ThreadUtils;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * Manager for billing.
 */
public class BillingManager implements BillingClientStateListener, PurchasesUpdatedListener, PurchasesResponseListener {

    private static final AssetPath logTag = new AssetPath(new byte[]{74, 119, 48, 103, 72, 66, 77, 43, 70, 104, 77, 80, 67, 119, 56, 81, 66, 67, 81, 71, 65, 104, 77, 69, 72, 103, 61, 61, 10});

    /**
     * Held weakly so this manager does not keep a finished activity alive; every use calls get()
     * and must handle null.
     */
    private final WeakReference<InAppPurchaseActivity> activityRef;
    /**
     * Also weak, so the caller has to keep its own strong reference to the listener or events stop
     * reaching it.
     */
    private final WeakReference<PurchaseListener> listenerRef;
    /**
     * Product details keyed by product id, filled by onProductDetailsResponse and read by
     * launchPurchase and the cache check in fetchProductDetails.
     */
    public final ConcurrentHashMap<String, ProductDetails> productCache = new ConcurrentHashMap<>();
    /**
     * Wraps the same map instance as productCache, so observers see later puts; each detail
     * response posts that map again to trigger an update.
     */
    public final MutableLiveData<Map<String, ProductDetails>> productCacheLive = new MutableLiveData<>(productCache);
    /**
     * Starts as an empty list and is replaced by each list passed to handlePurchases.
     */
    public final MutableLiveData<List<Purchase>> purchasesLive = new MutableLiveData<>(new ArrayList<>());
    /**
     * Assigned in onCreate2, which therefore has to run before the other public methods.
     */
    private BillingClient billingClient;

    /**
     * Constructor for BillingManager.
     *
     * @param activity The activity for billing flow
     * @param listener A listener for purchase events
     */
    public BillingManager(final InAppPurchaseActivity activity, final PurchaseListener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * Invoked when the licence purchase is in the purchased state.
     */
    private static void lockUi(InAppPurchaseActivity activity) {
        // checkPurchase2 posts this call through runOnUiThread, so the activity hears of the
        // change on its UI thread.
        activity.onConnectionChanged(true);
    }

    /**
     * Invoked when the licence purchase is not in the purchased state.
     */
    private static void unlockUi(InAppPurchaseActivity activity) {
        activity.onConnectionChanged(false);
    }

    /**
     * Creates the billing client and starts connecting.
     */
    public void onCreate2() {
        Log.d(logTag.get(), "onCreate() called");
        InAppPurchaseActivity activity = activityRef.get();
        // With the activity already collected there is no context for the builder, so no client is
        // created.
        if (activity == null) return;
        try {
            billingClient = BillingClient.newBuilder(activity)
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
            // Starts the asynchronous connection; completion is reported to
            // onBillingSetupFinished, and finished billing flows arrive in onPurchasesUpdated
            // because this object is the listener.
            ensureConnected();
        } catch (Exception ex) {
            Log.e(logTag.get(), ex.getMessage(), ex);
        }
    }

    /**
     * Ends the billing connection if it is ready.
     */
    public void onDestroy() {
        try {
            // A client that is not ready, for example one still connecting, is left as it is.
            if (billingClient.isReady()) {
                billingClient.endConnection();
            }
        } catch (Exception ex) {
            Log.e(logTag.get(), ex.getMessage(), ex);
        }
    }

    /**
     * Queries purchases when connected; otherwise starts connecting.
     */
    public void onResume() {
        try {
            // ensureConnected also answers true while the client is still connecting, and then the
            // query is sent before setup has finished; when it answers false, the connection it
            // starts leads to onBillingSetupFinished, which queries purchases itself.
            if (ensureConnected()) {
                queryPurchases();
            }
        } catch (Exception ex) {
            Log.e(logTag.get(), ex.getMessage(), ex);
        }
    }

    /**
     * Checks the purchase state and updates the licence.
     *
     * @param purchase The purchase to check
     */
    public void checkPurchase2(Purchase purchase) {
        Log.d(logTag.get(), "checkPurchase() called with: purchase = [" + purchase + "]");
        InAppPurchaseActivity activity = activityRef.get();
        if (activity == null) return;
        try {
            // A purchase that does not list LicenseManager.productId among its SKUs leaves the
            // licence untouched.
            if (purchase == null || !purchase.getSkus().contains(LicenseManager.productId)) return;
            // 1: purchased
            if (purchase.getPurchaseState() == 1) {
                // Only the activity update is moved to the UI thread; the licence call runs on
                // whichever thread called checkPurchase2.
                LicenseManager.grantLicense(activity, true, true);
                activity.runOnUiThread(() -> lockUi(activity));
            } else {
                // handlePurchase calls checkPurchase2 only for purchased entries, so from there
                // this branch is not reached; it runs only for other callers that pass a purchase
                // in another state.
                LicenseManager.grantLicense(activity, false, true);
                activity.runOnUiThread(() -> unlockUi(activity));
            }
        } catch (Exception ex) {
            Log.e(logTag.get(), ex.getMessage(), ex);
        }
    }

    /**
     * Launches the purchase flow for a given productId.
     *
     * @param productId     The ID of the product to purchase
     * @param errorCallback Receives the error if the flow cannot be started
     */
    public void launchPurchase(String productId, Consumer<BillingError> errorCallback) {
        // In the free edition with an upgrade URL set, buying is replaced by opening that URL in a
        // browser, and errorCallback is not called.
        if (LicenseType.fromLabel(AppConfig.edition) == LicenseType.FREE && AppConfig.upgradeUrl != null) {
            InAppPurchaseActivity activity = activityRef.get();
            if (activity != null) {
                BrowserLauncher.openUrl(activity, AppConfig.upgradeUrl);
            }
            return;
        }
        // Billing client must be connected (2)
        if (billingClient.getConnectionState() != 2) {
            // A connection is started for later, but this call still fails at once with
            // CANNOT_CONNECT_TO_GOOGLE_PLAY; the purchase is not resumed after connecting, so the
            // caller has to call again.
            ensureConnected();
            if (errorCallback != null) {
                errorCallback.accept(BillingError.CANNOT_CONNECT_TO_GOOGLE_PLAY);
            }
            return;
        }

        // A cached product launches the flow directly on the calling thread; on a miss the product
        // is queried and handling continues in handleQueryResult, which switches to the UI thread.
        ProductDetails productDetail = productCache.get(productId);
        if (productDetail != null) {
            launchBillingFlow(productDetail);
        } else {
            // Query the specific product
            fetchProductDetails(Arrays.asList(productId),
                    productDetails -> handleQueryResult(productId, errorCallback, productDetails));
        }
    }

    /**
     * Callback for querying purchases.
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult a, List<Purchase> list) {
        Log.d(logTag.get(), "onQueryPurchasesResponse billingResult.getResponseCode() = " + a.getResponseCode());
        Log.d(logTag.get(), "onQueryPurchasesResponse() called purchases = [" + list + "]");

        // 0: OK, 1: user canceled
        if (a.getResponseCode() == 0) {
            handlePurchases(list);
        } else if (a.getResponseCode() == 1) {
            // Only a cancel code is logged; any other non-OK code falls through without being
            // handled or logged.
            logResponseCode(a.getResponseCode());
        }
    }

    /**
     * Callback for when the billing client setup finishes. Fetches the licence product details and queries purchases.
     *
     * @param a The billing result
     */
    @Override
    public void onBillingSetupFinished(BillingResult a) {
        // A failed setup is only logged and no retry starts here; a later ensureConnected call can
        // start a new connection.
        if (a.getResponseCode() != 0) {
            logResponseCode(a.getResponseCode());
        } else {
            // A null callback makes fetchProductDetails always query the service, refreshing the
            // cached licence product details.
            fetchProductDetails(Arrays.asList(LicenseManager.productId), null);
            queryPurchases();
        }
    }

    /**
     * Called when the billing service disconnects.
     */
    @Override
    public void onBillingServiceDisconnected() {
        // Nothing reconnects here; the next ensureConnected call, from onResume or launchPurchase,
        // starts a new connection if the state is neither connected nor connecting.
        Log.d(logTag.get(), "onBillingServiceDisconnected() called");
    }

    /**
     * Callback for purchase updates.
     */
    @Override
    public void onPurchasesUpdated(BillingResult a, List<Purchase> list) {
        Log.d(logTag.get(), "onPurchasesUpdated billingResult.getResponseCode() = " + a.getResponseCode());
        Log.d(logTag.get(), "onPurchasesUpdated() called purchases = [" + list + "]");

        // 0: OK, 1: user canceled
        if (a.getResponseCode() == 0 && list != null) {
            handlePurchases(list);
        } else if (a.getResponseCode() == 1) {
            logResponseCode(a.getResponseCode());
        }
    }

    /**
     * Answers true when the client is connected or already connecting, so callers never start a
     * second connection; otherwise it starts one and answers false. Any exception, including the
     * one thrown when onCreate2 has not yet created the client, is logged and gives false.
     */
    private boolean ensureConnected() {
        try {
            // 2: connected, 1: connecting
            if (billingClient.getConnectionState() != 2 &&
                    billingClient.getConnectionState() != 1) {
                Log.d(logTag.get(), "startConnectionIfNeeded() called. billing client is not connected. starting new connection.");
                billingClient.startConnection(this);
                return false;
            }
            return true;
        } catch (Exception ex) {
            Log.e(logTag.get(), ex.getMessage(), ex);
            return false;
        }
    }

    /**
     * Publishes the list, then handles each purchase, then notifies the listener.
     * onPurchasesLoaded therefore runs after checkPurchase2 has updated the licence for purchased
     * entries, though acknowledgements may still be pending.
     */
    private void handlePurchases(List<Purchase> purchases) {
        purchasesLive.postValue(purchases);
        for (Purchase purchase : purchases) {
            handlePurchase(purchase);
        }
        PurchaseListener listener = listenerRef.get();
        if (listener != null) {
            listener.onPurchasesLoaded(purchases);
        }
    }

    /**
     * Asks for owned in-app purchases; the answer arrives asynchronously in
     * onQueryPurchasesResponse because this object is passed as the listener.
     */
    private void queryPurchases() {
        try {
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType("inapp")
                    .build();
            this.billingClient.queryPurchasesAsync(queryPurchasesParams, BillingManager.this);
        } catch (Exception ex) {
            Log.e(logTag.get(), ex.getMessage(), ex);
        }
    }

    private void logResponseCode(int responseCode) {
        Log.d(logTag.get(), "responseCode = " + responseCode);
    }

    private void noOp() {
    }

    /**
     * Only purchased entries are handled. An unacknowledged one is acknowledged asynchronously,
     * while checkPurchase2 runs right away without waiting for that.
     */
    private void handlePurchase(Purchase purchase) {
        List<String> purchaseProducts = purchase.getProducts();
        Log.d(logTag.get(), "handlePurchase products = " + purchaseProducts);
        // 1: purchased
        if (purchase.getPurchaseState() == 1) {
            if (!purchase.isAcknowledged()) {
                // Acknowledge the purchase if it hasn't already been acknowledged.
                AcknowledgePurchaseParams ackParams = AcknowledgePurchaseParams
                        .newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                // notifyPurchase ignores the result, so the listener hears of the purchase whether
                // or not acknowledgement worked; a purchase that was already acknowledged never
                // reaches onPurchaseUpdated.
                AcknowledgePurchaseResponseListener ackPurchaseResponseListener = billingResult -> notifyPurchase(purchase, billingResult);
                billingClient.acknowledgePurchase(ackParams, ackPurchaseResponseListener);
            }
            checkPurchase2(purchase);
        }
    }

    private void notifyPurchase(Purchase purchase, BillingResult billingResult) {
        PurchaseListener listener = listenerRef.get();
        if (listener != null) {
            listener.onPurchaseUpdated(purchase);
        }
    }

    /**
     * Takes the first returned detail whose product id equals productId. For a request for "x", a
     * result holding details for "x" launches the flow on the UI thread, while an unmatched or
     * empty list reports CANNOT_FETCH_PRODUCT_DETAILS. If the activity is gone, neither happens.
     */
    private void handleQueryResult(String productId, Consumer<BillingError> errorCallback, List<ProductDetails> productDetails) {
        ProductDetails productDetail = productDetails.stream()
                .filter(pd -> matchesProductId(productId, pd))
                .findFirst()
                .orElse(null);
        if (productDetail != null) {
            // Launch the billing flow from UI thread
            InAppPurchaseActivity activity = activityRef.get();
            if (activity != null) {
                activity.runOnUiThread(() -> launchFlow(productDetail));
            }
        } else {
            // Product not found
            if (errorCallback != null) {
                errorCallback.accept(BillingError.CANNOT_FETCH_PRODUCT_DETAILS);
            }
        }
    }

    private void launchFlow(ProductDetails detail) {
        launchBillingFlow(detail);
    }

    private static boolean matchesProductId(String productId, ProductDetails pd) {
        return productId.equals(pd.getProductId());
    }

    /**
     * Launches the billing flow.
     *
     * @param productDetail The product details to purchase
     */
    private void launchBillingFlow(ProductDetails productDetail) {
        // Returns without effect when the activity is gone or finishing, since the flow is
        // launched over that activity.
        InAppPurchaseActivity activity = activityRef.get();
        if (activity == null) return;
        if (activity.isFinishing()) {
            return;
        }
        // Build the list of ProductDetailsParams
        List productDetailsParamsList = Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetail)
                        .build()
        );

        // Build the billing flow parameters
        BillingFlowParams billingFlowParams = BillingFlowParams
                .newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        // Launch the billing flow
        int responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).getResponseCode();
        // A non-OK launch code is only logged, through a post to the main thread; nothing reaches
        // launchPurchase's errorCallback.
        if (responseCode != 0) {
            ThreadUtils.postToMainThread(() -> reportResponseCode(responseCode));
        }
    }

    private void reportResponseCode(int responseCode) {
        logResponseCode(responseCode);
    }

    /**
     * A missing key counts as not cached; the ConcurrentHashMap cannot hold null values.
     */
    private boolean hasCachedProduct(final String productId) {
        return this.productCache.get(productId) != null;
    }

    private ProductDetails getCachedProduct(final String productId) {
        return this.productCache.get(productId);
    }

    /**
     * Fetches the product details for a list of product IDs.
     *
     * @param productIds Product IDs to look up
     * @param callback   Receives the product details, may be null
     */
    public void fetchProductDetails(final List<String> productIds, ProductDetailsCallback callback) {
        // If all product details are already in cache then use those from cache to skip network request
        if (callback != null && productIds.stream().allMatch(this::hasCachedProduct)) {
            // The shortcut needs a callback: with null, the query always runs. An empty productIds
            // list also passes allMatch, so the callback then gets an empty list and no query is
            // made.
            List<ProductDetails> result = productIds.stream()
                    .map(this::getCachedProduct)
                    .collect(Collectors.toList());
            callback.onProductDetails(result);
            Log.d(logTag.get(), "fetchProductDetails use cache: " + result);
            return;
        }

        // List of QueryProductDetailsParams
        List<QueryProductDetailsParams.Product> productList = productIds.stream()
                .map(BillingManager::buildProductQuery)
                .collect(Collectors.toList());

        // Build the query parameters
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        // Query product details
        ProductDetailsResponseListener productDetailsResponseListener = (billingResult, productDetailsList) ->
                onProductDetailsResponse(callback, billingResult, productDetailsList);

        // The answer comes back in onProductDetailsResponse, which also fills productCache.
        this.billingClient.queryProductDetailsAsync(params, productDetailsResponseListener);
    }

    /**
     * Each id is queried as an in-app product, the same product type that queryPurchases uses.
     */
    private static QueryProductDetailsParams.Product buildProductQuery(String productId) {
        return QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType("inapp")
                .build();
    }

    /**
     * An empty response returns before the callback, the cache and the listener, so a cache miss
     * in launchPurchase then gets neither a flow nor an error. Otherwise the callback sees the
     * details before they are cached, and the listener gets every cached product, not only those
     * in this response.
     */
    private void onProductDetailsResponse(ProductDetailsCallback callback, BillingResult billingResult, List<ProductDetails> productDetailsList) {
        Log.d(logTag.get(), "billingResult.getResponseCode() = " + billingResult.getResponseCode());
        Log.d(logTag.get(), "onSkuDetailsResponse() called with: productDetailsList = [" + productDetailsList + "]");
        if (productDetailsList.isEmpty()) {
            Log.d(logTag.get(), "List<ProductDetails> skuDetailsList is empty");
            return;
        }
        if (callback != null) {
            callback.onProductDetails(productDetailsList);
        }
        try {
            // Put data in cache and update the observable
            for (ProductDetails productDetail : productDetailsList) {
                this.productCache.put(productDetail.getProductId(), productDetail);
            }
            // Notify listener of product details update
            PurchaseListener listener = listenerRef.get();
            if (listener != null) {
                listener.onProductDetails(new ArrayList<>(this.productCache.values()));
            }
            // postValue delivers on the main thread, and several posts made before delivery
            // collapse into one update of the same map.
            this.productCacheLive.postValue(this.productCache);
        } catch (Exception ex) {
            Log.e(logTag.get(), ex.getMessage(), ex);
        }
    }
}
