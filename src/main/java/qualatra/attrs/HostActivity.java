/*
 * Abstract base activity that applies theme, locale, screen orientation and window flags from the
 * stored settings, and adds shared options-menu actions. onCreate applies the theme, loads
 * settings and sets orientation before super.onCreate, then applies keep-screen-on and system UI
 * flags. While started, it listens to the default SharedPreferences and re-applies window flags,
 * system UI flags or a restart when the matching key changes. Menu items for shortcut, share, bug
 * report, remove ads and upgrade depend on pin support, package type and license. checkForUpdate
 * compares a hard-coded version with remote config values and may show a skip/update dialog.
 */
package qualatra.attrs;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.importexport.ImportExportActivity;
import advanced.scientific.calculator.calc991.plus.premium.ytivitcAserutaeFmuimerP_eVVEDLsNg_amhAlgmZdrtxnCsNEs_L;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import qualatra.config.AppConfig;
import qualatra.config.SettingKeys;
import qualatra.billing.InAppPurchaseActivity;
import qualatra.billing.LicenseManager;
import qualatra.launcher.PackageChecker;
import qualatra.browser.BrowserLauncher;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.locale.LocaleHelper;
import qualatra.settings3.CalculatorSettings;
import qualatra.theme.ThemeHelper;
import qualatra.ui2.FeedbackHelper;
import qualatra.util2.ColorUtils;
import qualatra.util2.Logger;
import qualatra.util2.ShareHelper;
import qualatra.util2.UiHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public abstract class HostActivity
        extends InAppPurchaseActivity
        implements
        SharedPreferences.OnSharedPreferenceChangeListener
{
    private static final String LOG_TAG = "ytivitcAesaB_DULhSytpSYasaoKW_wODIyEVfjpUOB";

    /**
     * Assigned in onCreate before super.onCreate and null until then; applySystemUiFlags checks
     * for null, but applyWindowFlags and checkForUpdate do not.
     */
    protected CalculatorSettings settings;

    /**
     * Stores true under the per-version key that checkForUpdate reads, so that version's update
     * dialog is not offered again.
     */
    private void  skipUpdate(String key , DialogInterface dialog, int which) {
        settings.putBoolean2(key, true);
        dialog.cancel();
    }

    /**
     * Opens the store page for this app's own package name; the dialog is left to close by itself.
     */
    private void openAppStore(DialogInterface dialog, int which) {
        BrowserLauncher.openStorePage(this, this.getPackageName());
    }

    private void onUpgradeClicked(DialogInterface dialog, int which) {
        openUpgrade();
    }

    /**
     * Static so it can be passed as a method reference for the premium dialog's cancel button.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Logs an analytics event before starting ImportExportActivity.
     */
    private void openImportExport() {
        FirebaseAnalytics.getInstance(this).logEvent("click_import_export_data", new Bundle());

        final Intent aboutActivity = new Intent(HostActivity.this, ImportExportActivity.class);
        aboutActivity.putExtra("device_name", true);
        startActivity(aboutActivity);
    }

    /**
     * Only the land and port values change orientation; auto or any other value leaves the
     * requested orientation as it is. Runs before super.onCreate.
     */
    private void applyScreenOrientation() {
        final String screenOrientation = settings.getString(
                getString(R.string.pref_key_screen_orientation),
                getString(R.string.value_screen_orientation_auto));

        if (screenOrientation.contentEquals(getString(R.string.value_screen_orientation_land))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (screenOrientation.contentEquals(getString(R.string.value_screen_orientation_port))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * Starts from the decor view's current flags and only ORs flags in; nothing here removes a
     * flag, so showing a bar again is not done by this method.
     */
    private void applySystemUiFlags() {
        final Window window = getWindow();
        if (window == null) {
            return; // nothing to do here
        }
        if (window.getAttributes() != null &&
                window.getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            return; // window resizes for the keyboard, leave the system bars alone
        }
        if (this.settings == null) {
            return; // settings not loaded yet
        }

        boolean dialogVisibilityChanged = false;

        final View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();

        final boolean shouldShowStatusBar = settings.shouldShowStatusBar();
        // Fullscreen needs both the status bar hidden in settings and isFullscreenEnabled, which
        // is true only when licensed and trace logging is off.
        if (!shouldShowStatusBar && isFullscreenEnabled()) {
            systemUiVisibility = addFlag(systemUiVisibility, View.SYSTEM_UI_FLAG_FULLSCREEN);
            dialogVisibilityChanged = true;
        }

        // The intent extra counts by its presence alone, whatever its value.
        final boolean shouldHideNavigationBar = (getIntent() != null && getIntent().hasExtra("EXTRA_CAN_HIDE_NAVIGATION_BAR")) || settings.isNavigationBarHidden();

        if (shouldHideNavigationBar && canHideNavigationBar()) {
            systemUiVisibility = addFlag(systemUiVisibility, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // Immersive sticky keeps the navigation bar hidden again after the user swipes it into
            // view.
            systemUiVisibility = addFlag(systemUiVisibility, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            dialogVisibilityChanged = true;
        }

        // The added flags may already be set, so the values can be equal; the boolean forces a
        // re-set whenever any hide condition held.
        if (systemUiVisibility != decorView.getSystemUiVisibility() || dialogVisibilityChanged) {
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }

    /**
     * Bitwise OR, e.g. FULLSCREEN 0x4 | HIDE_NAVIGATION 0x2 gives 0x6.
     */
    private int addFlag(int systemUiVisibilityFlags, int flag) {
        return systemUiVisibilityFlags | flag;
    }

    private void createShortcut() {
        final Intent intent = getShortcutIntent();
        if (intent == null) {
            return;
        }
        // No shortcut is made when getShortcutIntent returns null or pinning is not supported.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
            return;
        }

        // The activity title is used as both the shortcut id and its short label; no result
        // callback is passed.
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(this, getTitle().toString())
                .setIntent(intent)
                .setShortLabel(getTitle().toString())
                .setIcon(IconCompat.createWithResource(this, getShortcutIconResId()))
                .build();

        try {
            ShortcutManagerCompat.requestPinShortcut(this, shortcut, null);
        }catch (Exception e){
            // Any failure to request the pin is shown to the user as a long toast with the
            // exception message.
            UiHelper.showToast(this, e.getMessage(), Toast.LENGTH_LONG);
        }
    }

    public boolean shouldInitTheme() {
        return true;
    }

    /**
     * Subclass hook; with the default null, createShortcut returns without doing anything.
     */
    public Intent getShortcutIntent() {
        return null;
    }

    /**
     * Subclass hook; the create-shortcut menu item needs this and pin support.
     */
    public boolean canCreateShortcut() {
        return false;
    }

    /**
     * Legacy packages buy through the billing manager, and errors are only logged. Other packages
     * open ytivitcAserutaeFmuimerP_eVVEDLsNg_amhAlgmZdrtxnCsNEs_L, which reports back with request code 6032.
     */
    public void openUpgrade() {
        if (PackageChecker.isLegacyPackage(this)) {
            try {
                this.billingManager.launchPurchase(LicenseManager.productId, this::onBillingStatus);
            } catch (Exception e) {
                Logger.errorThrowable(LOG_TAG, e);
            }
        } else {
            final Intent intent = new Intent(this, ytivitcAserutaeFmuimerP_eVVEDLsNg_amhAlgmZdrtxnCsNEs_L.class);
            intent.putExtra("device_name", true);

            startActivityForResult(intent, 6032);
        }
    }

    /**
     * Relaunches the same class with the current intent's extras and finishes this one; the extra
     * flag is added only when extras exist. Calling overridePendingTransition(0, 0) right after
     * finish suppresses the transition animation.
     */
    public void restartActivity() {
        Intent intent = new Intent(this, this.getClass());
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
            intent.putExtra("device_name", true);
        }
        this.finish();
        this.overridePendingTransition(0, 0);
        this.startActivity(intent);
    }

    /**
     * The upgrade button goes through openUpgrade; cancel only closes the dialog.
     */
    public void showPremiumDialog() {
        androidx.appcompat.app.AlertDialog.Builder dlgAlert = new androidx.appcompat.app.AlertDialog.Builder(this);
        dlgAlert.setTitle(R.string.premium_version);
        dlgAlert.setMessage(R.string.feature_only_available_in_premium_version);
        dlgAlert.setPositiveButton(R.string.upgrade_2, this::onUpgradeClicked);
        dlgAlert.setNegativeButton(R.string.button_cancel, HostActivity::dismissDialog);

        UiHelper.showDialog(this, dlgAlert.create());
    }

    /**
     * Trace logging turns fullscreen off; otherwise the result is the license state.
     */
    public boolean isFullscreenEnabled() {
        if (Logger.isTraceEnabled()) {
            return false;
        }

        if (LicenseManager.isLicensed(this)) {
            return true;
        }

        return false;
    }

    /**
     * False while trace logging is on or when gesture navigation is in use.
     */
    public boolean canHideNavigationBar() {
        if (Logger.isTraceEnabled()) {
            return false;
        }
        return !UiHelper.isGestureNavigation(this);
    }

    /**
     * Keep-screen-on is only ever added here, never cleared, and settings must already be
     * assigned.
     */
    public void applyWindowFlags() {
        final Window window = getWindow();
        if (settings.isScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        if (isSystemUiEnabled()) {
            applySystemUiFlags();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleHelper before the superclass attaches it, so resources
        // are read through the wrapped context.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        // Only licensed users get a UI refresh on connection changes.
        if (LicenseManager.isLicensed(this)) {
            refreshUi();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Theme and orientation must be set before super.onCreate; window flags come after
        // settings is assigned, because applyWindowFlags dereferences it without a check.
        if (shouldInitTheme()) {
            ThemeHelper.applyTheme(this);
        }

        settings = CalculatorSettings.from(this);
        applyScreenOrientation();

        super.onCreate(savedInstanceState);

        applyWindowFlags();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final boolean result = super.onCreateOptionsMenu(menu);
        // Offered only when the launcher supports pinning and the subclass opts in.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(this) && canCreateShortcut()) {
            menu.add(0, R.id.action_create_shortcut, 0, R.string.create_shortcut);
        }

        if (!PackageChecker.isLegacyPackage(this)) {
            // findItem checks avoid a duplicate when the menu already holds these ids.
            if (menu.findItem(R.id.action_share_app) == null) {
                menu.add(0, R.id.action_share_app, 0, R.string.share_this_app);
            }
            if (menu.findItem(R.id.action_report_bug) == null) {
                menu.add(0, R.id.action_report_bug, 0, R.string.report_a_bug);
            }
        }

        // Remove ads shows for every unlicensed user, while upgrade shows only outside the legacy
        // package; both lead to openUpgrade.
        if (!LicenseManager.isLicensed(this)) {
            menu.add(0, R.id.action_remove_ads, 0, R.string.pro_feature_remove_ads);
        }

        if (!PackageChecker.isLegacyPackage(this) && !LicenseManager.isLicensed(this)) {
            menu.add(0, R.id.action_upgrade, 0, R.string.upgrade);
        }

        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_create_shortcut:
                FirebaseAnalytics.getInstance(this).logEvent("click_create_shortcut", new Bundle());
                createShortcut();
                return true;
            case R.id.action_import_export:
                openImportExport();
                return true;
            case R.id.action_share_app:
                FirebaseAnalytics.getInstance(this).logEvent("click_share", new Bundle());
                ShareHelper.shareApp(this, getPackageName());
                return true;
            case R.id.action_report_bug:
                FeedbackHelper.sendFeedback(this);
                return true;
            case R.id.action_remove_ads:
            case R.id.action_upgrade:
                openUpgrade();
                return true;
            case android.R.id.home:
                // The toolbar's up arrow behaves like the back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key is skipped; Android passes null when preferences are cleared.
        if (key == null) {
            return;
        }

        if (key.equals(getString(R.string.pref_key_show_status_bar))) {
            // A status-bar change re-runs the full window setup, and a navigation-bar change
            // re-runs only the system UI flags.
            applyWindowFlags();
        } else if (key.equals(getString(R.string.pref_key_show_navigation_bar))) {
            if (isSystemUiEnabled()) {
                applySystemUiFlags();
            }
        } else if (key.equals(getString(R.string.key_pref_language))) {
            // A language change restarts the activity only when LocaleHelper reports that a
            // restart is needed.
            if (LocaleHelper.needsRestart(this)) {
                restartActivity();
            }
        } else if (key.equals(R.string.key_pref_change_theme)) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is registered in onStart and removed in onStop, so changes made while
        // stopped are not delivered.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onStop() {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Flags are re-applied each time the window gains focus.
        if (isSystemUiEnabled() && hasFocus) {
            applySystemUiFlags();
        }
    }

    /**
     * With allowAny, tries keyboardBackground, then mainBackground, then windowBackground,
     * stopping at the first drawable that ColorUtils.applyNavigationBarDrawable accepts; otherwise
     * only windowBackground is tried. An exception on one attribute skips to the next.
     */
    public void applyThemeBackground(boolean allowAny) {
        final int[] attrs;

        if (allowAny) {
            attrs = new int[]{R.attr.keyboardBackground, R.attr.mainBackground, android.R.attr.windowBackground};
        } else {
            attrs = new int[]{android.R.attr.windowBackground};
        }

        final TypedArray a = obtainStyledAttributes(attrs);
        for (int i = 0; i < attrs.length; i++) {
            try {
                Drawable drawable;
                try {
                    drawable = a.getDrawable(i);
                } catch (Exception e) {
                    // fall back to loading the drawable by its resource id
                    Logger.errorThrowable(LOG_TAG, e);
                    // -1 marks a missing resource; the resulting null drawable is still passed on
                    // to applyNavigationBarDrawable.
                    int resId = a.getResourceId(i, -1);
                    if (resId == -1) {
                        drawable = null;
                    } else {
                        drawable = ContextCompat.getDrawable(this, resId);
                    }
                }

                if (ColorUtils.applyNavigationBarDrawable(this, drawable)) {
                    break;
                }
            } catch (Exception ignored) {
            }
        }
        // Recycled after the loop, including after an early break.
        a.recycle();
    }

    /**
     * Returns true only once the dialog builder has been handed to the handler. It is shown only
     * when the current version is below both the minimum and the latest version, each compared
     * only when present and non-empty. A non-numeric value throws NumberFormatException, which is
     * logged and gives false.
     */
    public boolean checkForUpdate() {
        if (Logger.isTraceEnabled()) {
            return false;
        }

        try {
            final var config = AppConfig.getInstance();
            final boolean updateEnabled = config.isEnabled(SettingKeys.UPDATE_ENABLED.get());
            final String latestVersion = config.readString(SettingKeys.LATEST_VERSION.get());
            String minVersion = config.readString(SettingKeys.MIN_VERSION.get());

            if (!updateEnabled) {
                return false;
            }

            final int currentVersion = 20240711;
            if (minVersion != null && !minVersion.isEmpty() && currentVersion >= Integer.parseInt(minVersion)) {
                return false;
            }

            if (latestVersion != null && !latestVersion.isEmpty() && currentVersion >= Integer.parseInt(latestVersion)) {
                return false;
            }

            // The key includes the current version, so a skip applies only to this build.
            final String ignoreVersionKey = "ignore_update_" + currentVersion;

            if (settings.getBoolean(ignoreVersionKey, false)) {
                return false;
            }

            final androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
            dialogBuilder.setTitle(R.string.title_app_new_updates);
            dialogBuilder.setMessage(R.string.message_new_app_updates);
            dialogBuilder.setNegativeButton(R.string.button_skip_this_version, (d, w) -> skipUpdate(ignoreVersionKey, d, w));
            dialogBuilder.setPositiveButton(R.string.button_update_now, this::openAppStore);

            new AutoClosableDialogHandler(this).showDialogIfResumed(dialogBuilder);
            return true;
        } catch (Exception e) {
            Logger.errorThrowable(LOG_TAG, e);
        }
        return false;
    }

    @Override
    public void initBackground() {
        // Only the window background is tried here.
        applyThemeBackground(false);
    }

    public int getShortcutIconResId() {
        return R.mipmap.ic_launcher;
    }

    /**
     * Null until initToolbar finds a view with id R.id.toolbar.
     */
    public Toolbar getToolbar() {
        return toolbarView;
    }

    @Override
    public void initToolbar() {
        toolbarView = findViewById(R.id.toolbar);
        if (toolbarView != null) {
            setSupportActionBar(toolbarView);
            // Throws if no support action bar exists after setting the toolbar.
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        }
    }

}
