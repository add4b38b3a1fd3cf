/*
 * Shows a modal horizontal progress dialog while a formula archive is downloaded and unpacked.
 * startDownload asks the repository to fetch the zip for formulaName into a cache file and passes
 * it three callbacks, each posted to the main thread. Progress moves the bar, and an error deletes
 * the cache file and shows the message. Success changes the message and calls extractFormulas,
 * which unzips on a background thread and, only if that works, posts finishDownload to dismiss the
 * dialog and run the caller's listener.
 */
package qualatra.formulas;

import advanced.scientific.calculator.calc991.plus.R;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import qualatra.formula2.ImageLoader;
import qualatra.util2.Logger;
import qualatra.util2.ThreadUtils;
import qualatra.util2.ZipExtractor;
import qualatra.repository.FormulaRepository;
import qualatra.reporting.ErrorReporter;

import java.io.File;
import java.util.Arrays;

/** Shows a dialog to download all formulas. */
public class FormulaDownloadDialog extends ProgressDialog {

    private static final String TAG = "DownloadAllFormulasDial";

    /**
     * Bar maximum, also used as the clamp bound, though the download share reaches only 90 of
     * these 100 when current equals total.
     */
    private static int MAX_PROGRESS = 100;

    private String formulaName;
    protected UnknownError unknownError;
    private String encodedFirst = "X19fX3VRbUV0TlFs";
    public String encodedSecond = "X19fZWdJU0Q=";
    protected String encodedThird = "X19fcVlQUFZUV0lqQQ==";

    private FormulaRepository formulaRepository;

    public FormulaDownloadDialog(FragmentActivity act, String formulaName) {
        super(act);
        this.formulaName = formulaName;
        this.formulaRepository = ImageLoader.defaultSource();
        setTitle(R.string.download_all_formulas);
        setMessage(getContext().getString(R.string.message_download_all_formulas));
        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        setMax(MAX_PROGRESS);
        // With both cancel paths off, the dialog closes only through finishDownload or the close
        // button that showError adds.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void extractFormulas(File input, Runnable runnable) {
        // Extracts into <filesDir>/<formulaName>/images on a background thread
        File formulas = getContext().getFilesDir();
        File cache = new File(formulas, formulaName + "/images");
        // The callback runs only when unzip succeeds. An extraction error is logged, reported
        // and shown in the dialog instead.
        ThreadUtils.executeInBackground(() -> {
            try {
                ZipExtractor.unzip(input, cache);
            } catch (Exception e) {
                Logger.errorThrowable(TAG, e);
                ErrorReporter.report(e);
                // This lambda runs off the main thread, so the dialog update is posted back; the
                // return skips the success callback.
                ThreadUtils.postToMainThread(() -> showError(e));
                return;
            }
            if (runnable != null) {
                runnable.run();
            }
        });
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Dismisses first, then runs the listener, so the listener runs with the dialog already
     * closed.
     */
    private void finishDownload(Runnable runnable) {
        dismiss();
        runnable.run();
    }

    /**
     * onDownloadListener must not be null: it reaches finishDownload, which calls run on it
     * without a check.
     */
    public void startDownload(Runnable onDownloadListener) {
        // The name is fixed in the cache dir, so each download writes to the same path; only the
        // error callback deletes the file.
        File output = new File(getContext().getCacheDir(), "formulas_tmp.zip");
        formulaRepository.download(
            Arrays.asList("formulas", formulaName, formulaName + ".zip"),
            output,
            input ->
                ThreadUtils.postToMainThread(
                    () -> {
                        // Catches only failures raised while setting the message or scheduling;
                        // the unzip runs later on another thread and reports its own errors.
                        try {
                            setMessage("Extracting files");
                            extractFormulas(
                                input,
                                () -> {
                                    // This callback runs on the background thread and dismiss
                                    // touches the UI, so finishDownload is posted to the main
                                    // thread.
                                    ThreadUtils.postToMainThread(
                                        () -> finishDownload(onDownloadListener));
                                });
                        } catch (Exception e) {
                            Logger.errorThrowable(TAG, e);
                            showError(e);
                        }
                    }),
            error ->
                ThreadUtils.postToMainThread(
                    () -> {
                        output.delete();
                        showError(error);
                    }),
            (current, total) ->
                ThreadUtils.postToMainThread(
                    () -> {
                        // Skips updates while the total is unknown or zero, which avoids dividing
                        // by zero.
                        if (current > 0 && total > 0) {
                            // Example: 45 of 100 gives 45/100*90 = 40.5, shown as 40; 150 of 100
                            // gives 135, which is clamped to 100.
                            float p =
                                Math.max(
                                    0, Math.min(MAX_PROGRESS, current * 1.0f / total * 90.0f));
                            setProgress((int) p);
                        }
                    }));
    }

    /**
     * Gives text such as "IOException: ..."; a null localized message shows as "null". The
     * positive button is the only way to close the dialog after an error.
     */
    private void showError(Exception error) {
        setMessage(error.getClass().getSimpleName() + ": " + error.getLocalizedMessage());
        setButton(
            ProgressDialog.BUTTON_POSITIVE,
            getContext().getString(R.string.button_close),
            FormulaDownloadDialog::dismissDialog);
    }
}
