/*
 * Drives the app's real screens under Robolectric and checks each ad path when its request comes
 * back empty: a banner that is placed only once consent is requested, an interstitial that does
 * not stop a formulas screen from opening, back on the calculator, and a splash that goes on to
 * the calculator whether or not an app-open ad was asked for. Four of the five tests open the
 * settings screen through MenuActionHandler and call requestConsent on it first. Each test then
 * advances the main looper with idle so that posted and delayed work runs before the asserts. The
 * asserts read container views, started intents, finishing state, AdManager.isAdOpen and the names
 * of logged analytics events.
 */
package qualatra.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.formulas.SubjectFormulasActivity;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import advanced.scientific.calculator.calc991.plus.settings.PreferencesActivity;
import advanced.scientific.calculator.calc991.plus.splash.SplashActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import qualatra.config.AppConfig;
import qualatra.config.SettingKeys;
import qualatra.navigation.MenuActionHandler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Ads for an unlicensed user where no ad network delivers anything: consent, banner, interstitial, exit and
 * app-open ads are each asked for, none shows, and the screens carry on.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsFlowTest {
    /**
     * Application context shared by consent reset, analytics lookup and the shared preferences
     * writes below.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper's clock by the given seconds and runs every task that falls due in
     * that time; without it, delayed main-thread callbacks would not have run when the asserts
     * read the screen.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Reaches PreferencesActivity the way the app does: a bare host activity calls openSettings,
     * the intent that call started is taken from the host's shadow, and the screen is built and
     * set up from that intent, so it gets whatever extras openSettings adds.
     */
    private PreferencesActivity openScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MenuActionHandler.openSettings(host);
        return Robolectric.buildActivity(PreferencesActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Keeps only the event names, in logged order, so the tests can check one name with contains()
     * and print the whole list when an assert fails.
     */
    private List<String> loggedEvents() {
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.getInstance(app).getLoggedEvents()) {
            names.add(event.name);
        }
        return names;
    }

    @Test
    public void bannerWaitsForConsentThenReportsNoFill() {
        // A fresh install: the user has not been asked about ads yet.
        UserMessagingPlatform.getConsentInformation(app).reset();
        PreferencesActivity screen = openScreen();
        ViewGroup container = screen.findViewById(R.id.banner_container);

        // The banner request is accepted, yet five seconds later nothing has been added to the
        // container, because consent has not been asked for yet.
        assertTrue(screen.showBanner(BannerType.SMART_BANNER));
        idle(5);
        assertEquals(0, container.getChildCount());

        // Once consent is requested, an AdView is added and the container shown even though the
        // load fails; the failure shows up only as the settings-screen analytics event.
        screen.requestConsent(null);
        idle(5);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertTrue(loggedEvents().toString(), loggedEvents().contains("admob_banner_load_failed_settings_3"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void interstitialBeforeAScreenIsSkipped() {
        // Consent is gathered first, so the interstitial path runs as it would after consent; one
        // second of idle lets its callbacks settle.
        PreferencesActivity screen = openScreen();
        screen.requestConsent(null);
        idle(1);

        // The formulas screen must still be started for a result with subject "math", and no ad
        // may be left marked as open.
        MenuActionHandler.openMath(screen, true);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SubjectFormulasActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("math", started.intent.getStringExtra("subject"));
        assertFalse(AdManager.isAdOpen());
    }

    @Test
    public void backOnTheCalculatorClosesItWhenNoExitAdLoads() {
        CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class,
                new Intent().putExtra("device_name", true)).setup().get();
        idle(1);
        // With no exit ad loaded, back has to finish the calculator straight away, within one idle
        // second.
        calculator.onBackPressed();
        idle(1);
        assertTrue(calculator.isFinishing());
        assertFalse(AdManager.isAdOpen());
    }

    @Test
    public void appOpenAdThatFailsToLoadGoesOnToTheCalculator() {
        // Consent was gathered on an earlier visit to the main screen, and this is a later launch.
        openScreen().requestConsent(null);
        idle(1);
        // commit() writes synchronously, so the launch count of 9 is stored before the splash
        // activity is built and reads it.
        app.getSharedPreferences("ytivitcAneercShsalpS_ksvLWSZxEDOdvwaxbGtYQvBnIcAGr_", Context.MODE_PRIVATE).edit()
                .putInt("ytivitcAneercShsalpS_ksvLWSZxEDOdvwaxbGtYQvBnIcAGr_.launchTimesKey", 9).commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        idle(10);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CalculatorActivity.class.getName(), next.getComponent().getClassName());
        // The default passed to getBooleanExtra is true, so this passes only when the extra is
        // present and set to false.
        assertFalse(next.getBooleanExtra("from_app_open_ads", true));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void appOpenAdAskedForByRemoteConfigIsRequestedThenTheCalculatorOpens() {
        openScreen().requestConsent(null);
        idle(1);
        app.getSharedPreferences("ytivitcAneercShsalpS_ksvLWSZxEDOdvwaxbGtYQvBnIcAGr_", Context.MODE_PRIVATE).edit()
                .putInt("ytivitcAneercShsalpS_ksvLWSZxEDOdvwaxbGtYQvBnIcAGr_.launchTimesKey", 9).commit();
        AppConfig.getInstance();
        // A defaults map with app-open switched on is given to remote config, so the splash reads
        // the flag as enabled without any fetch.
        Map<String, Object> config = AppConfig.defaults();
        config.put(SettingKeys.APP_OPEN_ENABLED.get(), true);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Only one idle second here, against ten in the previous test: the failure event plus a
        // started calculator show that the splash moved on as soon as the load failed.
        idle(1);
        // The ad was requested and the stand-in had none; the splash did not wait out its countdown.
        assertTrue(loggedEvents().toString(), loggedEvents().contains("app_open_ads_load_failed"));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CalculatorActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("from_app_open_ads", true));
        // Puts the remote config defaults back to AppConfig.defaults(), so app-open is not left
        // switched on for code that runs after this test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(AppConfig.defaults());
    }
}
