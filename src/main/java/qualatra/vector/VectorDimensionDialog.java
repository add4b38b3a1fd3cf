/*
 * Dialog fragment that lets the user switch a vector between 1 x 2 and 1 x 3. The picker
 * preselects the current size. A choice resizes the matrix data and pushes it back through
 * setMatrix, then closes the dialog.
 */
package qualatra.vector;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import qualatra.matrix.MatrixDisplayFragment;
import qualatra.popup.AutoClosableDialogHandler;

public class VectorDimensionDialog extends MatrixDisplayFragment {
    private String encodedTag = "X19fV0tXVGJNTFhwTQ==";
    private String encodedKey = "X19fbF9lZGpjZnhEQmU=";
    protected Thread worker;
    private String encodedSecret = "X15yB5tgRIQDD9BA";
    protected NegativeArraySizeException failure;
    public static final String TAG = "VectorDisplayFragment";

    public static VectorDimensionDialog newInstance3() {
        Bundle b = new Bundle();
        VectorDimensionDialog vectorDimensionDialog = new VectorDimensionDialog();
        vectorDimensionDialog.setArguments(b);
        return vectorDimensionDialog;
    }

    @Override
    public void showDimensionPicker() {
        // Without data there is nothing to resize, and without a context no dialog can be built.
        if (matrixData == null) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        int choice = matrixData.getColumnCount();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.vector_dimension));
        String[] dimensions = new String[]{"1 x 2", "1 x 3"};
        // Maps the column count to a list position: 2 columns preselects index 0 (1 x 2), and any
        // other count, such as 3, preselects index 1.
        builder.setSingleChoiceItems(dimensions, choice == 2 ? 0 : 1,
                (dialog, which) -> VectorDimensionDialog.this.onDimensionChosen(dialog, which));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onCancelClicked(dialog, which));
        FragmentActivity activity = getActivity();
        // The dialog is shown only when an activity is attached; the handler then decides, based
        // on the activity's resumed state, whether to show it.
        if (activity != null) {
            new AutoClosableDialogHandler(activity).showDialogIfResumed(builder);
        }
    }

    private void onDimensionChosen(DialogInterface dialog, int which) {
        if (matrixData != null) {
            // This is the inverse of the preselection mapping: which 0 gives 1 row by 2 columns,
            // and any other index gives 1 by 3.
            matrixData.resize(1, which == 0 ? 2 : 3);
            setMatrix(matrixData);
        }
        dialog.cancel();
    }

    private static void onCancelClicked(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
