package qualatra.billing2;

import android.util.Log;

import qualatra.assets.AssetPath;
import qualatra.billing.InAppPurchaseActivity;
import qualatra.billing.LicenseManager;
import qualatra.billing.LicenseType;
import qualatra.browser.BrowserLauncher;
import qualatra.config.AppConfig;
import qualatra.util2.ThreadUtils;
import qualatra.b7.a_2;
import qualatra.b7.b;
import qualatra.b7.d;
import qualatra.b7.f;
import qualatra.b7.g;
import qualatra.b7.i;
import qualatra.b7.j;
import qualatra.b7.k;
import qualatra.b7.l;
import qualatra.b7.m;
import qualatra.b7.n;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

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
public class BillingManager implements f, l, k {

    private static final AssetPath logTag = new AssetPath(new byte[]{74, 119, 48, 103, 72, 66, 77, 43, 70, 104, 77, 80, 67, 119, 56, 81, 66, 67, 81, 71, 65, 104, 77, 69, 72, 103, 61, 61, 10});

    private final WeakReference<InAppPurchaseActivity> activityRef;
    private final WeakReference<PurchaseListener> listenerRef;
    public final ConcurrentHashMap<String, i> productCache = new ConcurrentHashMap<>();
    public final qualatra.f1.l<Map<String, i>> productCacheLive = new qualatra.f1.l<>(productCache);
    public final qualatra.f1.l<List<Purchase>> purchasesLive = new qualatra.f1.l<>(new ArrayList<>());
    private d billingClient;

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
        if (activity == null) return;
        try {
            billingClient = d.f(activity)
                    .c(this)
                    .b()
                    .a();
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
            if (billingClient.d()) {
                billingClient.b();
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
            if (purchase == null || !purchase.k().contains(LicenseManager.productId)) return;
            // 1: purchased
            if (purchase.f() == 1) {
                LicenseManager.grantLicense(activity, true, true);
                activity.runOnUiThread(() -> lockUi(activity));
            } else {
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
        if (LicenseType.fromLabel(AppConfig.edition) == LicenseType.FREE && AppConfig.upgradeUrl != null) {
            InAppPurchaseActivity activity = activityRef.get();
            if (activity != null) {
                BrowserLauncher.open(activity, AppConfig.upgradeUrl);
            }
            return;
        }
        // Billing client must be connected (2)
        if (billingClient.c() != 2) {
            ensureConnected();
            if (errorCallback != null) {
                errorCallback.accept(BillingError.CANNOT_CONNECT_TO_GOOGLE_PLAY);
            }
            return;
        }

        i productDetail = productCache.get(productId);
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
    public void a(BillingResult a, List<Purchase> list) {
        Log.d(logTag.get(), "onQueryPurchasesResponse billingResult.getResponseCode() = " + a.b());
        Log.d(logTag.get(), "onQueryPurchasesResponse() called purchases = [" + list + "]");

        // 0: OK, 1: user canceled
        if (a.b() == 0) {
            handlePurchases(list);
        } else if (a.b() == 1) {
            logResponseCode(a.b());
        }
    }

    /**
     * Callback for when the billing client setup finishes. Fetches the licence product details and queries purchases.
     *
     * @param a The billing result
     */
    @Override
    public void b(BillingResult a) {
        if (a.b() != 0) {
            logResponseCode(a.b());
        } else {
            fetchProductDetails(Arrays.asList(LicenseManager.productId), null);
            queryPurchases();
        }
    }

    /**
     * Called when the billing service disconnects.
     */
    @Override
    public void c() {
        Log.d(logTag.get(), "onBillingServiceDisconnected() called");
    }

    /**
     * Callback for purchase updates.
     */
    @Override
    public void d(BillingResult a, List<Purchase> list) {
        Log.d(logTag.get(), "onPurchasesUpdated billingResult.getResponseCode() = " + a.b());
        Log.d(logTag.get(), "onPurchasesUpdated() called purchases = [" + list + "]");

        // 0: OK, 1: user canceled
        if (a.b() == 0 && list != null) {
            handlePurchases(list);
        } else if (a.b() == 1) {
            logResponseCode(a.b());
        }
    }

    private boolean ensureConnected() {
        try {
            // 2: connected, 1: connecting
            if (billingClient.c() != 2 &&
                    billingClient.c() != 1) {
                Log.d(logTag.get(), "startConnectionIfNeeded() called. billing client is not connected. starting new connection.");
                billingClient.i(this);
                return false;
            }
            return true;
        } catch (Exception ex) {
            Log.e(logTag.get(), ex.getMessage(), ex);
            return false;
        }
    }

    private void handlePurchases(List<Purchase> purchases) {
        purchasesLive.l(purchases);
        for (Purchase purchase : purchases) {
            handlePurchase(purchase);
        }
        PurchaseListener listener = listenerRef.get();
        if (listener != null) {
            listener.onPurchasesLoaded(purchases);
        }
    }

    private void queryPurchases() {
        try {
            n queryPurchasesParams = n.a()
                    .b("inapp")
                    .a();
            this.billingClient.h(queryPurchasesParams, BillingManager.this);
        } catch (Exception ex) {
            Log.e(logTag.get(), ex.getMessage(), ex);
        }
    }

    private void logResponseCode(int responseCode) {
        Log.d(logTag.get(), "responseCode = " + responseCode);
    }

    private void noOp() {
    }

    private void handlePurchase(Purchase purchase) {
        List<String> purchaseProducts = purchase.e();
        Log.d(logTag.get(), "handlePurchase products = " + purchaseProducts);
        // 1: purchased
        if (purchase.f() == 1) {
            if (!purchase.l()) {
                // Acknowledge the purchase if it hasn't already been acknowledged.
                a_2 ackParams = a_2
                        .b()
                        .b(purchase.h())
                        .a();
                b ackPurchaseResponseListener = billingResult -> notifyPurchase(purchase, billingResult);
                billingClient.a(ackParams, ackPurchaseResponseListener);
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

    private void handleQueryResult(String productId, Consumer<BillingError> errorCallback, List<i> productDetails) {
        i productDetail = productDetails.stream()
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

    private void launchFlow(i detail) {
        launchBillingFlow(detail);
    }

    private static boolean matchesProductId(String productId, i pd) {
        return productId.equals(pd.b());
    }

    /**
     * Launches the billing flow.
     *
     * @param productDetail The product details to purchase
     */
    private void launchBillingFlow(i productDetail) {
        InAppPurchaseActivity activity = activityRef.get();
        if (activity == null) return;
        if (activity.isFinishing()) {
            return;
        }
        // Build the list of ProductDetailsParams
        List productDetailsParamsList = Collections.singletonList(
                g.b.a()
                        .b(productDetail)
                        .a()
        );

        // Build the billing flow parameters
        g billingFlowParams = g
                .a()
                .b(productDetailsParamsList)
                .a();

        // Launch the billing flow
        int responseCode = billingClient.e(activity, billingFlowParams).b();
        if (responseCode != 0) {
            ThreadUtils.post(() -> reportResponseCode(responseCode));
        }
    }

    private void reportResponseCode(int responseCode) {
        logResponseCode(responseCode);
    }

    private boolean hasCachedProduct(final String productId) {
        return this.productCache.get(productId) != null;
    }

    private i getCachedProduct(final String productId) {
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
            List<i> result = productIds.stream()
                    .map(this::getCachedProduct)
                    .collect(Collectors.toList());
            callback.onProductDetails(result);
            Log.d(logTag.get(), "fetchProductDetails use cache: " + result);
            return;
        }

        // List of QueryProductDetailsParams
        List<m.b> productList = productIds.stream()
                .map(BillingManager::buildProductQuery)
                .collect(Collectors.toList());

        // Build the query parameters
        m params = m.a()
                .b(productList)
                .a();

        // Query product details
        j productDetailsResponseListener = (billingResult, productDetailsList) ->
                onProductDetailsResponse(callback, billingResult, productDetailsList);

        this.billingClient.g(params, productDetailsResponseListener);
    }

    private static m.b buildProductQuery(String productId) {
        return m.b.a()
                .b(productId)
                .c("inapp")
                .a();
    }

    private void onProductDetailsResponse(ProductDetailsCallback callback, BillingResult billingResult, List<i> productDetailsList) {
        Log.d(logTag.get(), "billingResult.getResponseCode() = " + billingResult.b());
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
            for (i productDetail : productDetailsList) {
                this.productCache.put(productDetail.b(), productDetail);
            }
            // Notify listener of product details update
            PurchaseListener listener = listenerRef.get();
            if (listener != null) {
                listener.onProductDetails(new ArrayList<>(this.productCache.values()));
            }
            this.productCacheLive.l(this.productCache);
        } catch (Exception ex) {
            Log.e(logTag.get(), ex.getMessage(), ex);
        }
    }
}
