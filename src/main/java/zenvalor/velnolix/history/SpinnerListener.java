/*
 * Saves the decimal separator picked in the history screen's spinner: position 0 stores DOT, any
 * other position stores COMMA, and losing the selection changes nothing.
 */
package zenvalor.velnolix.history;

import android.view.View;
import android.widget.AdapterView;

import qualatra.preferences.SeparatorPreference;

public final class SpinnerListener implements AdapterView.OnItemSelectedListener {

    public final SeparatorPreference separatorPreference;

    public SpinnerListener(SeparatorPreference preference) {
        this.separatorPreference = preference;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Example: position 1 is stored as COMMA.
        this.separatorPreference.setSeparator(i == 0 ? SeparatorPreference.Separator.DOT : SeparatorPreference.Separator.COMMA);
    }
}
