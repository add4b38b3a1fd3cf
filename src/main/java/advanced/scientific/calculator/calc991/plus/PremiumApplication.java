/*
 * Adds ad and sign-in wiring on top of the base startup. onCreate first runs the full base setup,
 * then registers an AppLovin-backed ads factory under "applovin", initializes OCR support, points
 * the VelnoLix configuration hooks at the theme and locale helpers, and stores the privacy URL,
 * terms URL and client id for Google sign-in. The static methods are the targets of those
 * registered lambdas.
 */
package advanced.scientific.calculator.calc991.plus;

import android.content.pm.ApplicationInfo;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.ads.AdsManager;
import qualatra.ads.AdsManagerFactory;
import qualatra.ads.AdsSupportActivity;
import qualatra.constants.AppConstants;
import qualatra.applovin.AppLovinAdapter;
import qualatra.ocrsupport.OcrSupport;
import qualatra.theme.ThemeHelper;

import com.applovin.sdk.AppLovinSdk;

import zenvalor.auth.GoogleSignInActivity;
import app.velnolix.VelnoLixConfig;

public class PremiumApplication extends BaseCalculatorApplication {

    @Override
    public void onReady() {
        // Keeps the base class's onReady behaviour before the debug-only step.
        super.onReady();
        // Opens the AppLovin mediation debugger when onReady runs in a debuggable build.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AppLovinSdk.getInstance(this).showMediationDebugger();
        }
    }

    /**
     * Called by the factory registered in initApplovin, once for each activity it is given.
     */
    public static AdsManager createAdFuture(AdsSupportActivity activity) {
        return AppLovinAdapter.create(activity);
    }

    public static void applyCompat(AppCompatActivity activity) {
        ThemeHelper.applyTheme(activity);
    }

    public static android.content.Context wrapContext(android.content.Context base) {
        return qualatra.locale.LocaleHelper.wrap(base);
    }

    public final void initVelnoLix() {
        OcrSupport.initialize();
        // The activity hook applies the theme, and the context hook wraps the base context through
        // LocaleHelper.
        VelnoLixConfig.activityConfigurator = (activity) -> PremiumApplication.applyCompat(activity);
        VelnoLixConfig.contextWrapper = (base) -> PremiumApplication.wrapContext(base);
        GoogleSignInActivity.storePrivacyUrl(AppConstants.privacyUrl);
        GoogleSignInActivity.storeTermsUrl(AppConstants.termsUrl);
        GoogleSignInActivity.storeClientId(AppConstants.clientId);
    }

    public final void initApplovin() {
        AdsManagerFactory.registerFactory("applovin", (activity) -> PremiumApplication.createAdFuture(activity));
    }

    @Override
    public void onCreate() {
        // The base setup runs first, so loggers, preferences and crash handling exist before the
        // ad and sign-in setup.
        super.onCreate();
        initApplovin();
        initVelnoLix();
    }
}
