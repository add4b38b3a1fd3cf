package qualatra.settings2;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import qualatra.kernel.MathEvaluator;

import java.util.function.Consumer;

/**
 * Asks for a number: the user types a value or an expression (2pi/3, sqrt(2)), which the
 * calculator engine evaluates; OK hands the finite result to the value listener and closes the
 * dialog. Input that does not evaluate to a finite number is marked on the field and the dialog
 * stays open.
 */
public class CalcInputDialog extends AppCompatDialogFragment {
    private Consumer<Double> valueListener;

    public void setOnValueListener(Consumer<Double> listener) {
        this.valueListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        input.setSingleLine(true);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(input)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // The OK button is bound after show, so a bad value can keep the dialog open.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> submit(input)));
        return dialog;
    }

    private void submit(EditText input) {
        Double value = evaluate(input.getText().toString());
        if (value == null) {
            input.setError(input.getText());
            return;
        }
        if (valueListener != null) {
            valueListener.accept(value);
        }
        dismiss();
    }

    /**
     * The finite value of the text, or null.
     */
    public static Double evaluate(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            double value = MathEvaluator.getInstance().evaluateNumericText(text.trim()).evalDouble();
            return Double.isFinite(value) ? value : null;
        } catch (Exception e) {
            return null;
        }
    }
}
