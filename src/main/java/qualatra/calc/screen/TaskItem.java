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

/**
 * Screen-level callbacks for editors, tokens, windows and events, extending ActivityCallbacks.
 */
public interface TaskItem extends ActivityCallbacks {

    void onAngleCatalog(View view);

    boolean onTableButton(View view);

    boolean onDismiss(View view);

    boolean onSolveVariable(View view);

    void onInsertList();

    void onCellInsert(Cell cell);

    boolean onSolverSystem(SolverSystem solverSystem);

    void onResetScreen();

    void onRefresh();

    void onWindowOpen();

    void onWindowClick(View view);

    void onToggleState();

    void onEventToken(MatrixTokenBase matrixToken);

    boolean onTokenClick(View view);

    void onFocusView(View view);

    void onRefreshVariables();

    void onVectorToken(VectorToken vectorToken);

    @DocEntry
    boolean onDefaultAction();

    void onGraphClick(View view);

    boolean onPowerClick(View view);

    boolean handleEvent(Item item);

    void onNextScreen();

    @Override
    boolean isLocked();

    boolean onVariableClick(View view);

    /**
     * Also redeclared from a super-interface, so implementers keep the same contract and return
     * type.
     */
    @Override
    boolean onMatrixNames(View view);

    void onExpressionResult(Expression result);
}
