/*
 * The main settings screen. It loads preferences, binds summaries for three preferences and shows
 * a decimal-to-binary preview of a sample number for the base-N digits preference. It also hides
 * groups that are unsupported when premium or legacy packages are present. While the fragment
 * exists, it listens to the default SharedPreferences, and on any change it rebuilds
 * CalculatorSettings and applies them to MathEvaluator, so edits take effect immediately.
 */
package qualatra.settings;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import qualatra.annotation.Doc;
import qualatra.annotation.DocEntry;
import qualatra.annotation.DocMeta;
import qualatra.bitops.Radix;
import qualatra.assets.AssetPath;
import qualatra.kernel.MathEvaluator;
import qualatra.launcher.PackageChecker;
import qualatra.config2.ApfloatConfig;
import qualatra.placeholder.constants.ConstantStrings;
import qualatra.prefs.SummaryHelper;
import qualatra.settings3.CalculatorSettings;
import qualatra.token.NumberToken;
import qualatra.util2.Logger;

import java.nio.DoubleBuffer;

public class SettingsFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    public String key = "X19fUUFlS0lEeVdi";
    /**
     * Passed as the first argument of Logger.errorThrowableLazy when handling a new base-N value
     * fails.
     */
    private static final AssetPath logger = new AssetPath(new byte[]{76, 81, 73, 78, 68, 120, 89, 67, 65, 104, 85, 70,
            68, 65, 65, 119, 66, 66, 103, 88, 66, 119, 48, 71, 75, 104, 69, 80, 66, 65, 119, 61, 10});

    @Override
    public void setupPreferences() {
        addPreferencesFromResource(R.xml.tpibtipcwacoi_qzqvjxrmkfksjkzhkbdgzqrwxirlruswxyikpji);
        SummaryHelper.bindSummary(findPreference(getString(R.string.key_def_output_complex)));
        SummaryHelper.bindSummary(findPreference(getString(R.string.pref_key_bit_size)));
        SummaryHelper.bindSummary(findPreference(getString(R.string.pref_key_table_max_entries)));
        Preference baseNDigitsAfterPoint = findPreference(getString(R.string.pref_key_basen_number_of_digits_after_floating_point));
        if (baseNDigitsAfterPoint != null) {
            // One token is created here and shared by the initial summary and every later change.
            NumberToken numberToken = new NumberToken("3.1235123");
            baseNDigitsAfterPoint.setOnPreferenceChangeListener((p1, p2) -> applyDecimalPlaces(numberToken, "3.1235123", p1, p2));
            baseNDigitsAfterPoint.setSummary("3.1235123" + " (10) = " + numberToken.formatInRadix(Radix.BINARY) + " (2)");
        }
        hideUnsupportedPreferences();
    }

    private static boolean applyDecimalPlaces(final NumberToken numberToken, final String default10, Preference p1, Object p2) {
        try {
            // p2 is the new value; a non-numeric string throws NumberFormatException, which is
            // caught and logged.
            int newVal = Integer.parseInt(p2.toString());
            // Only positive values are applied. For example, "4" sets ApfloatConfig.defaultRadix
            // to 4 and refreshes the summary, while "0" or "-2" change nothing.
            if (newVal > 0) {
                ApfloatConfig.defaultRadix = newVal;
                // The summary is rebuilt after the assignment, so the binary text is produced with
                // the new value in place.
                p1.setSummary(default10 + " (10) = " + numberToken.formatInRadix(Radix.BINARY) + " (2)");
            }
        } catch (Exception e) {
            Logger.errorThrowableLazy(logger, e);
        }
        // Returning true always lets the preference store the new value, even when it was not
        // applied or failed to parse.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration here is paired with removal in onDestroy, so the listener does not outlive
        // the fragment; without a context, neither step happens.
        if (getContext() != null) {
            PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getContext() != null) {
            PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Doc
    @DocMeta
    @DocEntry
    private void hideUnsupportedPreferences() {
        Context context = getContext();
        if (context == null) {

            return;
        }
        // With any premium package installed, the statistics, base-N, table and complex groups and
        // the instant integral result option are hidden.
        boolean any = PackageChecker.isAnyPremium(context);
        if (any) {
            hidePreference("pref_key_casio_stat_group");
            hidePreference(ConstantStrings.casioBasenGroupPrefKey);
            hidePreference("pref_key_casio_table_group");
            hidePreference("pref_key_casio_cmplx_group");
            hidePreference(getString(R.string.pref_key_instant_result_integral));
        }
        // The CAS option is hidden separately for the legacy package, and both checks can apply
        // together.
        boolean free = PackageChecker.isLegacyPackage(context);
        if (free) {
            hidePreference(getString(R.string.pref_key_cas));
        }
    }

    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private UnsupportedClassVersionError unusedError;

    private ExceptionInInitializerError createUnusedExceptionInit() {
        return null;
    }

    private Boolean flag;
    private DoubleBuffer buffer;

    private Iterable createUnusedIterable() {
        return null;
    }

    private InstantiationError createUnusedInstallError() {
        return null;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key arrives when the preferences are cleared, and that notification is ignored.
        if (key == null) {

            return;
        }
        if (getContext() != null) {
            // On each change, all settings are re-read from the context, not just the changed key.
            MathEvaluator.applySettings(CalculatorSettings.from(getContext()));
        }
    }
}
