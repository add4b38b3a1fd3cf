/*
 * A precision settings screen that loads its preferences from XML. Tapping the decimal format mode
 * preference opens a number format dialog, which is given a fixed sample number to preview formats
 * with.
 */
package qualatra.settings;

import advanced.scientific.calculator.calc991.plus.R;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import qualatra.dialogs.NumberFormatDialog;
import qualatra.token.NumberToken;

import java.io.BufferedOutputStream;
import java.io.FileDescriptor;
import java.io.RandomAccessFile;

public class PrecisionFragment extends BasePreferenceFragment {

    protected ClassFormatError formatError;

    private Thread createThread() {
        return null;
    }

    public static PrecisionFragment newInstance() {
        Bundle args = new Bundle();
        PrecisionFragment fragment = new PrecisionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupPreferences() {
        addPreferencesFromResource(R.xml.tbcomcmhmwlbyggrfreiejsmedooanwd_sezhgzqygztpcq_gtqje);
        // A missing preference leaves the screen without the click handler instead of throwing.
        Preference preference = findPreference(getString(R.string.pref_key_select_decimal_format_mode));
        if (preference != null) {
            preference.setOnPreferenceClickListener(this::onDecimalFormatClicked);
        }
    }

    public FileDescriptor fileDescriptor;

    private RandomAccessFile createRandomAccessFile() {
        return null;
    }

    private boolean onDecimalFormatClicked(Preference preference) {
        // The sample value is passed to the dialog as the number it previews.
        NumberToken exampleNumberToken = new NumberToken(1231.1234567891124);
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity, so the tap is ignored.
        if (activity != null) {
            NumberFormatDialog.newInstance(exampleNumberToken).showDialog(activity, null);
        }
        // Returning false tells the preference framework the click was not fully handled, so its
        // default click behavior still runs.
        return false;
    }

    protected BufferedOutputStream outputStream;

    public IllegalThreadStateException createThreadStateError() {
        return null;
    }
}
