/*
 * Builds the currency and unit settings screen. setupPreferences loads the XML and makes four rows
 * show their current value as their summary. It then disables the refresh interval row when the
 * stored automatic currency update flag is off, with on assumed when nothing is stored.
 */
package qualatra.settings;

import advanced.scientific.calculator.calc991.plus.R;

import android.os.Bundle;

import androidx.preference.Preference;

import qualatra.prefs.SummaryHelper;
import qualatra.session2.PreferenceHelper;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;

public class CurrencySettingsFragment extends BasePreferenceFragment {
    private Character character;
    protected FileDescriptor descriptor;
    public ByteArrayInputStream byteStream;
    public InterruptedException interruptError;

    /**
     * Fixed string fields; no method in this class reads them.
     */
    private String keyOne = "X19fbmNucEdTR3doRA==";
    public String keyTwo = "X19fTUZGbVFvR1k=";
    private String keyThree = "X19fWEJVeUVm";

    private Error createError() {
        return null;
    }

    public static CurrencySettingsFragment newInstance() {
        Bundle bundle = new Bundle();
        CurrencySettingsFragment fragment = new CurrencySettingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The flag is inverted, so passing true disables the row. With auto-update on, loadBooleanOr
     * gives true, the caller negates it to false, and the row is enabled. With auto-update off the
     * argument becomes true and the row is disabled. A null preference is ignored.
     */
    public static void setEnabledState(Preference preference, boolean value) {
        if (preference != null) {
            preference.setEnabled(!value);
        }
    }

    @Override
    public void setupPreferences() {
        addPreferencesFromResource(R.xml.ksedhlsm_vfkstbdx_nhknmpqyhhrfelrufjqvluegcumswddflee);

        SummaryHelper.bindSummary(findPreference(getString(R.string.pref_key_unit_sorting)));
        SummaryHelper.bindSummary(findPreference(getString(R.string.pref_key_category_sorting)));
        SummaryHelper.bindSummary(findPreference("pref_currencyRefreshInterval"));
        SummaryHelper.bindSummary(findPreference("pref_updateCurrencies"));
        //when auto update is unabled, disable interval
        setEnabledState(
                findPreference("pref_currencyRefreshInterval"),
                !PreferenceHelper.loadBooleanOr(
                        getActivity(), "pref_autoUpdateCurrency", true));
    }

    public Throwable createThrowable() {
        return null;
    }

}
