/*
 * Declares the wider set of editor, solver, matrix and navigation callbacks a key listener must
 * provide, on top of ActivityCallbacks. ClickHandler extends it, and CalcScreenListener implements
 * both.
 */
package qualatra.calc.screen;

import android.view.View;

import qualatra.annotation.DocEntry;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.keymap.Item;
import qualatra.calc.keymap.SolverSystem;
import qualatra.calc.render.VectorToken;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Expression;
import qualatra.keyboard.ActivityCallbacks;

public interface TaskItem extends ActivityCallbacks {

    void onAngleCatalog(View view);

    boolean onTableKey(View view);

    boolean onDismiss(View view);

    boolean onSolveVariable(View view);

    void onInsertList();

    void setExpression(Cell cell);

    boolean onSolverSystemSelected(SolverSystem solverSystem);

    void goHome();

    void updatePreview();

    void showTableSetup();

    void showFinanceCatalog(View view);

    void insertStoreOperator();

    void onMatrixToken(MatrixTokenBase matrixToken);

    boolean showSystemSolverMenu(View view);

    void showListMenu(View view);

    void insertUnitSplit();

    void onVectorToken(VectorToken vectorToken);

    /**
     * CalcScreenListener only delegates this to its superclass.
     */
    @DocEntry
    boolean onDefaultAction();

    void onHomeKey(View view);

    boolean showPolySolverMenu(View view);

    boolean handleEvent(Item item);

    void insertFdFormat();

    /**
     * CalcScreenListener checks this, together with shift mode, when deciding whether a key clears
     * an editor entry.
     */
    boolean isAlphaMode();

    boolean onEditorKey(View view);

    /**
     * Also declared in ActivityCallbacks. CalcScreenListener opens the matrix names menu and
     * returns false.
     */
    @Override
    boolean onMatrixMenu(View view);

    void editVariable(Expression result);
}
