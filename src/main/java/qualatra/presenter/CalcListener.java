/*
 * Callbacks a calculator screen receives from its views: requests to calculate, recalculate, reset
 * and close, edits to equations, data, variables and selection, input-mode changes, help and table
 * display. consumeBack reports whether a back press was handled; StatsCalcPresenter returns true
 * only on the distribution list.
 */
package qualatra.presenter;

import qualatra.view3.InputMode;
import qualatra.calc.keymap.Item;
import qualatra.calc.keymap.SolverSystem;
import qualatra.launcher.BaseView;
import qualatra.stat.SortOrder;
import qualatra.calc.value.Expression;
import qualatra.calc.render.VectorToken;

public interface CalcListener extends BaseView.CalcViewCallbacks {
    boolean consumeBack();

    void onCalculate();

    void onClose();

    void onDataChanged(SolverSystem solverSystem);

    void onEquationChanged();

    void onRecalculate();

    void onReset();

    void onSelectionChanged(Item item);

    void onSetModel(InputMode inputMode);

    void onShowHelp();

    void onVariableChanged(Expression expression, boolean firstFlag, boolean secondFlag);

    void setCalcMode(InputMode inputMode);

    void showTable(VectorToken vectorToken, SortOrder sortOrder);
}
