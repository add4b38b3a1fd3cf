/*
 * Settings screen with one action row. setupPreferences loads the XML and wires the clear-all row.
 * A click then goes through ClearWorkspacesListener and onClearClicked to clearWorkspaces, which
 * calls GraphFiles.clearGraphFiles with the fragment's context and shows a short confirmation
 * toast.
 */
package qualatra.settings;

import advanced.scientific.calculator.calc991.plus.R;

import android.os.Bundle;
import android.widget.Toast;

import androidx.preference.Preference;

import qualatra.graph3.GraphFiles;
import qualatra.util2.UiHelper;

import java.io.FileReader;
import java.io.FilterInputStream;
import java.nio.InvalidMarkException;

public class ClearWorkspacesFragment extends BasePreferenceFragment {
    private RuntimeException runtimeError;
    public InvalidMarkException markError;

    protected FileReader reader;

    protected FilterInputStream filterStream;

    /**
     * Static bridge so the separate listener class can reach the private clearWorkspaces of the
     * given fragment.
     */
    public static boolean onClearClicked(ClearWorkspacesFragment fragment, Preference preference) {
        return fragment.clearWorkspaces(preference);
    }

    /**
     * Returns false after the work, so the preference's own click handling still runs.
     */
    private boolean clearWorkspaces(Preference preference) {
        GraphFiles.clearGraphFiles(getContext());
        UiHelper.showToastRes(getContext(), R.string.cleared, Toast.LENGTH_SHORT);
        return false;
    }

    public static ClearWorkspacesFragment newInstance() {
        Bundle bundle = new Bundle();
        ClearWorkspacesFragment fragment = new ClearWorkspacesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupPreferences() {
        addPreferencesFromResource(R.xml.tijakqbepvbkxcjauhigfryuwsxsjskdwe_opvmuplsjtzbipefle);
        Preference preference = findPreference("pref_key_clear_all_graph_workspaces");
        // The row may be absent from the loaded XML; without this check a missing key would throw
        // when the listener is set.
        if (preference != null) {
            preference.setOnPreferenceClickListener(new ClearWorkspacesListener(this));
        }
    }

    /**
     * Returns null, as do resolveUnsupported and resolveShort below.
     */
    public Void resolveVoid() {
        return null;
    }

    public UnsupportedOperationException resolveUnsupported() {
        return null;
    }

    public Short resolveShort() {
        return null;
    }

}
