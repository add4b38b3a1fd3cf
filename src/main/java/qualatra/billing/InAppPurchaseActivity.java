package qualatra.billing;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import qualatra.ads.AdsSupportActivity;
import qualatra.billing2.BillingError;
import qualatra.billing2.BillingManager;
import qualatra.billing2.PurchaseListener;
import qualatra.product.ProductInfo;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * A screen that can sell premium: it owns a billing connection while it exists, keeps the premium
 * product's details and starts the purchase.
 */
public abstract class InAppPurchaseActivity extends AdsSupportActivity implements PurchaseListener {

    private static final String TAG = "InAppPurchaseActivity";

    public BillingManager billingManager;

    private final MutableLiveData<ProductInfo> premiumProductDetails = new MutableLiveData<>();

    /**
     * A screen's ad placement is its screen name.
     */
    @Override
    public String getAdUnitKey() {
        return getScreenName();
    }

    public LiveData<ProductInfo> getPremiumProductDetails() {
        return premiumProductDetails;
    }

    public void purchasePremium() {
        billingManager.launchPurchase(LicenseManager.productId, this::onBillingStatus);
    }

    public void openUpgrade() {
        purchasePremium();
    }

    public void onBillingStatus(BillingError error) {
        Log.d(TAG, "purchase not started: " + error);
    }

    /**
     * Told the licence state after a purchase was checked.
     */
    public void onConnectionChanged(boolean licensed) {
    }

    /**
     * Drops what only unlicensed users see: the ad banner and the upgrade menu items.
     */
    public void refreshUi() {
        hideBannerContainer();
        invalidateOptionsMenu();
    }

    @Override
    public void onProductDetails(List<ProductDetails> productDetails) {
        for (ProductDetails details : productDetails) {
            if (LicenseManager.productId.equals(details.getProductId())) {
                ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
                String price = offer != null ? offer.getFormattedPrice() : null;
                premiumProductDetails.postValue(new ProductInfo(details.getProductId(), new ProductInfo.Details(price)));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingManager = new BillingManager(this, this);
        billingManager.onCreate2();
    }

    @Override
    public void onResume() {
        super.onResume();
        billingManager.onResume();
    }

    @Override
    public void onDestroy() {
        billingManager.onDestroy();
        super.onDestroy();
    }
}
