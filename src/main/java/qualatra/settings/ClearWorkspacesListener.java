/*
 * Click listener for the clear-all workspaces row; it keeps its fragment and forwards each click
 * to ClearWorkspacesFragment.onClearClicked, returning that method's result.
 */
package qualatra.settings;

import androidx.preference.Preference;

public final class ClearWorkspacesListener implements Preference.OnPreferenceClickListener {
    public final ClearWorkspacesFragment owner;

    public ClearWorkspacesListener(ClearWorkspacesFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        return ClearWorkspacesFragment.onClearClicked(owner, preference);
    }
}
