/*
 * Shows AlertDialogs for a FragmentActivity, registering the inherited lifecycle observer when a
 * dialog is shown and removing it when that dialog closes. showMessage builds an OK-only dialog
 * and hands it to showDialogIfResumed, which skips it when the host is below CREATED or reports
 * itself invalid. showAndAttach then shows it without focus, copies the host's system UI flags and
 * registers the observer. A button click, dismiss(), or any other dismissal ends in
 * removeObserver. The dialog is held only weakly, while the host is held strongly.
 */
package qualatra.popup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import qualatra.crypto.ValidityCheck;
import qualatra.dialog.BaseDialogHandler;

import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.ShortBuffer;

public class AutoClosableDialogHandler extends BaseDialogHandler implements DialogInterface.OnClickListener {

    private static final String TAG = "AutoClosableDialogHandl";
    private WeakReference<Dialog> dialogRef;
    public BigInteger bigInteger;
    public ShortBuffer shortBuffer;
    private FragmentActivity fragment;
    /**
     * Set only through setDismissed; dismissIfPending closes the current dialog only while this is
     * true, and only setDismissed(false) clears it again.
     */
    private boolean dismissed = false;

    private InterruptedException interruptedException() {
        return null;
    }

    /**
     * Removes the observer first, so it stops receiving lifecycle events even when dialogSender is
     * null.
     */
    private void dismissWith(DialogInterface dialogSender) {
        fragment.getLifecycle().removeObserver(observer);
        if (dialogSender != null)
            dialogSender.dismiss();
    }

    @Override
    public void dismissIfPending() {
        if (dismissed)
            dismiss();
    }

    @Override
    public void dismiss() {
        // Null until showAndAttach has run once; the weak reference may also have been cleared, in
        // which case nothing is closed and the observer is left as it is.
        if (dialogRef == null) return;
        Dialog dialog = dialogRef.get();
        if (dialog != null)
            dismissWith(dialog);
    }

    public PrintStream printStream() {
        return null;
    }

    public NoSuchFieldException noSuchFieldException() {
        return null;
    }

    public BigInteger bigIntegerValue() {
        return null;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dismissWith(dialog);
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public AutoClosableDialogHandler(FragmentActivity fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the shown dialog, or null when nothing was shown, so callers must check the result.
     */
    public AlertDialog showDialogIfResumed(AlertDialog.Builder builder) {
        if (!fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED))
            return null;
        if (fragment instanceof ValidityCheck && !((ValidityCheck) fragment).isValid())
            return null;
        AlertDialog dialog = builder.create();
        showAndAttach(dialog);
        return dialog;
    }

    public void showAndAttach(Dialog dialog) {
        dialogRef = new WeakReference<>(dialog);
        // Shown without focus so the activity's system UI visibility can be copied before focus is restored
        if (dialog.getWindow() != null)
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(fragment.getWindow().getDecorView().getSystemUiVisibility());
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        // Removing before adding leaves a single registration when a second dialog is attached
        // through the same handler.
        fragment.getLifecycle().removeObserver(observer);
        fragment.getLifecycle().addObserver(observer);
        // Runs on every dismissal, whatever path closed the dialog, so the same removeObserver(observer) call
        // is made even when dismissWith was not used.
        dialog.setOnDismissListener(this::onDialogDismissed);
    }

    private void onDialogDismissed(DialogInterface dialog) {
        fragment.getLifecycle().removeObserver(observer);
    }

    public void showMessage(CharSequence title, CharSequence message) {
        AlertDialog.Builder newDialog = new AlertDialog.Builder(fragment);
        newDialog.setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, this);
        showDialogIfResumed(newDialog);
    }
}
