/*
 * Builds the number-format settings screen and keeps its separator choices consistent.
 * updateSeparatorPreferences narrows the thousand and thousandth separator lists so that neither
 * can match the decimal separator, corrects a conflicting current value and rewrites the example
 * title. It runs once from setupPreferences and again whenever one of the three separator keys
 * changes. The shared-preference listener is registered in setupPreferences and removed in
 * onDestroy; it also copies the traditional-form setting into a static field of
 * ExpressionConverter.
 */
package qualatra.settings;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import qualatra.dialogs.NumberFormatDialog;
import qualatra.expression2.ExpressionConverter;
import qualatra.launcher.PackageChecker;
import qualatra.settings3.CalculatorSettings;
import qualatra.prefs.SummaryHelper;
import qualatra.token.NumberToken;

public class NumberFormatSettingsFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    public String encodedFirst = "X19fQ3d5SVVtUkRfbmY=";
    public String encodedSecond = "X19fS0V1YUpuWXFx";
    /**
     * Created in setupPreferences before the first updateSeparatorPreferences call, which reads
     * the separators from it.
     */
    private CalculatorSettings settings;

    /**
     * When PackageChecker.isAnyPremium is true, the generic grouping entry and the binary, octal
     * and hex grouping entries are hidden together.
     */
    private void addDigitGroupingPreferences() {
        Context context = getContext();
        if (context == null) return;
        if (PackageChecker.isAnyPremium(context)) {
            hidePreference("digits_grouping");
            hidePreference(getString(R.string.pref_key_binary_digit_grouping));
            hidePreference(getString(R.string.pref_key_octal_digit_grouping));
            hidePreference(getString(R.string.pref_key_hex_digit_grouping));
        }
    }

    private void updateSeparatorPreferences() {
        ListPreference kDecimalSeparator = findPreference(getString(R.string.key_pref_decimal_separator));
        ListPreference thousandSeparator = findPreference(getString(R.string.key_pref_thousand_separator));
        ListPreference thousandthSeparator = findPreference(getString(R.string.key_pref_thousandth_separator));

        // offer only thousand separators that differ from the decimal separator
        String separator = kDecimalSeparator.getValue();
        // Decimal value "0", or none set: the list drops "1", whose label is the point, and keeps
        // none, comma, space and apostrophe.
        if (separator == null || separator.equals("0")) {
            String[] labels = {
                    getString(R.string.pref_label_thousand_sep_none),
                    getString(R.string.pref_label_thousand_sep_comma),
                    getString(R.string.pref_label_thousand_sep_space),
                    getString(R.string.pref_label_thousand_sep_apostrophe)};
            String[] values = {"0", "2", "3", "4"};

            thousandSeparator.setEntries(labels);
            thousandSeparator.setEntryValues(values);
            // A stored point becomes the comma ("2"). Writing the value persists it, which fires
            // the listener and reruns this method; on that second pass the value no longer
            // conflicts, so the method settles.
            if (thousandSeparator.getValue().equals("1")) {
                thousandSeparator.setValue("2");
            }

            thousandthSeparator.setEntries(labels);
            thousandthSeparator.setEntryValues(values);
            if (thousandthSeparator.getValue().equals("1")) {
                thousandthSeparator.setValue("2");
            }
        } else {
            // Any other decimal value drops "2", the comma, and a stored comma becomes the point
            // ("1").
            String[] labels = {
                    getString(R.string.pref_label_thousand_sep_none),
                    getString(R.string.pref_label_thousand_sep_point),
                    getString(R.string.pref_label_thousand_sep_space),
                    getString(R.string.pref_label_thousand_sep_apostrophe)};
            String[] values = {"0", "1", "3", "4"};

            thousandSeparator.setEntries(labels);
            thousandSeparator.setEntryValues(values);
            if (thousandSeparator.getValue().equals("2")) {
                thousandSeparator.setValue("1");
            }

            thousandthSeparator.setEntries(labels);
            thousandthSeparator.setEntryValues(values);
            if (thousandthSeparator.getValue().equals("2")) {
                thousandthSeparator.setValue("1");
            }
        }

        SummaryHelper.bindSummary(thousandSeparator);
        SummaryHelper.bindSummary(thousandthSeparator);

        // Builds the example title. For instance, a comma thousand separator, a point decimal
        // separator and a null thousandth separator give "123,456,789.123456789". A null separator
        // means the digits are left ungrouped.
        Character groupSeparator = settings.getThousandSeparator();
        String example = "";
        if (groupSeparator != null) {
            example += "123" + groupSeparator + "456" + groupSeparator + "789";
        } else {
            example += "123456789";
        }

        example += settings.getDecimalSeparator();
        Character exponentSeparator = settings.getThousandthSeparator();
        if (exponentSeparator != null) {
            example += "123" + exponentSeparator + "456" + exponentSeparator + "789";
        } else {
            example += "123456789";
        }
        Preference numberFormatExample = findPreference(getString(R.string.pref_key_number_format_example));
        if (numberFormatExample != null) {
            numberFormatExample.setTitle(example);
        }
    }

    public static NumberFormatSettingsFragment newInstance() {
        Bundle args = new Bundle();
        NumberFormatSettingsFragment fragment = new NumberFormatSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupPreferences() {
        PreferenceManager.setDefaultValues(getContext(), R.xml.xnyrhlmctjqowhqvudktjzqkpbaklfvublbispru_xcoxedbcvwnp, false);
        addPreferencesFromResource(R.xml.xnyrhlmctjqowhqvudktjzqkpbaklfvublbispru_xcoxedbcvwnp);

        // Must exist before updateSeparatorPreferences below, which reads the current separators
        // from it.
        settings = new CalculatorSettings(getContext());

        ListPreference kDecimalSeparator = findPreference(getString(R.string.key_pref_decimal_separator));
        ListPreference kThousandSeparator = findPreference(getString(R.string.key_pref_thousand_separator));

        updateSeparatorPreferences();

        SummaryHelper.bindSummary(kDecimalSeparator);
        SummaryHelper.bindSummary(kThousandSeparator);

        Preference fixDecimalPlaces = findPreference(getString(R.string.key_precision_fix_mode));
        SummaryHelper.bindSummary(fixDecimalPlaces);
        Preference decimalPlacesInScienceMode = findPreference(getString(R.string.key_precision_science_mode));
        SummaryHelper.bindSummary(decimalPlacesInScienceMode);
        Preference decimalPlacesInEngMode = findPreference(getString(R.string.key_precision_eng_mode));
        SummaryHelper.bindSummary(decimalPlacesInEngMode);

        // Registered only after the first update call, so the corrections that call writes do not
        // re-enter the listener.
        PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);

        findPreference(getString(R.string.pref_key_select_decimal_format_mode)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Opens the format dialog on the fixed sample 1231.1234567891124; returning false
                // leaves normal click handling to run.
                NumberFormatDialog.newInstance(new NumberToken(1231.1234567891124)).showDialog(getActivity(), null);
                return false;
            }
        });

        SummaryHelper.bindSummary(findPreference(getString(R.string.pref_key_binary_digit_grouping)));
        SummaryHelper.bindSummary(findPreference(getString(R.string.pref_key_octal_digit_grouping)));
        SummaryHelper.bindSummary(findPreference(getString(R.string.pref_key_hex_digit_grouping)));

        addDigitGroupingPreferences();
    }


    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in setupPreferences.
        PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key == null || getContext() == null) return;
        // Only the three separator keys rebuild the lists and the example; other keys leave them
        // as they are.
        if (key.equals(getString(R.string.key_pref_decimal_separator)) ||
                key.equals(getString(R.string.key_pref_thousand_separator)) ||
                key.equals(getString(R.string.key_pref_thousandth_separator))) {

            updateSeparatorPreferences();
        } else if (key.equals(getString(R.string.key_pref_traditional_form))) {
            // The field is static, so the new value is shared by every user of
            // ExpressionConverter.
            ExpressionConverter.lengthLimited = settings.isTraditionalForm();
        }
    }
}
