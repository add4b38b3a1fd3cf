/*
 * Saves the decimal separator picked in a spinner into the SeparatorPreference it was given, each
 * time the selection changes.
 */
package app.velnolix;

import android.view.View;
import android.widget.AdapterView;

import qualatra.preferences.SeparatorPreference;

public final class DecimalSeparatorListener implements AdapterView.OnItemSelectedListener {
    public final SeparatorPreference config;

    public DecimalSeparatorListener(SeparatorPreference settings) {
        this.config = settings;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Position 0 stores DOT, and every other position, for example 1, stores COMMA, so the
        // order of the spinner's entries decides the mapping.
        this.config.setSeparator(i == 0 ? SeparatorPreference.Separator.DOT : SeparatorPreference.Separator.COMMA);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
