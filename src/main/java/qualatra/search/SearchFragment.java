/*
 * Shows a spinner and a loading text while the chemistry data file is written into the app's files
 * directory on a background thread, then reports back on the main thread. On failure the message
 * view shows the exception instead; on success the hosting ChemistryActivity is asked to refresh.
 * hasCachedResults is the check that the written file exists and has content.
 */
package qualatra.search;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.chemistry.ChemistryActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import qualatra.assetcache.AssetDecoder;
import qualatra.util2.FileUtils;
import qualatra.util2.Logger;
import qualatra.util2.ThreadUtils;

import java.io.File;

/**
 * First screen of the chemistry tools while the compound and equation data are not ready: it writes the data file
 * (files/chemistry/data.json, which the atomic and equations screens search) from the app's bundled copy, then
 * asks {@link ChemistryActivity} to show the chosen screen.
 */
public class SearchFragment extends Fragment {
    private static final String TAG = "SearchFragment";
    public static final String DATA_FILE = "chemistry/data.json";

    private ProgressBar progressBar;
    private TextView messageView;

    /**
     * True when the data file exists and is not empty.
     */
    public static boolean hasCachedResults(Context context) {
        File file = new File(context.getFilesDir(), DATA_FILE);
        // A zero-length file counts as missing, so a write that left an empty file does not pass.
        return file.exists() && file.length() > 0;
    }

    /**
     * Writes the bundled data into the files directory. Returns the written file.
     */
    public static File prepareData(Context context) throws Exception {
        // The asset path and the target path are the same relative name, DATA_FILE; each call
        // rewrites the whole file.
        String content = AssetDecoder.readAssetText(context.getAssets(), DATA_FILE);
        File file = new File(context.getFilesDir(), DATA_FILE);
        FileUtils.writeText(file, content);
        return file;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(inflater.getContext());
        progressBar.setIndeterminate(true);
        messageView = new TextView(inflater.getContext());
        messageView.setGravity(Gravity.CENTER);
        messageView.setText(R.string.loading);
        layout.addView(progressBar);
        layout.addView(messageView);
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the application context goes into the background task for the file work.
        Context context = requireContext().getApplicationContext();
        ThreadUtils.executeInBackground(() -> {
            Exception failure = null;
            try {
                prepareData(context);
            } catch (Exception e) {
                Logger.errorThrowable(TAG, e);
                failure = e;
            }
            // Copied into a variable assigned once, because the lambda below cannot capture
            // failure, which is reassigned in the catch.
            Exception error = failure;
            ThreadUtils.postToMainThread(() -> onPrepared(error));
        });
    }

    private void onPrepared(Exception error) {
        // The fragment may have been removed while the file was written; then its views and
        // activity are not used.
        if (!isAdded()) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        if (error != null) {
            // Shows the exception's simple class name and message, for example "IOException: "
            // followed by the message.
            messageView.setText(error.getClass().getSimpleName() + ": " + error.getLocalizedMessage());
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof ChemistryActivity) {
            ((ChemistryActivity) activity).refreshFragment();
        }
    }
}
