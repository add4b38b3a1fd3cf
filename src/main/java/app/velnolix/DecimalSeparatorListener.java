package app.velnolix;

import android.view.View;
import android.widget.AdapterView;

import qualatra.ocr.OcrSettings;

public final class DecimalSeparatorListener implements AdapterView.OnItemSelectedListener {
    public final OcrSettings config;

    public DecimalSeparatorListener(OcrSettings settings) {
        this.config = settings;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Position 0 stores DOT and every other position stores COMMA, so the array order must
        // match.
        this.config.setDecimalSeparator(i == 0 ? OcrSettings.DecimalSeparator.DOT : OcrSettings.DecimalSeparator.COMMA);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
