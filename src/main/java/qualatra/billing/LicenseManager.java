package qualatra.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * The premium licence. A user is unlicensed until a confirmed purchase grants the licence; the
 * grant is kept in the app's private preferences.
 */
public final class LicenseManager {

    /**
     * The in-app product that unlocks premium, and the account values the Application sets.
     */
    public static String productId = "";
    public static String licenseKey;
    public static String accountKey;
    public static String accountSecret;

    private static final String PREFS_NAME = "license";
    private static final String KEY_LICENSED = "licensed";
    private static final String STORE_PACKAGE = "com.android.vending";

    /**
     * A grant that was not kept, valid until the process ends.
     */
    private static Boolean sessionLicense;

    private LicenseManager() {
    }

    public static boolean isLicensed(Context context) {
        Boolean session = sessionLicense;
        if (session != null) {
            return session;
        }
        if (context == null) {
            return false;
        }
        return prefs(context).getBoolean(KEY_LICENSED, false);
    }

    public static boolean isUnlicensed(Context context) {
        return !isLicensed(context);
    }

    /**
     * Sets the licence from a checked purchase state. persist keeps it across restarts.
     */
    public static void grantLicense(Context context, boolean licensed, boolean persist) {
        if (persist) {
            sessionLicense = null;
            prefs(context).edit().putBoolean(KEY_LICENSED, licensed).apply();
        } else {
            sessionLicense = licensed;
        }
    }

    /**
     * Purchases go through the Play Store, so billing is available only where it is installed.
     */
    public static boolean isBillingAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
