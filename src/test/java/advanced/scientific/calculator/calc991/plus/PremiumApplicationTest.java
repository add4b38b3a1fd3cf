/*
 * Checks under Robolectric that the manifest's application class ran its onCreate to the end. It
 * also checks the settings, graph screen registrations, shared services and licence state that
 * onCreate leaves behind. The one test reads everything back from the started application, its
 * default preferences and static holders. It relies on the analytics object exposing the events it
 * logged.
 */
package advanced.scientific.calculator.calc991.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.soltavik.calc.calces.graph.GraphActivity;
import com.soltavik.calc.calces.graph.graph3d.Graphing3dActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qualatra.billing.LicenseManager;
import qualatra.config.AppConfig;
import qualatra.config.SettingKeys;
import qualatra.prefs.PrefDefaults;
import qualatra.settings3.CalculatorSettings;

/**
 * Starts the application the manifest names and checks what its onCreate sets up.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumApplicationTest {

    @Test
    public void onCreateWiresTheAppServices() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof PremiumApplication);

        // onCreate ran to its last step, which logs where the app was installed from.
        boolean installSourceLogged = false;
        // Any event whose name starts with install_source_ counts, and the |= keeps the flag true
        // once one is seen.
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.getInstance(app).getLoggedEvents()) {
            installSourceLogged |= event.name.startsWith("install_source_");
        }
        assertTrue(installSourceLogged);

        // Settings initialised with their defaults.
        assertNotNull(CalculatorSettings.getInstance());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The flag and the stored version show defaults were written on this first start; the
        // keyboard type key must also hold a non-empty value.
        assertTrue(prefs.getBoolean("KEY_HAS_SET_DEFAULT_VALUE", false));
        assertEquals(20240711, prefs.getInt("KEY_APP_VERSION", 0));
        assertFalse(prefs.getString(app.getString(R.string.pref_key_keyboard_type), "").isEmpty());
        assertTrue(AppConfig.getInstance().isEnabled(SettingKeys.BANNER_ENABLED_KEY.get()));

        // Graph screens registered under their keys, and the shared services in place.
        assertSame(GraphActivity.class, PrefDefaults.get("cls_2d_graphing"));
        // assertSame compares identity, so each key must map to exactly this class and not to a
        // subclass or a copy.
        assertSame(Graphing3dActivity.class, PrefDefaults.get("cls_3d_graphing"));
        assertNotNull(PrefDefaults.detailsLauncher);
        assertNotNull(PrefDefaults.cellPicker);
        assertNotNull(PrefDefaults.appServices);

        // Nothing at start licenses the app.
        assertEquals("calc570_premium", LicenseManager.productId);
        // Both checks are made, so for a fresh start isLicensed and isUnlicensed must give
        // opposite answers.
        assertFalse(LicenseManager.isLicensed(app));
        assertTrue(LicenseManager.isUnlicensed(app));
    }
}
