/*
 * Builds an AlertDialog and wraps it in an ActionDialog that also carries a raw animation resource
 * id. The Builder only stores its settings until build(), which creates the AlertDialog with
 * listener-less buttons, wraps it and registers a show callback. That callback calls attach for
 * each button, binding the stored listeners to the dialog's Button views once the dialog is
 * showing, which is why attach tolerates a missing button or listener.
 */
package qualatra.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.annotation.RawRes;
import androidx.appcompat.app.AlertDialog;

/**
 * An {@link ActionDialog} with a title, a message, an illustration (a raw animation resource) and up to two
 * buttons.
 */
public class IllustratedDialog extends ActionDialog {
    /**
     * Raw resource id of the illustration; 0 when the builder's setAnimation was never called.
     */
    private final int animationRes;

    private IllustratedDialog(AlertDialog dialog, int animationRes) {
        super(dialog);
        this.animationRes = animationRes;
    }

    public int getAnimationRes() {
        return animationRes;
    }

    /**
     * Passes each tap to the listener with this wrapper, the button constant and the tapped view;
     * a null listener leaves the button as AlertDialog set it up.
     */
    private void attach(int which, OnClickListener listener) {
        if (listener == null) {
            return;
        }
        // Null when that button was never added, because its text was null in the builder.
        Button button = dialog.getButton(which);
        if (button != null) {
            button.setOnClickListener(view -> listener.onClick(this, which, view));
        }
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private boolean cancelable = true;
        private int animationRes;
        private String positiveText;
        private OnClickListener positiveListener;
        private String negativeText;
        private OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setAnimation(@RawRes int animationRes) {
            this.animationRes = animationRes;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public ActionDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable);
            // The buttons are given no listener here (it would dismiss the dialog); show() attaches the
            // listeners so the dialog stays open until the listener closes it.
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, (DialogInterface.OnClickListener) null);
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, (DialogInterface.OnClickListener) null);
            }
            AlertDialog alertDialog = builder.create();
            IllustratedDialog result = new IllustratedDialog(alertDialog, animationRes);
            // Copied into locals so the show callback keeps the listeners given before this
            // build(); setter calls made on the builder afterwards do not reach this dialog.
            OnClickListener positive = positiveListener;
            OnClickListener negative = negativeListener;
            // Runs on every show, so the listeners are bound again each time the dialog is shown.
            alertDialog.setOnShowListener(d -> {
                result.attach(DialogInterface.BUTTON_POSITIVE, positive);
                result.attach(DialogInterface.BUTTON_NEGATIVE, negative);
            });
            return result;
        }
    }
}
