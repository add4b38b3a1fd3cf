/*
 * Turns menu-item and view clicks from CalculatorActivity into screen launches and actions, and
 * offers static openers that other code can call directly. Most openers log an analytics event,
 * build an explicit Intent marked with the "device_name" extra that LaunchGuard accepts as
 * app-internal, and start it, usually for a result. The plain graph and formula openers can route
 * the launch through runWithConsent, which shows fullscreen ads to unlicensed users on
 * AdsSupportActivity hosts before running the launch callback. Copy-to-clipboard dialogs for the
 * manual and support URLs are shown through AutoClosableDialogHandler.
 */
package qualatra.navigation;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.calculationhistory.CalculationHistoryActivity;
import advanced.scientific.calculator.calc991.plus.chemistry.ChemistryActivity;
import advanced.scientific.calculator.calc991.plus.conversion.SelectUnitConverterCategoryActivity;
import advanced.scientific.calculator.calc991.plus.document.ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY;
import advanced.scientific.calculator.calc991.plus.font.ytivitcAtnoF_ccwRgYxrpveVCBDUSaLteGgzxTo_CZ;
import advanced.scientific.calculator.calc991.plus.formulas.SubjectFormulasActivity;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import advanced.scientific.calculator.calc991.plus.programming.ProgrammingActivity;
import advanced.scientific.calculator.calc991.plus.settings.PreferencesActivity;
import advanced.scientific.calculator.calc991.plus.theme.ThemeActivity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import qualatra.callback.NoOpCallback;
import qualatra.ads.AdsManager;
import qualatra.ads.AdsSupportActivity;
import qualatra.analytics.Analytics;
import qualatra.assetcache.AssetDecoder;
import qualatra.browser.BrowserLauncher;
import qualatra.config.AppConfig;
import qualatra.config.SettingsReader;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.ui2.FeedbackHelper;
import qualatra.launcher.PackageChecker;
import qualatra.attrs.HostActivity;
import qualatra.config.Keys;
import qualatra.intents.IntentHelper;
import qualatra.prefs.PrefDefaults;
import qualatra.billing.LicenseManager;
import qualatra.links.DeviceInfoRef;
import qualatra.mode2.ModeKeys;
import qualatra.settings3.CalculatorSettings;
import qualatra.surface.SurfaceSettings;
import qualatra.surface.SurfaceSettingsMapper;
import qualatra.util2.ClipboardUtils;
import qualatra.util2.Logger;
import qualatra.util2.ShareHelper;
import qualatra.util2.UiHelper;

import com.soltavik.calc.calces.graph.GraphActivity;
import com.soltavik.calc.calces.graph.graph3d.Graphing3dActivity;

import java.util.function.Consumer;

/**
 * Both listener methods funnel into handleMenuAction with the resource id; only view clicks supply
 * a view.
 */
public class MenuActionHandler implements MenuItem.OnMenuItemClickListener, View.OnClickListener {
    public final CalculatorActivity activity;

    public MenuActionHandler(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed on so toggleSound can swap its icon.
        handleMenuAction(view, view.getId());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Menu items have no view, so the sound toggle changes the preference but no icon here.
        return handleMenuAction(null, item.getItemId());
    }

    /**
     * Returns true when the id is handled and false for unknown ids; the main-screen case breaks
     * out of the switch and reaches the final false even though it starts a screen.
     */
    public final boolean handleMenuAction(View view, int id) {
        switch (id) {
            case R.id._et_tlonvsurafyawisjnmbeszxdft:
            case R.id.jniktirheex_eupvxwcde_dsznqaar:
                String analyticsEvent = "click_rate";
                Bundle bundle = new Bundle();
                Analytics.logEvent(analyticsEvent, bundle);
                // Both rate ids open the store page for the fixed application package.
                BrowserLauncher.openStorePage(this.activity, "advanced.scientific.calculator.calc991.plus");
                return true;
            case R.id.ipfhgnfx__qzbimrrhlrmovtfqltax:
                openGraphFromMenu();
                return true;
            case R.id.th_bwcbbtzzgyafylbbydxommimtdq:
                openMainScreen();
                break;
            case R.id.dgjvzveyz_fyoecenavyhzkryveeia:
            case R.id.hofkrbxscvhjyigegr_vveduxoegpe:
                FeedbackHelper.sendFeedback(this.activity);
                return true;
            case R.id.mwfliricednfbkex_pvbhrzvednbtq:
            case R.id.sgfbhskb_lanyfroticnlczzbvbmkf:
                String analyticsEvent2 = "click_share";
                Bundle bundle2 = new Bundle();
                Analytics.logEvent(analyticsEvent2, bundle2);
                ShareHelper.shareApp(this.activity, "advanced.scientific.calculator.calc991.plus");
                return true;
            case R.id.ik_ydcovkfbedlgxol_mfthqzlqhpj:
                openChemistryEquations(this.activity);
                return true;
            case R.id.vbxjropx_szhapxvodqirsqzqhgutt:
                openAtomicChemistry(this.activity);
                return true;
            case R.id.pxirmmi_ouuwvcwekiqv_sgajdlxnw:
                // view is null when this comes from a menu item; toggleSound checks for that
                // before casting.
                toggleSound(view, this.activity);
                return true;
            case R.id.eoxdmihadyhwfvin_yxulytajjream:
                openUpgrade(this.activity);
                return true;
            case R.id.ek_tugxyswkfllgasyanrfilzxuyev:
                noOp(this.activity);
                return true;
            default:
                return false;
        }
        return false;
    }

    public static void noOp(FragmentActivity host) {
    }

    public static void openUpgrade(FragmentActivity host) {
        if (host == null) return;
        String analyticsEvent = "click_upgrade";
        Bundle bundle = new Bundle();
        Analytics.logEvent(analyticsEvent, bundle);
        // Hosts that do not implement HostActivity only get the analytics event.
        if (host instanceof HostActivity) {
            ((HostActivity) host).openUpgrade();
        }
    }

    /**
     * Flips the play-sound preference and, when given a view, sets the icon for the new state; the
     * view must then be an ImageView because of the cast. Turning sound on also plays the
     * configured sound once.
     */
    public static void toggleSound(View view, Context context) {
        CalculatorSettings settings = CalculatorSettings.from(context);
        if (settings.isPlaySound()) {
            settings.putBoolean2(context.getString(R.string.key_play_sound), false);
            if (view != null) {
                ((ImageView) view).setImageResource(R.drawable.olwakcuicwfdrbczyhzjtvbrvgkeag_rlyady_hxnjoqktxbksdel);
            }
        } else {
            settings.putBoolean2(context.getString(R.string.key_play_sound), true);
            if (view != null) {
                ((ImageView) view).setImageResource(R.drawable.kl_jwjpfosqawpdisrun_zlcbraok_ublqabochjc_wcdtcprlwcn);
            }
            // Playback errors are printed and ignored, so the preference stays on even if the
            // sound cannot be played.
            try {
                String decodedPath = AssetDecoder.getDecodedAssetPath(context, settings.getSoundPath());
                MediaPlayer mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(decodedPath);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void openAtomicChemistry(FragmentActivity host) {
        if (host == null) return;
        String analyticsEvent = "open_chemistry_atomic";
        Bundle bundle = new Bundle();
        Analytics.logEvent(analyticsEvent, bundle);
        // Both chemistry openers start ChemistryActivity with request code 0 and differ only in
        // the "type" extra, "atomic" or "equations".
        Intent intent = new Intent(host, ChemistryActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("type", "atomic");
        host.startActivityForResult(intent, 0);
    }

    public static void openChemistryEquations(FragmentActivity host) {
        if (host == null) return;
        String analyticsEvent = "open_chemistry_equations";
        Bundle bundle = new Bundle();
        Analytics.logEvent(analyticsEvent, bundle);
        Intent intent = new Intent(host, ChemistryActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("type", "equations");
        host.startActivityForResult(intent, 0);
    }

    public final void openGraphFromMenu() {
        openDefaultGraph(this.activity, true);
    }

    public final void openMainScreen() {
        // Only a Class value starts a screen; null or any other type does nothing, and a failed
        // start is printed and ignored.
        Object mainScreenClass = PrefDefaults.get("main_screen_class");
        if (mainScreenClass instanceof Class) {
            try {
                Class cls = (Class) mainScreenClass;
                Intent intent = new Intent(this.activity, cls);
                this.activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void openUnitConverter(Activity activity) {
        if (activity == null) return;
        String analyticsEvent = "open_unit_converter";
        Bundle bundle = new Bundle();
        Analytics.logEvent(analyticsEvent, bundle);
        Intent intent = new Intent(activity, SelectUnitConverterCategoryActivity.class);
        intent.putExtra("device_name", true);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Serializes dataModel into the "EXTRA_MODEL" string extra and launches at once with FALSE,
     * with no ad step. Returns true when the launch ran and false if any step threw, after logging
     * it.
     */
    public static boolean openGraph3d(Activity activity, SurfaceSettings dataModel, boolean forResult, boolean hideFunctions) {
        try {
            String analyticsEvent = "open_graph";
            Bundle bundle = new Bundle();
            Analytics.logEvent(analyticsEvent, bundle);
            Intent intent = new Intent(activity, Graphing3dActivity.class);
            intent.putExtra("EXTRA_MODEL", new SurfaceSettingsMapper().serialize(dataModel).toString());
            IntentHelper.prepare(intent);
            ((Consumer<Boolean>) accepted -> launchIntent(intent, hideFunctions, forResult, activity, accepted)).accept(Boolean.FALSE);
            return true;
        } catch (Exception e) {
            Logger.errorThrowable("class_CmGHRGyXjyLYnpVHP_fumbqkggSVXc", e);
        }
        return false;
    }

    public static void launchIntent(Intent intent, boolean hideFunctions, boolean forResult, Activity activity, Boolean accepted) {
        // The accepted value is not used here. Only the hide-functions flag and the start mode
        // matter.
        intent.putExtra("EXTRA_SHOW_FUNCTIONS", hideFunctions);
        if (forResult) {
            activity.startActivityForResult(intent, 0);
        } else {
            activity.startActivity(intent);
        }
    }

    public static void openGraph(Activity activity, String documentFile, boolean shouldShowAds) {
        openGraphFile(activity, documentFile, shouldShowAds, true);
    }

    /**
     * Starts GraphActivity with a document file, either for result or normally. A null activity
     * does nothing.
     */
    public static void openGraphFile(Activity activity, String documentFile, boolean shouldShowAds, boolean forResult) {
        if (activity == null) return;
        if (documentFile == null) {
            // Null selects the default document "Graph1.xml".
            documentFile = "Graph1.xml";
        }
        String analyticsEvent = "open_graph";
        Bundle bundle = new Bundle();
        Analytics.logEvent(analyticsEvent, bundle);
        Intent intent = new Intent(activity, GraphActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", documentFile);
        // The callback gets TRUE only after a dismissed interstitial; startIntentMaybeForResult
        // inverts that into the banner extra.
        Consumer<Boolean> callback = accepted -> startIntentMaybeForResult(intent, forResult, activity, accepted);
        // Ads are considered only when requested, the user is unlicensed and the host can show
        // them; otherwise the graph opens at once with FALSE.
        if (shouldShowAds && !LicenseManager.isLicensed(activity) && activity instanceof AdsSupportActivity) {
            runWithConsent(callback, (AdsSupportActivity) activity);
        } else {
            callback.accept(Boolean.FALSE);
        }
    }

    /**
     * The accepted value is ignored; the intent always starts for result with request code 0.
     */
    public static void startForResultIntent(Activity activity, Intent intent, Boolean accepted) {
        activity.startActivityForResult(intent, 0);
    }

    /**
     * The flag reaches openGraph as shouldShowAds, and openGraph always starts for result with the
     * default document.
     */
    public static void openDefaultGraph(Activity activity, boolean startActivityForResult) {
        openGraph(activity, null, startActivityForResult);
    }

    public static void startIntentMaybeForResult(Intent intent, boolean forResult, Activity activity, Boolean shouldShowAds) {
        // Example: a dismissed interstitial gives TRUE, so the extra is false; every other path
        // gives FALSE, so the extra is true.
        intent.putExtra("EXTRA_SHOW_BANNER_ADS_IF_NEEDED", !shouldShowAds);
        if (forResult) {
            activity.startActivityForResult(intent, 0);
        } else {
            activity.startActivity(intent);
        }
    }

    public static void openThemeChooser(Activity activity) {
        if (activity == null) return;
        String analyticsEvent = "click_change_theme";
        Bundle bundle = new Bundle();
        Analytics.logEvent(analyticsEvent, bundle);
        Intent intent = new Intent(activity, ThemeActivity.class);
        intent.putExtra("device_name", true);
        // Request code 1003 is used here; history uses 1002, settings 1001 and fonts 1004, and the
        // other screens use 0.
        activity.startActivityForResult(intent, 1003);
    }

    public static void openMath(Activity activity, boolean shouldShowAds) {
        openMathFormulas(activity, shouldShowAds, "math");
    }

    /**
     * A null subject adds no "subject" extra. The formulas screen always starts for result,
     * through the ad step when shouldShowAds applies.
     */
    public static void openMathFormulas(Activity activity, boolean shouldShowAds, String subject) {
        if (activity == null) return;
        String analyticsEvent = "open_math_formulas";
        Bundle bundle = new Bundle();
        Analytics.logEvent(analyticsEvent, bundle);
        Intent intent = new Intent(activity, SubjectFormulasActivity.class);
        if (subject != null) {
            intent.putExtra("subject", subject);
        }
        intent.putExtra("device_name", true);
        Consumer<Boolean> callback = accepted -> startForResultIntent(activity, intent, accepted);
        if (shouldShowAds && !LicenseManager.isLicensed(activity) && activity instanceof AdsSupportActivity) {
            runWithConsent(callback, (AdsSupportActivity) activity);
        } else {
            callback.accept(Boolean.FALSE);
        }
    }

    // Invokes the callback with TRUE only when the fullscreen ad was dismissed; every other path passes FALSE.
    public static void runWithConsent(Consumer<Boolean> callback, AdsSupportActivity adsActivity) {
        // The license is checked here as well, so licensed users skip ads even if the caller did
        // not check.
        boolean licensed = LicenseManager.isLicensed(adsActivity);
        if (licensed) {
            callback.accept(Boolean.FALSE);
            return;
        }
        AdsManager adsManager = adsActivity.getFullscreenManager();
        // When an interstitial can be shown, the callback runs from its dismiss or fail listener;
        // if showInterstitial returns false, it runs at once with FALSE.
        if (adsManager.canShow(adsActivity)) {
            boolean shouldShowAds = adsManager.showInterstitial(adsActivity, new NoOpCallback() {
                @Override
                public void onDismissed() {
                    try {
                        // A rewarded ad is tried after the interstitial; errors are logged so the
                        // callback still runs.
                        adsManager.showRewarded(adsActivity);
                    } catch (Exception e2) {
                        Logger.errorThrowable("class_CmGHRGyXjyLYnpVHP_fumbqkggSVXc", e2);
                    }
                    callback.accept(Boolean.TRUE);
                }

                @Override
                public void onFailed() {
                    try {
                        adsManager.showRewarded(adsActivity);
                    } catch (Exception e2) {
                        Logger.errorThrowable("class_CmGHRGyXjyLYnpVHP_fumbqkggSVXc", e2);
                    }
                    callback.accept(Boolean.FALSE);
                }
            });
            if (!shouldShowAds) {
                callback.accept(Boolean.FALSE);
                return;
            }
            return;
        }
        // When no interstitial can be shown, a rewarded ad is still tried, then the launch
        // proceeds with FALSE.
        try {
            adsManager.showRewarded(adsActivity);
        } catch (Exception e2) {
            Logger.errorThrowable("class_CmGHRGyXjyLYnpVHP_fumbqkggSVXc", e2);
        }
        callback.accept(Boolean.FALSE);
    }

    public static void openHistory(FragmentActivity host) {
        if (host == null) return;
        String analyticsEvent = "open_history";
        Bundle bundle = new Bundle();
        Analytics.logEvent(analyticsEvent, bundle);
        Intent intent = new Intent(host, CalculationHistoryActivity.class);
        intent.putExtra("device_name", true);
        host.startActivityForResult(intent, 1002);
    }

    public static void openSettings(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(activity, PreferencesActivity.class);
        intent.putExtra("device_name", true);
        String analyticsEvent = "calc_open_settings";
        Bundle bundle = new Bundle();
        Analytics.logEvent(analyticsEvent, bundle);
        activity.startActivityForResult(intent, 1001);
    }

    public static void openOnlineManual(FragmentActivity host) {
        SettingsReader settings = AppConfig.getInstance();
        // Nothing is shown unless the config flag is on; the URL comes from the same config.
        if (!settings.isEnabled(Keys.onlineManualEnabledKey.get())) return;
        showOnlineManualDialog(host, settings.readString(Keys.onlineManualUrlKey.get()));
    }

    public static void showOnlineManualDialog(FragmentActivity host, String url) {
        Bundle bundle = new Bundle();
        // The URL is attached to the analytics event under "view_item".
        bundle.putString("view_item", url);
        Analytics.logEvent(ModeKeys.emptyKeyBytes.get(), bundle);

        AlertDialog.Builder builder = new AlertDialog.Builder(host);
        builder.setTitle(R.string.label_online_manual);

        Drawable helpIcon = androidx.core.content.ContextCompat.getDrawable(host, R.drawable.ic_help_24);
        // The help icon is tinted with the theme's primary text color; if the drawable is missing,
        // the dialog has no icon.
        if (helpIcon != null) {
            qualatra.graphics.DrawableTint.setTint(helpIcon,
                    UiHelper.getThemeColorAttr(host, android.R.attr.textColorPrimary));
            builder.setIcon(helpIcon);
        }

        builder.setMessage(url);
        // Copy puts the URL on the clipboard, shows a "copied" toast and dismisses the dialog.
        builder.setPositiveButton(R.string.copy, (dialog, which) -> copyManualLink(host, url, dialog, which));

        AutoClosableDialogHandler dialogHandler = new AutoClosableDialogHandler(host);
        dialogHandler.showDialogIfResumed(builder);
    }

    public static void copyManualLink(FragmentActivity host, String url, DialogInterface dialog, int which) {
        ClipboardUtils.copyToClipboard(host, "URL", url);
        UiHelper.showToastRes(host, R.string.copied, 1);
        dialog.dismiss();
    }

    public static void openFontChooser(FragmentActivity host) {
        if (host == null) return;
        String analyticsEvent = "click_change_font";
        Bundle bundle = new Bundle();
        Analytics.logEvent(analyticsEvent, bundle);
        Intent intent = new Intent(host, ytivitcAtnoF_ccwRgYxrpveVCBDUSaLteGgzxTo_CZ.class);
        intent.putExtra("device_name", true);
        host.startActivityForResult(intent, 1004);
    }

    public static void openSupportPage(FragmentActivity host) {
        if (host == null) return;
        // Non-graphing packages open the document screen. Graphing packages show the support URL
        // dialog, or open a fallback URL in the browser.
        boolean graphing = PackageChecker.isGraphingPackage(host);
        if (!graphing) {
            String analyticsEvent = "calc_open_document";
            Bundle bundle = new Bundle();
            Analytics.logEvent(analyticsEvent, bundle);
            Intent intent = new Intent(host, ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY.class);
            intent.putExtra("device_name", true);
            host.startActivityForResult(intent, 0);
            return;
        }
        String supportUrl = AppConfig.getInstance().readString(Keys.supportUrlKey.get());
        // A null, empty or whitespace-only support URL falls back to the browser.
        if (supportUrl != null && !supportUrl.trim().isEmpty()) {
            String analyticsEvent2 = "click_open_support_page";
            Bundle bundle2 = new Bundle();
            Analytics.logEvent(analyticsEvent2, bundle2);

            AlertDialog.Builder builder = new AlertDialog.Builder(host);
            builder.setTitle(R.string.help);
            builder.setMessage(supportUrl);
            builder.setPositiveButton(R.string.copy, (dialog, which) -> copySupportLink(host, supportUrl, dialog, which));
            builder.setNegativeButton(R.string.button_cancel, (dialog, which) -> cancelDialog(dialog, which));

            AutoClosableDialogHandler dialogHandler = new AutoClosableDialogHandler(host);
            dialogHandler.showDialogIfResumed(builder);
        } else {
            BrowserLauncher.openUrl(host, DeviceInfoRef.fallbackUrl.get());
        }
    }

    public static void copySupportLink(FragmentActivity host, String link, DialogInterface dialog, int which) {
        ClipboardUtils.copyToClipboard(host, "URL", link);
        UiHelper.showToastRes(host, R.string.copied, 1);
        dialog.dismiss();
    }

    public static void cancelDialog(DialogInterface dialog, int which) {
        // cancel, unlike dismiss, also fires the dialog's cancel listener.
        dialog.cancel();
    }

    public static void openProgramming(Activity activity) {
        if (activity == null) return;
        String analyticsEvent = "open_programming";
        Bundle bundle = new Bundle();
        Analytics.logEvent(analyticsEvent, bundle);
        // Starts ProgrammingActivity for result with request code 0.
        Intent intent = new Intent(activity, ProgrammingActivity.class);
        intent.putExtra("device_name", true);
        activity.startActivityForResult(intent, 0);
    }
}
