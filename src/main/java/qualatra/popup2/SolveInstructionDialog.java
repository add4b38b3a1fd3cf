package qualatra.popup2;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import qualatra.popup.AutoClosableDialogHandler;
import qualatra.util2.Logger;

import qualatra.annotation.DocEntry;

/**
 * One-time “Solve Equation Instruction” dialog.
 * This class shows an equation instruction dialog (TI-84 style).
 */
@DocEntry
public class SolveInstructionDialog {

    /**
     * Save the user preference for whether to show instructions again.
     * This method writes a boolean value to the shared preferences.
     *
     * @param button the checkbox indicating whether to show instructions again
     * @param isChecked whether the checkbox is checked
     */
    public static void saveDontShowPreference(final CompoundButton button, final boolean isChecked) {
        // The stored flag is the inverse of the checkbox. Ticking "don't show" writes false, and
        // shouldShowInstructions treats an absent key as true. apply() saves asynchronously on
        // every toggle, so unticking again restores showing.
        PreferenceManager.getDefaultSharedPreferences(button.getContext())
                .edit()
                .putBoolean("Ti84SolveInstructionDialogBuilder.showed", !isChecked)
                .apply();
    }

    /**
     * Dismiss the dialog.
     * This method dismisses the dialog if it is not null.
     *
     * @param dialog The dialog to be dismissed.
     * @param v The view from which the dialog was initiated.
     */
    public static void dismissDialog(final AlertDialog dialog, final View v) {
        // The dialog can be null when showDialogIfResumed returns none, so the OK tap then does
        // nothing. The clicked view is not used.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Check if instructions should be shown.
     * This method retrieves the shared preferences to determine whether to show instructions.
     *
     * @param context the context
     * @return true if instructions should be shown
     */
    public static boolean shouldShowInstructions(final Context context) {
        // Check if instructions should be shown and if trace logging is not enabled
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("Ti84SolveInstructionDialogBuilder.showed", true)
                && !Logger.isTraceEnabled();
    }

    /**
     * Show equation instruction dialog.
     * This method displays an instruction dialog similar to TI-84 equations.
     *
     * @param activity the activity
     */
    public static void showInstructionDialog(final AppCompatActivity activity) {
        // Create new AlertDialog Builder
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Inflate the dialog layout
        final View dialogLayout = LayoutInflater.from(activity).inflate(R.layout.him_vresxtbpsxaaspuypsgcpfatmuydoxfhfgqhpgpvn_djwziup, null);

        final CompoundButton checkBox = dialogLayout.findViewById(R.id.fvs_mokyqpyrngblf_kbzhrwadnvgu);
        // The box is reset before the listener is attached, so this initial state writes no
        // preference. Only a user toggle saves.
        checkBox.setChecked(false);
        checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> saveDontShowPreference(compoundButton, isChecked));

        // Set the custom view to dialog
        builder.setView(dialogLayout);

        // The dialog is obtained before the OK listener is wired, so the lambda captures the
        // instance that was actually shown, or null.
        final AlertDialog dialog = new AutoClosableDialogHandler(activity).showDialogIfResumed(builder);

        final View okButton = dialogLayout.findViewById(R.id._kzg_dpivbbrswqtjphmdozaaunsgd);
        okButton.setOnClickListener(v -> dismissDialog(dialog, v));
    }
}
