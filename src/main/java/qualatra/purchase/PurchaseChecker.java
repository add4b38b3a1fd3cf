package qualatra.purchase;

import android.content.Context;

import qualatra.billing.LicenseManager;

/**
 * Whether the user bought the app: the licence the billing side recorded.
 */
public class PurchaseChecker {
    private final Context context;

    public PurchaseChecker(Context context) {
        this.context = context;
    }

    public boolean isPurchased() {
        return LicenseManager.isLicensed(context);
    }
}
