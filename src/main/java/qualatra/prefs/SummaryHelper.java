package qualatra.prefs;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

/**
 * Keeps a preference's summary showing its current value (the chosen entry of a list).
 */
public class SummaryHelper {

    /**
     * Shows the stored value now and after every change. A null preference is ignored.
     */
    public static void bindSummary(Preference preference) {
        if (preference == null) {
            return;
        }
        preference.setOnPreferenceChangeListener((changed, newValue) -> {
            updateSummary(changed, newValue);
            return true;
        });
        Object value = PreferenceManager.getDefaultSharedPreferences(preference.getContext()).getAll().get(preference.getKey());
        updateSummary(preference, value);
    }

    public static void updateSummary(Preference preference, Object value) {
        if (preference == null) {
            return;
        }
        String text = value == null ? "" : value.toString();
        if (preference instanceof ListPreference) {
            ListPreference list = (ListPreference) preference;
            int index = list.findIndexOfValue(text);
            preference.setSummary(index >= 0 ? list.getEntries()[index] : null);
        } else {
            preference.setSummary(text);
        }
    }
}
