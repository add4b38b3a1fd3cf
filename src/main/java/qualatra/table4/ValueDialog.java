/*
 * Builds the table settings dialog for a center and step value. Each value lives in an
 * AtomicReference so the click lambdas can replace it. Tapping a value label opens a
 * CalcInputDialog whose result overwrites both the value and that label's text. The confirm button
 * passes both current values to the setter and dismisses the dialog. createDialog only builds the
 * dialog; showing it is left to the caller.
 */
package qualatra.table4;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import qualatra.settings2.CalcInputDialog;

import java.io.ByteArrayOutputStream;
import java.io.NotActiveException;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

public class ValueDialog {
    private ByteArrayOutputStream buffer;
    public StrictMath math;

    private BigInteger bigValue() {
        return null;
    }

    private String text() {
        return null;
    }

    public static AlertDialog createDialog(Fragment fragment, double centerX, double scale, BiConsumer<Double, Double> setter) {
        Context context;
        AtomicReference<Double> tStart = new AtomicReference<>(centerX);
        AtomicReference<Double> tStep = new AtomicReference<>(scale);

        // requireContext throws when the fragment is not attached, which GraphTableFragment avoids
        // by checking getActivity first.
        context = fragment.requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.eduinaumwxbarubyurkmafzagzbvrkrrksdkmyc__ackvdfdnlcxf, null, false);
        builder.setView(view);
        AlertDialog dialog = builder.create();

        TextView tstartLabel = view.findViewById(R.id.htfxxvswfysxhbyydlzy_dygguztaf);
        tstartLabel.setText(String.valueOf(tStart.get()));
        tstartLabel.setOnClickListener(v -> {
            CalcInputDialog inputDialog = new CalcInputDialog();
            // Entered values are stored unchecked; only GraphTableFragment's setters later drop
            // NaN, infinite or non-positive values.
            inputDialog.setOnValueListener(output -> {
                tStart.set(output);
                tstartLabel.setText(String.valueOf(output));
            });
            // Both value labels open their calculator under this same tag in the child fragment
            // manager.
            inputDialog.show(fragment.getChildFragmentManager(), "BasicCalculatorDialogFragment");
        });

        TextView tstepLabel = view.findViewById(R.id.dnxqufrekgutgvgthatckhfibab_lc);
        tstepLabel.setText(String.valueOf(tStep.get()));
        tstepLabel.setOnClickListener(v -> {
            CalcInputDialog inputDialog = new CalcInputDialog();
            inputDialog.setOnValueListener(output -> {
                tStep.set(output);
                tstepLabel.setText(String.valueOf(output));
            });
            inputDialog.show(fragment.getChildFragmentManager(), "BasicCalculatorDialogFragment");
        });

        view.findViewById(R.id.mxxlkxzdcefvlsjrxxjybedrrupqvu).setOnClickListener(v -> {
            // Sends the latest values even if neither was edited, so confirming without changes
            // still rebuilds the table through the setter.
            setter.accept(tStart.get(), tStep.get());
            dialog.dismiss();
        });
        return dialog;
    }

    public PrintWriter writer() {
        return null;
    }

    public NotActiveException pendingException() {
        return null;
    }
}
