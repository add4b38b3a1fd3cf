/*
 * Builds value tables for a CalcBaseScreen host through host.runAsync, each run starting from a
 * fresh Cell. The compute step gathers the host's default variable and function variables and
 * passes them to TableComputer with the shared MathEvaluator. The manual run uses the table start,
 * stop and step values, and the auto run uses the host's first column. The result callbacks pass
 * the table to the controller only while the matching screen still shows, hide progress on every
 * outcome, and show any error through the host.
 */
package qualatra.presenter;

import qualatra.calc.settings.Cell;
import qualatra.calc4.CalcCommand;
import qualatra.config2.EvaluationConfig;
import qualatra.calc.expr.factory.DistributionVariables;
import qualatra.matrixview.MatrixTableFragment;
import qualatra.view3.InputMode;
import qualatra.kernel.MathEvaluator;
import qualatra.result.TiTableResult;
import qualatra.tabulation.TableComputer;
import qualatra.calc.value.Expression;
import qualatra.calc.render.VectorToken;

import java.util.ArrayList;
import java.util.List;

public class ManualTableRunner {

    /**
     * Screen that supplies the variables, the controller and async execution; the callbacks read
     * it again through getHost().
     */
    public final CalcBaseScreen host;

    public String firstString = "X19fZ09xVmU=";
    public String secondString = "X19fZG9RRU9XRw==";
    public String thirdString = "X19fa3h0dlFL";

    public ManualTableRunner(CalcBaseScreen host) {
        this.host = host;
    }

    public void runTable(InputMode mode) {
        if (mode == InputMode.AUTO) {
            runManualTable();
        } else {
            runAutoTable();
        }
    }

    public final void runAutoTable() {
        CalcHost calcHost = host.getController();
        host.runAsync(new Cell(), (cell, cfg) -> computeAutoTable(cell, cfg),
                new CalcCommand.ResultCallback<TiTableResult>() {
                    @Override
                    public void onSuccess(TiTableResult result) {
                        // The table goes to the controller only while the current panel is a table
                        // fragment, so a result that arrives after the user has moved elsewhere is
                        // dropped; progress is hidden either way.
                        if (calcHost.getCurrentState() instanceof MatrixTableFragment) {
                            calcHost.onResult(result);
                        }
                        calcHost.hideProgress();
                    }

                    @Override
                    public void onError(Exception exception) {
                        calcHost.hideProgress();
                        getHost(ManualTableRunner.this).showError(exception);
                    }
                });
    }

    public final void runManualTable() {
        // The start, stop and step variables are looked up here, on the calling thread; their
        // values are read later, inside computeManualTable.
        Expression tblStartVar = DistributionVariables.tblStart();
        Expression tblStopVar = DistributionVariables.tblStop();
        Expression tblStepVar = DistributionVariables.tblStep();
        CalcHost calcHost = host.getController();
        // The screen switches before the task starts, and onSuccess checks that it is still
        // TABLE_MANUAL before passing the result on.
        calcHost.setScreen(CalcState.TABLE_MANUAL);
        host.runAsync(new Cell(),
                (cell, cfg) -> computeManualTable(tblStartVar, tblStopVar, tblStepVar, cell, cfg),
                new CalcCommand.ResultCallback<TiTableResult>() {
                    @Override
                    public void onSuccess(TiTableResult result) {
                        if (calcHost.getScreen() == CalcState.TABLE_MANUAL) {
                            calcHost.onResult(result);
                        }
                        calcHost.hideProgress();
                    }

                    @Override
                    public void onError(Exception exception) {
                        calcHost.hideProgress();
                        getHost(ManualTableRunner.this).showError(exception);
                    }
                });
    }

    public final TiTableResult computeManualTable(Expression tblStartVar, Expression tblStopVar,
                                                  Expression tblStepVar, Cell cell,
                                                  EvaluationConfig evaluationConfig) throws Exception {
        Expression defaultVariable = host.getDefaultVariable();
        List<Expression> variables = host.getVariables();
        return TableComputer.buildTable(MathEvaluator.getInstance(), defaultVariable, variables,
                tblStartVar.getValue(), tblStopVar.getValue(),
                tblStepVar.getValue(), evaluationConfig);
    }

    public final TiTableResult computeAutoTable(Cell cell, EvaluationConfig evaluationConfig) throws Exception {
        Expression defaultVariable = host.getDefaultVariable();
        VectorToken firstColumn = host.getFirstColumn();
        // The host's variable list is copied, so TableComputer gets a list of its own.
        ArrayList arrayList = new ArrayList<>(host.getVariables());
        return TableComputer.compute(MathEvaluator.getInstance(), defaultVariable,
                arrayList, firstColumn, evaluationConfig);
    }

    public static CalcBaseScreen getHost(ManualTableRunner manualTableRunner) {
        return manualTableRunner.host;
    }
}
