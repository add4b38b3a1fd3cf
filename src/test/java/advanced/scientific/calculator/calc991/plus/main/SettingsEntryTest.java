/*
 * Drives the main calculator screen by clicking its views or calling its drawer handler directly,
 * then reads back what it launched from the activity's shadow. Each test builds a fresh screen
 * through startCalculator, so no launch carries over between tests. The shadow hands out launches
 * in order, one per read, so each click and its read must be paired in the order written. The
 * first test ends by feeding a result back and watching the screen finish and start itself again.
 */
package advanced.scientific.calculator.calc991.plus.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.font.ytivitcAtnoF_ccwRgYxrpveVCBDUSaLteGgzxTo_CZ;
import advanced.scientific.calculator.calc991.plus.settings.PreferencesActivity;
import advanced.scientific.calculator.calc991.plus.theme.ThemeActivity;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * The main screen's ways into settings, theme and font, its restart when one of them reports a change, and its
 * rate, share and feedback buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsEntryTest {

    private static CalculatorActivity startCalculator() {
        // The "device_name" extra is set to true, as the other tests in this document do when they
        // start a screen directly.
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class,
                new Intent().putExtra("device_name", true)).setup().get();
        // One second of main-looper time lets work posted during setup run before any view is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void toolbarAndDrawerOpenSettingsThemeAndFont() {
        CalculatorActivity calculator = startCalculator();

        calculator.findViewById(R.id.zglwxrqsobviqtvhdymxfuzmmmunti).performClick();
        // The toolbar button starts settings for a result with request code 1001.
        ShadowActivity.IntentForResult settings = shadowOf(calculator).getNextStartedActivityForResult();
        assertEquals(PreferencesActivity.class.getName(), settings.intent.getComponent().getClassName());
        assertEquals(1001, settings.requestCode);

        Menu drawer = ((NavigationView) calculator.findViewById(R.id.qno_jtqhoafuxbptsajgvgfcgwbgjp)).getMenu();
        // The handler is called directly, not by a tap on the drawer, so only what the item
        // launches is tested, not how the drawer opens. This item reuses the toolbar's request
        // code 1001.
        calculator.onNavigationItemSelected(drawer.findItem(R.id.gmozlefmitgxjiphg_nhnoiuxcvhtw));
        assertEquals(1001, shadowOf(calculator).getNextStartedActivityForResult().requestCode);

        calculator.onNavigationItemSelected(drawer.findItem(R.id.ccatjdj_nqystaycqznqhaamieyskj));
        ShadowActivity.IntentForResult theme = shadowOf(calculator).getNextStartedActivityForResult();
        assertEquals(ThemeActivity.class.getName(), theme.intent.getComponent().getClassName());
        assertEquals(1003, theme.requestCode);

        calculator.onNavigationItemSelected(drawer.findItem(R.id.komwo_ltyhctrrbydaklvreu_ea_ko));
        ShadowActivity.IntentForResult font = shadowOf(calculator).getNextStartedActivityForResult();
        assertEquals(ytivitcAtnoF_ccwRgYxrpveVCBDUSaLteGgzxTo_CZ.class.getName(), font.intent.getComponent().getClassName());
        assertEquals(1004, font.requestCode);

        // A screen that changed something the calculator shows asks it to restart.
        shadowOf(calculator).receiveResult(font.intent, 31201, null);
        // The font request's own intent is reused as the result data. Result code 31201 is the
        // same code PremiumFeaturesTest expects from a restored purchase.
        assertTrue(calculator.isFinishing());
        // The restart shows as a fresh start of CalculatorActivity, queued after the call to
        // finish.
        assertEquals(CalculatorActivity.class.getName(), shadowOf(calculator).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void headerButtonsRateShareAndSendFeedback() {
        CalculatorActivity calculator = startCalculator();

        calculator.findViewById(R.id.jniktirheex_eupvxwcde_dsznqaar).performClick();
        Intent rate = shadowOf(calculator).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The link is built from the package name at run time, so it follows whatever package the
        // build uses.
        assertEquals("market://details?id=" + calculator.getPackageName(), rate.getDataString());

        calculator.findViewById(R.id.mwfliricednfbkex_pvbhrzvednbtq).performClick();
        Intent share = shadowOf(calculator).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share is wrapped in a chooser, and the real send intent rides in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        calculator.findViewById(R.id.dgjvzveyz_fyoecenavyhzkryveeia).performClick();
        // Feedback is wrapped in a chooser too. The test unwraps it in one step and checks only
        // the mail MIME type.
        Intent feedback = shadowOf(calculator).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", feedback.getType());
    }
}
