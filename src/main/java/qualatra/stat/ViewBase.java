/*
 * Holds the two listener interfaces used by the statistics screens, plus a few fields and methods
 * that return null. StatFragment implements StatViewListener to take the editor's row operations.
 * StatDialogListener takes edit, clear, add and remove calls, each given a result handler and an
 * evaluation config.
 */
package qualatra.stat;

import qualatra.calc4.CalcCommand;
import qualatra.config2.EvaluationConfig;
import qualatra.matrix.MatrixFactory;

import java.io.BufferedWriter;
import java.io.StringReader;

public class ViewBase {


    protected BufferedWriter writer;
    private StringReader reader;

    protected String tagC = "X19fQmluVW1WcWhhTUpVb24=";
    public String tagD = "X19fYXNtcEY=";


    private Throwable getThrowable() {
        return null;
    }

    public Number getNumber() {
        return null;
    }

    /**
     * Adds row-level editor operations to the matrix controller contract; StatFragment implements
     * all three.
     */
    public static interface StatViewListener extends MatrixFactory.MatrixController {
        void refreshSelection();

        void deleteRow();

        /**
         * Shrinks the editor matrix to one empty row (the "delete all" entry of the editor menu).
         */
        void resetMatrix();
    }

    /**
     * Each callback receives the result handler and the evaluation config in effect for the item
     * concerned.
     */
    public interface StatDialogListener extends MatrixFactory.ControllerCallback {
        void onItemEdit(CalcCommand.ResultHandler value, EvaluationConfig present);

        void onItemClear(CalcCommand.ResultHandler value, EvaluationConfig present);

        void onItemAdd(CalcCommand.ResultHandler value, EvaluationConfig present);

        void onItemRemove(CalcCommand.ResultHandler value, EvaluationConfig present);
    }
}
