/*
 * Builds the programming settings screen. setupPreferences loads the XML and binds value summaries
 * for the loop limit, recursion limit, font size and tab size rows. It also turns the change_theme
 * row into a launcher for EditorThemeActivity, with a summary naming the editor theme that
 * Alignment holds. The remaining methods return null.
 */
package qualatra.settings;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.programming.EditorThemeActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.preference.Preference;

import qualatra.prefs.SummaryHelper;
import qualatra.prefs.Alignment;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;

public class ThemeSettingsFragment extends BasePreferenceFragment {
    public BufferUnderflowException underflowError;

    private IOException createIOException() {
        return null;
    }

    /**
     * Adds the boolean device_name extra, then starts the activity only while the fragment is
     * attached, since getActivity gives null otherwise; returning true marks the click handled
     * either way.
     */
    private boolean openProgramming(Preference preference) {
        Intent intent = new Intent(getActivity(), EditorThemeActivity.class);
        intent.putExtra("device_name", true);
        Context context = getActivity();
        if (context != null) {
            context.startActivity(intent);
        }
        return true;
    }

    public static ThemeSettingsFragment newInstance() {
        Bundle bundle = new Bundle();
        ThemeSettingsFragment fragment = new ThemeSettingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupPreferences() {
        addPreferencesFromResource(R.xml.rwdpcspk_rlltrmdglzimglevvawwgdoteaulga__mbvvni_foexi);

        SummaryHelper.bindSummary(findPreference(getString(R.string.pref_key_loop_iteration_limit)));
        SummaryHelper.bindSummary(findPreference(getString(R.string.pref_key_function_recursion_limit)));
        SummaryHelper.bindSummary(findPreference(getString(R.string.pref_font_size)));
        SummaryHelper.bindSummary(findPreference(getString(R.string.pref_tab_size)));
        findPreference("change_theme").setOnPreferenceClickListener(
                preference -> openProgramming(preference));

        // The summary is set when the screen is built, from the theme that Alignment holds at that
        // moment.
        findPreference("change_theme").setSummary(Alignment.getInstance(getContext())
                .getTheme()
                .getName());
    }

    public StringBuilder createStringBuilder() {
        return null;
    }

    public MappedByteBuffer createMappedBuffer() {
        return null;
    }

    public FilterOutputStream createFilterStream() {
        return null;
    }

}
