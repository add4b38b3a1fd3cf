/*
 * Shows a pager of theme previews opened at the stored theme's page, and the apply button hands
 * the page on screen to onThemeSelected, the same callback the pager adapter uses. From there the
 * screen either opens the premium dialog and stays, saves the theme name and finishes with the
 * restart code, or cancels when no option was found.
 */
package advanced.scientific.calculator.calc991.plus.theme;

import advanced.scientific.calculator.calc991.plus.R;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import qualatra.attrs.HostActivity;
import qualatra.billing.LicenseManager;
import qualatra.navigation.LaunchGuard;
import qualatra.theme.ThemeHelper;
import qualatra.theme.ThemeOption;
import qualatra.theme.ThemePagerAdapter;

/**
 * Pages through the app themes with a preview each; "apply" stores the shown theme and reports
 * 31201, the result that makes the calling screen restart (in the new theme). Locked themes need the
 * premium licence.
 */
public class ThemeActivity extends HostActivity implements ThemePagerAdapter.ThemeListener {
    private static final int RESULT_RESTART = 31201;
    private ViewPager pager;
    private ThemePagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LaunchGuard.checkStartedNormally(getIntent(), getPackageManager())) {
            setContentView(R.layout.activity_theme);
        }
        setupToolbar();
        enableBackNavigation();
        setTitle(R.string.change_theme);
        pager = findViewById(R.id.theme_pager);
        if (pager != null) {
            adapter = new ThemePagerAdapter(this, getSupportFragmentManager());
            pager.setAdapter(adapter);
            // Clamps the stored index into the page range; a stored 7 with 5 pages opens page 4,
            // and a negative index opens page 0.
            pager.setCurrentItem(Math.max(0, Math.min(ThemeHelper.getCurrentThemeIndex(this), adapter.getCount() - 1)));
        }
        if (findViewById(R.id.theme_apply) != null) {
            findViewById(R.id.theme_apply).setOnClickListener(v -> onThemeSelected(
                    adapter == null || pager == null ? null : adapter.getTheme(pager.getCurrentItem())));
        }
    }

    @Override
    public void onThemeSelected(ThemeOption option) {
        if (option == null) {
            onCancelled();
            return;
        }
        // Lock status is looked up by the pager's current page index rather than taken from the
        // option passed in.
        if (ThemeHelper.isThemeLocked(pager.getCurrentItem(), this) && !LicenseManager.isLicensed(this)) {
            showPremiumDialog();
            return;
        }
        // Only the option's name is stored; the restart result then has the caller come back up
        // with it.
        ThemeHelper.saveThemeName(this, option.getName());
        setResult(RESULT_RESTART);
        finish();
    }

    @Override
    public void onCancelled() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public String getScreenName() {
        return "theme";
    }
}
