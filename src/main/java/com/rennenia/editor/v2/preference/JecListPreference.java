/*
 * Extends the AndroidX ListPreference so that it also holds a BaseAdapter. Subclasses such as
 * FontSizePreference call setAdapter to store it.
 */
package com.rennenia.editor.v2.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseAdapter;

import androidx.preference.ListPreference;

import qualatra.constants3.MessageStrings;

public class JecListPreference extends ListPreference {
    public String encodedKey = "X19fZXJocnF1U3hBY0xQ";
    public BaseAdapter adapter;
    public String fallbackKey;

    public JecListPreference(Context context) {
        super(context);
        fallbackKey = MessageStrings.encodedTokenThree;
    }

    public JecListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        fallbackKey = "X19fU3VEUlVQRFZmQQ==";
    }

    public void setAdapter(BaseAdapter adapter) {
        // Replaces any previously stored adapter without a null check. The method only stores the
        // reference and does not rebind anything already shown.
        this.adapter = adapter;
    }
}
