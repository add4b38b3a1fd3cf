/*
 * Shows alert dialogs on behalf of an activity and dismisses the most recent one when the activity
 * stops, or already on pause once setDismissOnPause(true) was called. showDialog keeps only a weak
 * reference to that dialog and registers this handler as a lifecycle observer. Every dismissal
 * path through dismissDialog unregisters it again. As the click listener for dialog buttons, which
 * showMessage uses for its close button, a button press also dismisses the dialog and unregisters.
 */
package com.soltavik.common.dialog;

import advanced.scientific.calculator.calc991.plus.R;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.soltavik.common.activity.BaseActivity;

import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.ShortBuffer;

/**
 * Dialog helper handles several things:
 * Track for activity pause, auto close dialog when activity is pause
 * <p>
 * should implements {@link android.content.DialogInterface.OnClickListener}, so when user click on a button,
 * the dialog is closed
 * <p>
 * use {@link DialogInterface.OnClickListener} as listener
 */

public class AutoClosableDialogHandler implements LifecycleObserver, DialogInterface.OnClickListener {
    private FragmentActivity activity;
    private boolean dismissOnPause = false;
    /**
     * Only the most recently shown dialog is tracked, so after a second showDialog the first one
     * is no longer dismissed on pause or stop; the weak reference lets a closed dialog be
     * collected.
     */
    private WeakReference<Dialog> dialogRef;
    public ShortBuffer shortData;
    public BigInteger largeCount;


    public AutoClosableDialogHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    public PrintStream getLogStream() {
        return null;
    }

    public BigInteger getLargeCount() {
        return null;
    }

    private InterruptedException getPendingInterrupt() {
        return null;
    }

    public void setDismissOnPause(boolean autoDismiss) {
        this.dismissOnPause = autoDismiss;
    }

    public AlertDialog createAndShow(AlertDialog.Builder builder) {
        // Returns null without creating anything when the lifecycle is below CREATED, or when a
        // BaseActivity reports it cannot show a dialog, so callers must handle a null result.
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            if (activity instanceof BaseActivity) {
                if (!((BaseActivity) activity).canShowDialog()) {
                    return null;
                }
            }
            AlertDialog materialDialog = builder.create();
            showDialog(materialDialog);
            return materialDialog;
        } else {
            return null;
        }
    }

    public void showDialog(Dialog dialog) {
        this.dialogRef = new WeakReference<>(dialog);

        // The order matters: the window is non-focusable during show(), the activity's system UI
        // visibility is copied onto the dialog's decor view once it exists, and then the flag is
        // cleared so the dialog can take focus and input again.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        // Removing before adding keeps a single registration when the same handler shows several
        // dialogs in turn.
        activity.getLifecycle().removeObserver(this);
        activity.getLifecycle().addObserver(this);

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dismissDialog(dialogInterface);
    }

    /**
     * Without dismissOnPause the dialog survives a pause and is closed only by the ON_STOP
     * callback below.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (dismissOnPause) onStop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Nothing happens if no dialog was ever shown or if the referenced dialog has already been
        // collected.
        if (dialogRef != null) {
            Dialog dialog = dialogRef.get();
            if (dialog != null) {
                dismissDialog(dialog);
            }
        }
    }

    /**
     * The observer is removed first so later lifecycle events are ignored; a null interface only
     * unregisters.
     */
    private void dismissDialog(DialogInterface dialogInterface) {
        activity.getLifecycle().removeObserver(this);
        if (dialogInterface != null) dialogInterface.dismiss();
    }

    public NoSuchFieldException getFieldError() {
        return null;
    }

    /**
     * The close button uses this handler as its listener, so pressing it dismisses the dialog
     * through onClick.
     */
    public void showMessage(CharSequence title, CharSequence message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.close, this);
        createAndShow(builder);
    }
}
