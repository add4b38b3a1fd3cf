package qualatra.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog whose buttons report to an {@link OnClickListener} and stay open until {@link #close()} is called, so
 * a button can start work (e.g. loading an ad) while the dialog shows its progress.
 */
public abstract class ActionDialog {

    public interface OnClickListener {
        void onClick(ActionDialog dialog, int which, View view);
    }

    protected final AlertDialog dialog;
    private final List<DialogInterface.OnDismissListener> dismissCallbacks = new ArrayList<>();
    private final List<DialogInterface.OnCancelListener> cancelCallbacks = new ArrayList<>();

    protected ActionDialog(AlertDialog dialog) {
        this.dialog = dialog;
        dialog.setOnDismissListener(d -> {
            for (DialogInterface.OnDismissListener callback : new ArrayList<>(dismissCallbacks)) {
                callback.onDismiss(d);
            }
        });
        dialog.setOnCancelListener(d -> {
            for (DialogInterface.OnCancelListener callback : new ArrayList<>(cancelCallbacks)) {
                callback.onCancel(d);
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void close() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void addDismissCallback(DialogInterface.OnDismissListener callback) {
        dismissCallbacks.add(callback);
    }

    public void addCancelCallback(DialogInterface.OnCancelListener callback) {
        cancelCallbacks.add(callback);
    }

    /**
     * The positive button once the dialog is shown; null before.
     */
    public TextView getActionButton() {
        return dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    }

    public TextView getCancelButton() {
        return dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
    }
}
