/*
 * Declares the calculator host's callbacks, extending BaseView.CalcViewCallbacks. They cover
 * lifecycle hooks, progress and dialog display, tab and list selection, result display and value
 * updates. All of them return nothing, so an implementation reports back only through its own side
 * effects. CalculatorPresenter and TableView both build on this set.
 */
package qualatra.calc.host;

import qualatra.launcher.BaseView;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.keymap.Item;
import qualatra.calc.keymap.SolverSystem;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.Expression;

import java.util.List;

public interface CalculatorEvents extends BaseView.CalcViewCallbacks {
    void hideProgress();

    void showClearVarDialog();

    void refreshAll();

    void notifyChanged();

    void showResult(SolverSystem solverSystem, Matrix matrix);

    void onStart();

    void selectTab(int listIndex);

    void applyValues(Cell columns, Cell rows, Expression expression);

    void showDialog(SolverSystem variable);

    void onResume();

    void onPause();

    void restoreState();

    void handleEvent(Item event);

    void populateList();

    void onReset();

    void setNumberFormat(NamedFunction namedFunction);

    void onDone();

    void dismiss();

    void setVariables(List<Expression> list);

    void showWindow();
}
