/*
 * Opens the premium screen as a user reaches it. A bare host activity calls
 * MenuActionHandler.openSettings, the settings screen is built from the intent that call queued,
 * its Upgrade item is clicked, and the premium screen is built from the request-6032 intent.
 * FakePlayStore and FirebaseRemoteConfig are static, so purchases and config defaults outlive a
 * test unless resetStore clears them. The tests cover the feature list, a purchase the store
 * cannot make, restoring a stored purchase when the screen opens, the discount banner, and a
 * locked settings switch leading to the same premium request.
 */
package advanced.scientific.calculator.calc991.plus.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.settings.PreferencesActivity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.FakePlayStore;
import com.android.billingclient.api.Purchase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import qualatra.billing.LicenseManager;
import qualatra.config.AppConfig;
import qualatra.navigation.MenuActionHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * The premium screen an unlicensed user reaches from a screen's "Upgrade" item (request 6032): the feature list,
 * a purchase that the store cannot make, and the restore of a purchase the store reports.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumFeaturesTest {
    /**
     * The application context, passed to LicenseManager when checking the licence.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void resetStore() {
        // Without this reset, the purchase added by the restore test would license the app in
        // later tests, and the 30% discount defaults would stay in place.
        FakePlayStore.reset();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(AppConfig.defaults());
    }

    /**
     * Each call builds a new host, settings screen and premium screen. The request code is checked
     * on the way, so a broken path fails here, not later in the test.
     */
    private ytivitcAserutaeFmuimerP_eVVEDLsNg_amhAlgmZdrtxnCsNEs_L openFromUpgradeItem() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MenuActionHandler.openSettings(host);
        PreferencesActivity settings = Robolectric.buildActivity(PreferencesActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(settings).clickMenuItem(R.id.action_upgrade);
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(6032, started.requestCode);
        ytivitcAserutaeFmuimerP_eVVEDLsNg_amhAlgmZdrtxnCsNEs_L screen = Robolectric.buildActivity(ytivitcAserutaeFmuimerP_eVVEDLsNg_amhAlgmZdrtxnCsNEs_L.class, started.intent).setup().get();
        // Lets work the screen posted during start-up run. The restore test needs this, because it
        // checks the licence right after opening with no idling of its own.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void featuresAreListedAndBuyingNeedsTheStore() {
        ytivitcAserutaeFmuimerP_eVVEDLsNg_amhAlgmZdrtxnCsNEs_L screen = openFromUpgradeItem();
        assertEquals("Premium features", screen.getTitle().toString());
        ViewGroup features = screen.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        // More than five rows are expected. The first row's title carries its number, as in "1.
        // Remove ads".
        assertTrue(features.getChildCount() > 5);
        assertEquals("1. Remove ads", ((TextView) features.getChildAt(0).findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh)).getText().toString());

        // A feature with a demo offers to try it.
        View tryIt = null;
        // The loop stops at the first row whose try view exists and is visible. Rows without one,
        // or with it hidden, are passed over.
        for (int i = 0; i < features.getChildCount() && tryIt == null; i++) {
            View row = features.getChildAt(i).findViewById(R.id.fwerturnhkumkqnspaatbeppvtgyqa);
            tryIt = row != null && row.getVisibility() == View.VISIBLE ? row : null;
        }
        tryIt.performClick();
        Intent demo = shadowOf(screen).getNextStartedActivity();
        // The demo screen is started with the same "device_name" extra the tests use to start
        // screens.
        assertTrue(demo.getBooleanExtra("device_name", false));

        TextView upgrade = screen.findViewById(R.id.eoxdmihadyhwfvin_yxulytajjream);
        assertEquals("Upgrade", upgrade.getText().toString());
        upgrade.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // No store here: nothing is bought and premium stays locked.
        assertFalse(LicenseManager.isLicensed(app));
        // RESULT_CANCELED is an activity's result until it calls setResult, so this shows the
        // screen set no result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void purchaseTheStoreReportsIsRestored() throws Exception {
        // The purchase is added before the screen opens, so it is already in the store when the
        // screen starts. The product id comes from LicenseManager.productId so the two stay in
        // step.
        FakePlayStore.addPurchase(new Purchase("{\"productId\":\"" + LicenseManager.productId
                + "\",\"purchaseToken\":\"token-1\",\"purchaseState\":1}", ""));
        ytivitcAserutaeFmuimerP_eVVEDLsNg_amhAlgmZdrtxnCsNEs_L screen = openFromUpgradeItem();

        assertTrue(LicenseManager.isLicensed(app));
        // 31201 is the result code that SettingsEntryTest shows makes the calculator restart.
        assertEquals(31201, shadowOf(screen).getResultCode());
        assertEquals("Thanks for purchasing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remoteDiscountIsAnnounced() {
        ytivitcAserutaeFmuimerP_eVVEDLsNg_amhAlgmZdrtxnCsNEs_L plain = openFromUpgradeItem();
        // With only the default config, the discount banner is GONE.
        assertEquals(View.GONE, plain.findViewById(R.id.hyvpvizkfs_vlniwonxppimqzdvyez).getVisibility());

        Map<String, Object> values = new HashMap<>(AppConfig.defaults());
        // The percentage is given as a string, and the screen shows it with a percent sign: "30"
        // becomes "30%".
        values.put("premium_discount_percent", "30");
        AppConfig.getInstance();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
        ytivitcAserutaeFmuimerP_eVVEDLsNg_amhAlgmZdrtxnCsNEs_L discounted = openFromUpgradeItem();
        assertEquals(View.VISIBLE, discounted.findViewById(R.id.hyvpvizkfs_vlniwonxppimqzdvyez).getVisibility());
        assertEquals("30%", ((TextView) discounted.findViewById(R.id.sqzzevfnztrqeydetusgqoakcmrdtr)).getText().toString());
    }

    @Test
    public void hidingTheStatusBarAsksForPremium() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MenuActionHandler.openSettings(host);
        PreferencesActivity settings = Robolectric.buildActivity(PreferencesActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager pager = settings.findViewById(R.id.nblmvvwpbmhx_mkubef_hxwspgxqmt);
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this
        // picks the pager's second page.
        PreferenceFragmentCompat display = (PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":1");
        TwoStatePreference statusBar = null;
        // Only the screen's direct preferences are searched, and if two share the title, the last
        // one wins.
        for (int i = 0; i < display.getPreferenceScreen().getPreferenceCount(); i++) {
            Preference p = display.getPreferenceScreen().getPreference(i);
            statusBar = "Show status bar".contentEquals(p.getTitle()) ? (TwoStatePreference) p : statusBar;
        }
        statusBar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the click the switch is expected to read unchecked, with the premium dialog as the
        // latest dialog.
        assertFalse(statusBar.isChecked());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Feature only available in premium version",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's positive button leads to the same request 6032 as the Upgrade item.
        assertEquals(6032, shadowOf(settings).getNextStartedActivityForResult().requestCode);
    }
}
