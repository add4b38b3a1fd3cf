/*
 * Turns a list preference into a font size picker whose entries come from a range adapter covering
 * 9 to 32 with the format string "%d sp". Both constructors call the parent constructor and then
 * setupAdapter, so entries, entry values and the stored adapter are ready before the preference is
 * shown. The nested adapter draws each row at the text size it stands for.
 */
package com.rennenia.editor.v2.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import qualatra.adapter.RangeAdapter;
import qualatra.preference.strings.PreferenceStrings;

public class FontSizePreference extends JecListPreference {
    public String firstEncodedKey = "X19feUxhd1hK";
    public String secondEncodedKey = "X19fRWtpU25kSmpNSGw=";
    public String defaultValueKey;

    public FontSizePreference(final Context context) {
        super(context);
        defaultValueKey = PreferenceStrings.fontSizeText;
        setupAdapter();
    }

    public FontSizePreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        defaultValueKey = "X19fd05kZlZxSXRH";
        setupAdapter();
    }

    public void setupAdapter() {
        // The same adapter supplies the shown entries, the stored entry values and the row views,
        // which keeps the three in step.
        RangeAdapter adapter = new FontSizePreference.FontSizeRangeAdapter(9, 32, "%d sp");
        setEntries(adapter.getEntries());
        setEntryValues(adapter.getEntryValues());
        // Passes the adapter to JecListPreference, which keeps it in its adapter field.
        setAdapter(adapter);
    }

    public static class FontSizeRangeAdapter extends RangeAdapter {
        public String firstItemKey = "X19fX2RyWGdM";
        public String secondItemKey = "X19fWVdMSkhYWEtQd0I=";

        public FontSizeRangeAdapter(final int start, final int end, final String format) {
            super(start, end, format);
        }

        @Override
        public void styleItemView(final TextView tv, final int id) {
            // Sets the row's text size in scaled pixels to the value at this position. Each choice
            // is therefore previewed at its own size, and the preview follows the user's system
            // font scale.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, getValueAt(id));
        }
    }
}
