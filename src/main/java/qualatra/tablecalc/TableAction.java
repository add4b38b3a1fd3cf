/*
 * Presenter for the table screen: on an evaluate request it gathers the entry cap, the current
 * table input and the evaluation settings, then hands the inherited executor a task that builds
 * the table through TableBuilder and reports to the given handler.
 */
package qualatra.tablecalc;

import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;

import qualatra.calc.settings.Cell;
import qualatra.calc4.CalcCommand;
import qualatra.config2.EvaluationConfig;
import qualatra.launcher.BaseView;
import qualatra.launcher.CalculatorPresenter;
import qualatra.result3.ExpressionResult;
import qualatra.table2.TableInput;

import java.io.FilterWriter;

public class TableAction extends CalculatorPresenter implements TableCallbacks.TableListener {
    private AssertionError pendingError;

    public ClassNotFoundException lastError;
    public StrictMath mathUtil;
    private String encodedText = "X19fRGZLSkk=";

    private FilterWriter errorWriter;

    @Override
    public void onEvaluate(CalcCommand.ResultHandler onResult) {
        // The cap and the model reference are taken here on the calling thread and captured by the
        // lambda, so the task works with the values present at request time.
        int maxEntries = getDocumentHolder().getTableMaxEntries();
        TableInput inputExpression = ((TableCallbacks.TablePresenterView) getController()).getTableModel();
        EvaluationConfig settings1 = createCalcSettings();
        executeTask(new Cell(), (parameter, settings) -> evaluateTable(inputExpression, maxEntries, parameter, settings), settings1, onResult);
    }

    public TableAction(CalculatorActivity main, TableCallbacks.TablePresenterView controller, BaseView.PanelCallbacks panelCallbacks) {
        super(main, controller, panelCallbacks);
    }

    /**
     * Returns a TableResult, which the declared return type shows to be an ExpressionResult;
     * validation and entry-limit exceptions propagate to executeTask.
     */
    private static ExpressionResult evaluateTable(TableInput input, int limit, Cell parameter, EvaluationConfig config) throws Exception {
        return TableBuilder.buildTable(input, config, limit);
    }
}
