/*
 * Lists editor themes in a ThemeListFragment and receives the user's pick through the
 * ThemeListener callback. A pick is applied and reported back with RESULT_OK only when
 * LicenseManager reports a license; otherwise the premium dialog is shown and the current theme is
 * left unchanged.
 */
package advanced.scientific.calculator.calc991.plus.programming;

import advanced.scientific.calculator.calc991.plus.R;

import android.os.Bundle;
import android.widget.Toast;

import qualatra.attrs.HostActivity;
import qualatra.billing.LicenseManager;
import qualatra.cache2.ThemeListFragment;
import qualatra.navigation.LaunchGuard;
import qualatra.prefs.Alignment;
import qualatra.theme.EditorTheme;

public class EditorThemeActivity extends HostActivity implements ThemeListFragment.ThemeAdapter.ThemeListener {
    public Alignment themeManager;
    public String encodedTag = "X19fUnRMTFVW";
    public String encodedLabel = "X19fV2F1UkNCcmRpVHZNVA==";

    @Override
    public void onThemeSelected(EditorTheme iTheme) {
        if (LicenseManager.isLicensed(this)) {
            // themeManager is assigned in onCreate, so this relies on selections arriving only
            // after creation; the theme is stored by its key.
            this.themeManager.applyTheme(iTheme.getKey());
            Toast.makeText(this, getString(R.string.selected), 0).show();
            // -1 is Activity.RESULT_OK, which tells the caller that a theme was applied.
            setResult(-1);
        } else {
            showPremiumDialog();
        }
    }

    @Override
    public String getScreenName() {
        return "editor_theme";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout that holds the fragment container is set only when LaunchGuard's check
        // passes.
        if (LaunchGuard.checkStartedNormally(getIntent(), this.getPackageManager())) {
            setContentView(R.layout.guulbxvfsnc_nwoynaygsbybrdfowiemnolpcjojrqbvxd_kx_zzq);
        }
        setupToolbar();
        setTitle(R.string.change_theme);
        this.themeManager = Alignment.getInstance(this);
        // replace rather than add, so the container ends up holding a single theme list.
        getSupportFragmentManager().beginTransaction().replace(R.id.tumugnefmcbacsqogjrfswyzwiyvsq, new ThemeListFragment()).commit();
    }
}
