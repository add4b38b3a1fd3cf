/*
 * Hosts the tabbed settings screen and reports changes to its caller through the activity result.
 * onCreate records the current orientation preference, picks a pager adapter by the PackageChecker
 * tests and opens the tab named by the "extra_page" extra. A confirmed reset, a change to one of
 * the listed preference keys, or an orientation value that differs at finish all set the result to
 * REQUEST_CODE. That way the caller gets this code instead of the default result.
 */
package advanced.scientific.calculator.calc991.plus.settings;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import qualatra.attrs.HostActivity;
import qualatra.launcher.PackageChecker;
import qualatra.locale.LocaleHelper;
import qualatra.navigation.LaunchGuard;
import qualatra.settings3.DefaultSettingsInitializer;
import qualatra.tabs.CalcPagerAdapter;
import qualatra.tabs.CompactPagerAdapter;
import qualatra.tabs.MainPagerAdapter;
import qualatra.tabs.PageTypeProvider;
import qualatra.tabs.ReferencePagerAdapter;
import qualatra.tabs.SettingsPagerAdapter;
import qualatra.pager.BasePagerAdapter;

import com.google.android.material.tabs.TabLayout;

public class PreferencesActivity extends HostActivity {
    /**
     * This is the result code for any change the caller must react to. On a reset or a language
     * restart the same number is also put into the intent's RETURN_RESULT extra.
     */
    private static final int REQUEST_CODE = 31201;

    @Override
    public String getScreenName() {
        return "settings";
    }
    /**
     * Holds the orientation value read in onCreate. finish compares the current value against it
     * to detect a change made while this screen was open.
     */
    public String savedOrientationSetting;
    public String encodedName = "X19fVmZydE5lVVFD";
    public String encodedKey = "X19fZUZlaVNzZV9xdF8=";

    /**
     * A reset always goes through this confirmation. OK runs onResetConfirmed, and Cancel only
     * closes the dialog and leaves the settings untouched.
     */
    public final void showResetDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage(R.string.desc_pref_reset);
        dialogBuilder
                .setPositiveButton(R.string.ok, (dialog, id) -> onResetConfirmed(dialog, id));

        dialogBuilder
                .setNegativeButton(R.string.button_cancel, (dialog, id) -> dismissDialog(dialog, id));

        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * Restores the defaults through DefaultSettingsInitializer with the true flag. It then sets
     * REQUEST_CODE before finishing, so the caller learns of the reset.
     */
    public final void onResetConfirmed(DialogInterface dialog, int i) {
        dialog.cancel();
        DefaultSettingsInitializer.initDefaults(this, true);
        setResult(REQUEST_CODE);
        getIntent().putExtra("android.intent.extra.RETURN_RESULT", REQUEST_CODE);
        finish();
    }

    @Override
    public void finish() {
        // A change counts only when both values exist and differ: going from "A" to "B" sets
        // REQUEST_CODE. If either value is null, or the two are equal, the result stays as set
        // earlier by a reset or a preference change.
        boolean changed = false;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        String newOrientationSetting = pref.getString(getString(R.string.pref_key_screen_orientation), null);
        if (savedOrientationSetting != null && newOrientationSetting != null)
            if (!newOrientationSetting.contentEquals(savedOrientationSetting))
                changed = true;

        if (changed)
            setResult(REQUEST_CODE);
        super.finish();
    }



    public static void dismissDialog(DialogInterface dialog, int i) {
        dialog.cancel();
    }

    /**
     * Whatever result code a child activity returns becomes this screen's result, replacing any
     * code set before.
     */
    @Override
    public void onActivityResult(int i2, int i3, Intent intent) {
        super.onActivityResult(i2, i3, intent);
        setResult(i3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (LaunchGuard.checkStartedNormally(getIntent(), getPackageManager()))
            setContentView(R.layout.rkoyauahvxpkqtgw_zhnhyemptuitflpgwkogvzfibwslxyipznow);
        setupToolbar();

        setTitle(R.string.settings);

        enableBackNavigation();

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        String str = getString(R.string.pref_key_screen_orientation);
        // Read before any tab can change it, so finish compares against the value the screen
        // started with.
        savedOrientationSetting = pref.getString(str, null);

        ViewPager viewPager = findViewById(R.id.nblmvvwpbmhx_mkubef_hxwspgxqmt);

        BasePagerAdapter adapter = null;
        PageTypeProvider mPageTypeProvider = null;

        // The checks run in order and the first match wins; MainPagerAdapter.create is the
        // fallback. The chosen adapter also serves as the PageTypeProvider, so the page indexes it
        // reports match the pages it shows.
        if (PackageChecker.isCalc991Package(this)) {
            ReferencePagerAdapter rAdapter = new ReferencePagerAdapter(this);
            adapter = rAdapter;
            mPageTypeProvider = rAdapter;
        } else if (PackageChecker.isFreePackage(this)) {
            CompactPagerAdapter cAdapter = new CompactPagerAdapter(this);
            adapter = cAdapter;
            mPageTypeProvider = cAdapter;
        } else if (PackageChecker.isGraphingPackage(this)) {
            CalcPagerAdapter cAdapter = new CalcPagerAdapter(this);
            adapter = cAdapter;
            mPageTypeProvider = cAdapter;
        } else if (PackageChecker.isLegacyPackage(this)) {
            SettingsPagerAdapter sAdapter = new SettingsPagerAdapter(this);
            adapter = sAdapter;
            mPageTypeProvider = sAdapter;
        } else {
            MainPagerAdapter mAdapter = MainPagerAdapter.create(this);
            adapter = mAdapter;
            mPageTypeProvider = mAdapter;
        }

        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.plzrqfwyamvuaptbbphrrlcslqrded);
        // The tabs are built from the adapter's page titles and stay in step with swipes in the
        // pager.
        tabLayout.setupWithViewPager(viewPager);

        // "GRAPH_INDEX" selects the tertiary page, "PROGRAMMING_INDEX" the primary page and
        // "FORMAT_INDEX" the secondary page. A missing extra, a null value or any other string
        // leaves the pager on its first page.
        if (getIntent().hasExtra("extra_page")) {
            final String pageTypeExtra = getIntent().getStringExtra("extra_page");
            if (pageTypeExtra != null) {
                if (pageTypeExtra.equals("GRAPH_INDEX")) {
                    int page = mPageTypeProvider.getTertiaryPage();
                    viewPager.setCurrentItem(page);
                } else if (pageTypeExtra.equals("PROGRAMMING_INDEX")) {
                    int page = mPageTypeProvider.getPrimaryPage();
                    viewPager.setCurrentItem(page);
                } else if (pageTypeExtra.equals("FORMAT_INDEX")) {
                    int page = mPageTypeProvider.getSecondaryPage();
                    viewPager.setCurrentItem(page);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.evvqiauuvmiufcjocoznkjspgyoh_wbnydheloixtmjkchkuiotpg, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu's reset item opens the confirmation dialog rather than resetting at once.
        if (item.getItemId() == R.id.rlv__utpaefujldrn_tsnbuuusmzqf) {
            showResetDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences pref, String key) {
        // A null key returns at once, before the superclass handler can run.
        if (key == null)
            return;

        // A language change restarts this activity only when LocaleHelper.needsRestart says so,
        // and it always returns without calling the superclass handler. The other keys listed
        // below just set REQUEST_CODE and then fall through to the superclass.
        if (key.equals(getString(R.string.key_pref_language))) {
            if (LocaleHelper.needsRestart(this)) {
                setResult(REQUEST_CODE);
                getIntent().putExtra("android.intent.extra.RETURN_RESULT", REQUEST_CODE);

                restartActivity();
            }
            return;
        } else if (key.equals(getString(R.string.pref_key_keyboard_type))) {
            setResult(REQUEST_CODE);
        } else if (key.equals(getString(R.string.pref_theme_editor_theme))) {
            setResult(REQUEST_CODE);
        } else if (key.equals(getString(R.string.pref_key_show_navigation_bar))) {
            setResult(REQUEST_CODE);
        } else if (key.equals(getString(R.string.pref_key_show_navigation_bar))) {
            setResult(REQUEST_CODE);
        } else if (key.equals(getString(R.string.pref_key_show_status_bar))) {
            setResult(REQUEST_CODE);
        } else if (key.equals(getString(R.string.pref_key_ti84_fraction_template_position))) {
            setResult(REQUEST_CODE);
        } else if (key.equals(getString(R.string.pref_key_calculator_button_label_style))) {
            setResult(REQUEST_CODE);
        }

        // Reached for every non-null key except the language key.
        super.onSharedPreferenceChanged(pref, key);
    }

}
