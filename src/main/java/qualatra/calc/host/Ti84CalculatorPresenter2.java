/*
 * Adds the TI-84-style graph table, WINDOW editor, TVM solver, list editor and settings actions to
 * Ti84CalculatorPresenter. generateTable hands buildTable to runAsync. buildTable copies the
 * window variables into the settings, gathers graph items and stat plots, passes them through
 * ListTrimmer under the package name, and attaches the table start and step; the callback then
 * opens the graph screen. The WINDOW editor, the TVM solver and solveVariable all share the
 * PlotView editor of the VARIABLES_EDITOR screen. Every evaluation goes through the MathEvaluator
 * singleton.
 */
package qualatra.calc.host;

import advanced.scientific.calculator.calc991.plus.settings.PreferencesActivity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import qualatra.analytics.Analytics;
import qualatra.calc.value.base.MathNode;
import qualatra.brackets.TokenFactory;
import qualatra.calc4.CalcCommand;
import qualatra.config2.EvaluationConfig;
import qualatra.launcher.BaseView;
import qualatra.document.DocumentState;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.expression2.ExpressionUtils;
import qualatra.expression3.VariableNode;
import qualatra.functions.NamedFunctionFactory;
import qualatra.graph.GraphFragment;
import qualatra.graph4.Bounds;
import qualatra.kernel.MathEvaluator;
import qualatra.calc.mode.ButtonType;
import qualatra.preferences.StatPlotPreferences;
import qualatra.calc.render.VectorToken;
import qualatra.result3.ExpressionResult;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Tuple;
import qualatra.settings3.CalculatorSettings;
import qualatra.statplot.StatPlotHelper;
import qualatra.graph.GraphExpression;
import qualatra.ti.TiVariableFactory;
import qualatra.util2.Logger;
import qualatra.calc.value.Expression;
import qualatra.view2.MatrixListListener;
import qualatra.view2.PlotView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Ti84CalculatorPresenter2 extends Ti84CalculatorPresenter implements CalculatorPresenter {
    /**
     * Log tag used by buildTable and by generateTable's result callback.
     */
    private static final String TAG8 = "Ti84CalculatorPresenter";

    public Ti84CalculatorPresenter2(AppCompatActivity activity, CalculatorView calculatorView, BaseView.PanelCallbacks panelCallbacks) {
        super(activity, calculatorView, panelCallbacks);
    }

    /**
     * Renders the expression to text with the given config, evaluates that text and reads it as a
     * double. Any exception is printed and mapped to null, which callers read as "no value".
     */
    private Double evaluateToDouble(Expression expression, EvaluationConfig evaluationConfig) {
        try {
            return MathEvaluator.getInstance().evaluateRawText(new VariableNode(expression).toText(evaluationConfig)).evalDouble();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Input made of several statements is evaluated part by part; the last result is returned.
    private static ExpressionResult solveOrEvaluate(Cell cell, EvaluationConfig evaluationConfig) throws Exception {
        // With three statements, three evaluations run in order and only the third result is
        // returned; if the split yields no statements, null is returned.
        if (ExpressionUtils.isMultiStatement(cell)) {
            ExpressionResult expressionResult = null;
            for (Cell statement : ExpressionUtils.splitStatements(cell)) {
                expressionResult = MathEvaluator.getInstance().evaluate(statement, evaluationConfig);
            }
            return expressionResult;
        }
        return MathEvaluator.getInstance().evaluate(cell, evaluationConfig);
    }

    /**
     * str is the name ListTrimmer checks, which generateTable sets to the package name.
     * evaluationConfig is generateTable's JCM clone, used only for the graph items.
     * evaluationConfig2 comes from the task and drives the window, the stat plots and the table
     * start and step.
     */
    private GraphExpression buildTable(ButtonType buttonType, CalculatorSettings calculatorSettings, DocumentState documentState, EvaluationConfig evaluationConfig, String str, Cell cell, EvaluationConfig evaluationConfig2) throws Exception {
        // Updates calculatorSettings from the window variables before it is handed to
        // buildGraphItems and StatPlotPreferences.
        applyModeWindow(buttonType, calculatorSettings, evaluationConfig2);
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(buttonType.buildGraphItems(documentState, evaluationConfig, calculatorSettings));
        arrayList.addAll(StatPlotHelper.buildStatPlots(new StatPlotPreferences(calculatorSettings), evaluationConfig2));
        // When isTampered reports true for str, trimToFirst keeps only the first graph element;
        // otherwise every element is passed on.
        ListTrimmer listTrimmer = new ListTrimmer(str, arrayList);
        GraphExpression graphExpression = new GraphExpression(listTrimmer.trimToFirst());
        // A failed start or step evaluation gives null rather than an exception; the null is
        // stored as it is, and onSuccess then leaves that key out of the bundle.
        try {
            Double evaluateToDouble = evaluateToDouble(TiVariableFactory.createTblStart(), evaluationConfig2);
            Double evaluateToDouble2 = evaluateToDouble(TiVariableFactory.createDeltaTbl(), evaluationConfig2);
            graphExpression.setTableStart(evaluateToDouble);
            graphExpression.setTableStep(evaluateToDouble2);
        } catch (Exception e) {
            Logger.debugThrowable(TAG8, e);
        }
        return graphExpression;
    }

    private static ExpressionResult evaluateTvmSolution(Cell cell, Cell cell2, EvaluationConfig evaluationConfig) throws Exception {
        // Stores the TVM variables into the evaluator before evaluating the call cell that
        // showTvmSolver built.
        NamedFunctionFactory.storeTvmVariables(MathEvaluator.getInstance(), evaluationConfig);
        return MathEvaluator.getInstance().evaluate(cell, evaluationConfig);
    }

    // Copies the values of the window variables into the graph settings.
    private void applyModeWindow(ButtonType buttonType, CalculatorSettings calculatorSettings, EvaluationConfig evaluationConfig) {
        // Parametric mode also reads Tmin, Tmax and Tstep, and polar mode reads the polar range
        // and step. Each of these settings changes only if its variable evaluates to a non-null
        // value.
        if (buttonType == ButtonType.PARAMETRIC) {
            Double evaluateToDouble = evaluateToDouble(TiVariableFactory.createTmin(null), evaluationConfig);
            if (evaluateToDouble != null) {
                calculatorSettings.setGraphStartParam(evaluateToDouble);
            }
            Double evaluateToDouble2 = evaluateToDouble(TiVariableFactory.createTmax(null), evaluationConfig);
            if (evaluateToDouble2 != null) {
                calculatorSettings.setGraphEndParam(evaluateToDouble2);
            }
            Double evaluateToDouble3 = evaluateToDouble(TiVariableFactory.createTstep(null), evaluationConfig);
            if (evaluateToDouble3 != null) {
                calculatorSettings.setGraphParamStep(evaluateToDouble3);
            }
        } else if (buttonType == ButtonType.POLAR) {
            Double evaluateToDouble4 = evaluateToDouble(TiVariableFactory.createPolarMin(null), evaluationConfig);
            if (evaluateToDouble4 != null) {
                calculatorSettings.setPolarStart(evaluateToDouble4);
            }
            Double evaluateToDouble5 = evaluateToDouble(TiVariableFactory.createPolarMax(null), evaluationConfig);
            if (evaluateToDouble5 != null) {
                calculatorSettings.setPolarEnd(evaluateToDouble5);
            }
            Double evaluateToDouble6 = evaluateToDouble(TiVariableFactory.createPolarStep(null), evaluationConfig);
            if (evaluateToDouble6 != null) {
                calculatorSettings.setPolarStep(evaluateToDouble6);
            }
        }
        Double evaluateToDouble7 = evaluateToDouble(TiVariableFactory.createXMin(null), evaluationConfig);
        Double evaluateToDouble8 = evaluateToDouble(TiVariableFactory.createXMax(null), evaluationConfig);
        Double evaluateToDouble9 = evaluateToDouble(TiVariableFactory.createYMin(null), evaluationConfig);
        Double evaluateToDouble10 = evaluateToDouble(TiVariableFactory.createYMax(null), evaluationConfig);
        // The bounds are set only when all four evaluate, so a failing Ymax leaves Xmin, Xmax,
        // Ymin and Ymax all unchanged.
        if (evaluateToDouble7 != null && evaluateToDouble8 != null && evaluateToDouble9 != null && evaluateToDouble10 != null) {
            calculatorSettings.setBounds(evaluateToDouble7, evaluateToDouble8, evaluateToDouble9, evaluateToDouble10);
        }
    }

    @Override
    public void generateTable(GraphFragment.PostAction postAction) {
        // Cancels any running task, returns to HOME and shows progress before the table task
        // starts; both callback paths hide progress again.
        cancelRunningTask();
        getController().showScreen(Screen.HOME);
        final CalculatorView controller = getController();
        controller.showProgress();
        final String packageName = this.activity.getPackageName();
        final ButtonType buttonType = getDocumentHolder().getGraphMode();
        // Works on a clone switched to the JCM engine, with the graph mode's independent variable
        // kept as a named variable.
        EvaluationConfig clone = createCalcSettings().clone();
        clone.setEngine(EvaluationConfig.Engine.JCM);
        clone.keepNamedVariables(new String[]{buttonType.getIndependentVariable().symbolName()});
        final CalculatorSettings settings = getDocumentHolder();
        final DocumentState documentState = settings.getDocumentState();
        final EvaluationConfig evaluationConfig = clone;
        // runAsync receives an empty Cell and the buildTable lambda; the GraphExpression it builds
        // arrives in onSuccess, and any failure arrives in onError.
        runAsync(new Cell(), (cell, evaluationConfig2) -> Ti84CalculatorPresenter2.this.buildTable(buttonType, settings, documentState, evaluationConfig, packageName, cell, evaluationConfig2), new CalcCommand.ResultCallback<GraphExpression>() {
            @Override
            public void onSuccess(GraphExpression graphExpression) {
                Ti84CalculatorPresenter2.this.getController().hideProgress();
                try {
                    Bundle bundle = new Bundle();
                    if (graphExpression.getTableStart() != null) {
                        bundle.putDouble("EXTRA_TABLE_START", graphExpression.getTableStart().doubleValue());
                    }
                    if (graphExpression.getTableStep() != null) {
                        bundle.putDouble("EXTRA_TABLE_STEP", graphExpression.getTableStep().doubleValue());
                    }
                    // Opens the graph screen with the elements, "Calc84.xml" and the post action;
                    // an exception from that step is logged and shown as an error.
                    Ti84CalculatorPresenter2.this.openGraphScreen(graphExpression.getElements(), "Calc84.xml", postAction, bundle);
                } catch (Exception e) {
                    Logger.errorThrowable(Ti84CalculatorPresenter2.TAG8, e);
                    Ti84CalculatorPresenter2.this.showError(e);
                }
            }

            @Override
            public void onError(Exception exc) {
                Ti84CalculatorPresenter2.this.getController().hideProgress();
                Ti84CalculatorPresenter2.this.showError(exc);
            }
        });
    }

    @Override
    public void onTableRequested() {
        // Opens the table with the zoom menu as post action; onGenerateTable uses openCalc
        // instead, and both go through generateTable.
        generateTable(GraphFragment.PostAction.openZoomMenu);
    }

    @Override
    public void solveVariable() {
        // Returns silently unless the VARIABLES_EDITOR screen is showing, its editor exists, an
        // item is selected and the editor holds an evaluator for that item, as showTvmSolver's map
        // supplies.
        cancelRunningTask();
        CalculatorView controller = getController();
        if (controller.getScreen() != Screen.VARIABLES_EDITOR) {
            return;
        }
        final PlotView plotView = (PlotView) controller.getEditor(Screen.VARIABLES_EDITOR);
        if (plotView == null) {
            return;
        }
        final Expression selected = plotView.getSelected();
        if (selected == null) {
            return;
        }
        CalcCommand.CalculationEvaluator findItem = plotView.findItem(selected);
        if (findItem == null) {
            return;
        }
        runTaskWithCalc(new Cell(), findItem, new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult expressionResult) {
                // The screen is checked again when the result arrives, so a result for a screen
                // the user has left is dropped instead of being bound.
                if (Ti84CalculatorPresenter2.this.getController().getScreen() != Screen.VARIABLES_EDITOR) {
                    return;
                }
                plotView.bindItem(selected, expressionResult);
                Ti84CalculatorPresenter2.this.getController().hideProgress();
            }

            @Override
            public void onError(Exception exc) {
                if (Ti84CalculatorPresenter2.this.getController().getScreen() != Screen.VARIABLES_EDITOR) {
                    return;
                }
                Ti84CalculatorPresenter2.this.showError(exc);
                Ti84CalculatorPresenter2.this.getController().hideProgress();
            }
        });
    }

    @Override
    public void populateList() {
        // Builds one vector variable per name in TiVariableFactory.listNames order, passes them to
        // the list editor and then switches to LIST_EDITOR. Without an editor the screen stays as
        // it is.
        MatrixListListener matrixListListener = (MatrixListListener) getController().getEditor(Screen.LIST_EDITOR);
        if (matrixListListener == null) {
            return;
        }
        ArrayList<MatrixTokenBase> arrayList = new ArrayList<>();
        for (String str : TiVariableFactory.listNames()) {
            arrayList.add(TiVariableFactory.createVectorVariable(str));
        }
        matrixListListener.updateList(arrayList);
        getController().showScreen(Screen.LIST_EDITOR);
    }

    @Override
    public void showTvmSolver() {
        final CalculatorView controller = getController();
        PlotView plotView = (PlotView) controller.getEditor(Screen.VARIABLES_EDITOR);
        if (plotView == null) {
            return;
        }

        // These are the editor rows, in display order. Only the first five also appear in asList,
        // so the P/Y, C/Y and mode rows can be edited but have no solver evaluator.
        List list = Arrays.asList(TiVariableFactory.createTvmN(), TiVariableFactory.createTvmIR(), TiVariableFactory.createTvmPV(), TiVariableFactory.createTvmPMT(), TiVariableFactory.createTvmFV(), TiVariableFactory.createPYProperty(), TiVariableFactory.createTvmCY(), TiVariableFactory.createTvmMode());
        List asList = Arrays.asList(
                new Tuple<>(TiVariableFactory.createTvmN(), NamedFunctionFactory.tvmNFunction()),
                new Tuple<>(TiVariableFactory.createTvmIR(), NamedFunctionFactory.tvmInterestFunction()),
                new Tuple<>(TiVariableFactory.createTvmPV(), NamedFunctionFactory.tvmPresentValueFunction()),
                new Tuple<>(TiVariableFactory.createTvmPMT(), NamedFunctionFactory.tvmPaymentFunction()),
                new Tuple<>(TiVariableFactory.createTvmFV(), NamedFunctionFactory.tvmFutureValueFunction())
        );
        // Maps each solvable variable's symbol name to its evaluator, which the editor later looks
        // up through findItem when solveVariable runs.
        HashMap map = new HashMap();

        // Each solvable variable gets an evaluator that calls its TVM function with empty parentheses.
        for (Tuple pair : (List<Tuple>) asList) {
            // The cell holds the TVM function node followed by "(" and ")", a call with no
            // arguments. It is declared inside the loop, so each evaluator captures its own call.
            Cell cell = new Cell(new MathNode[]{(MathNode) pair.second, TokenFactory.newParenOpen(), TokenFactory.newParenClose()});
            map.put(((Expression) pair.first).symbolName(), new CalcCommand.CalculationEvaluator() {
                @Override
                public ExpressionResult evaluate(Cell cell2, EvaluationConfig evaluationConfig) throws Exception {
                    return evaluateTvmSolution(cell, cell2, evaluationConfig);
                }
            });
        }

        // Fills the editor with the eight rows, attaches the solver map, sets the title and only
        // then shows the VARIABLES_EDITOR screen.
        plotView.setItems(list);
        plotView.showItems(map);
        plotView.setTitle("TVM Solver");
        controller.showScreen(Screen.VARIABLES_EDITOR);
    }

    @Override
    public VectorToken getTableSettings() {
        // Table settings come from the TI vector variable named by varManualTableName.
        return TiVariableFactory.createVectorVariable(TiVariableFactory.varManualTableName);
    }

    @Override
    public void openSettings2() {
        // Logs the event, then opens PreferencesActivity on its graph page; the result returns to
        // the activity with request code 1001.
        Analytics.logEvent("calc_open_settings", new Bundle());
        Intent intent = new Intent(this.activity, PreferencesActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("extra_page", "GRAPH_INDEX");
        this.activity.startActivityForResult(intent, 1001);
    }

    @Override
    public List<Expression> getTableVariables() {
        // A function variable is included only when its group slot is visible, the function is
        // enabled and its value is non-empty.
        List<Expression> arrayList = new ArrayList<>();
        ButtonType graphMode = getDocumentHolder().getGraphMode();
        List variables = graphMode.getFunctionVariables();
        CalculatorSettings settings = getDocumentHolder();
        for (int i = 0; i < variables.size(); i++) {
            // The slot is i / getFunctionsPerGroup(), so with 2 functions per group variables 0
            // and 1 map to slot 0 and variable 5 maps to slot 2.
            if (settings.isSlotVisible(graphMode, i / graphMode.getFunctionsPerGroup()) && graphMode.isFunctionEnabled(i)) {
                Expression expression = (Expression) variables.get(i);
                if (!expression.getValue().isEmpty()) {
                    arrayList.add(expression);
                }
            }
        }
        return arrayList;
    }

    @Override
    public Expression getTableVariable() {
        // The independent variable of the current graph mode serves as the table's input variable.
        return getDocumentHolder().getGraphMode().getIndependentVariable();
    }

    @Override
    public void showWindow() {
        // Fills the WINDOW editor with the mode's range variables first, then Xmin to Ymax from
        // the current bounds, then Xres. applyModeWindow reads the same variables back into the
        // settings when a table is generated.
        final CalculatorView controller = getController();
        PlotView plotView = (PlotView) controller.getEditor(Screen.VARIABLES_EDITOR);
        if (plotView == null) {
            return;
        }
        CalculatorSettings settings = getDocumentHolder();
        Bounds bounds = settings.getBounds();
        ArrayList<Expression> arrayList = new ArrayList<>();
        ButtonType graphMode = settings.getGraphMode();
        if (graphMode == ButtonType.PARAMETRIC) {
            arrayList.add(TiVariableFactory.createTmin(Double.valueOf(settings.getGraphStartParam())));
            arrayList.add(TiVariableFactory.createTmax(settings.getGraphEndParam()));
            arrayList.add(TiVariableFactory.createTstep(Double.valueOf(settings.getParamStep())));
        } else if (graphMode == ButtonType.POLAR) {
            arrayList.add(TiVariableFactory.createPolarMin(Double.valueOf(settings.getPolarStart())));
            arrayList.add(TiVariableFactory.createPolarMax(Double.valueOf(settings.getPolarEnd())));
            arrayList.add(TiVariableFactory.createPolarStep(Double.valueOf(settings.getPolarStep())));
        } else if (graphMode == ButtonType.SEQUENCE) {
            // In sequence mode these four rows are created without a value taken from the
            // settings.
            arrayList.add(TiVariableFactory.createSeqNMin());
            arrayList.add(TiVariableFactory.createSeqNMax());
            arrayList.add(TiVariableFactory.createPlotStart());
            arrayList.add(TiVariableFactory.createPlotStep());
        }
        arrayList.add(TiVariableFactory.createXMin(Double.valueOf(bounds.getMinX())));
        arrayList.add(TiVariableFactory.createXMax(Double.valueOf(bounds.getMaxX())));
        arrayList.add(TiVariableFactory.createYMin(Double.valueOf(bounds.getMinY())));
        arrayList.add(TiVariableFactory.createYMax(Double.valueOf(bounds.getMaxY())));
        arrayList.add(TiVariableFactory.xRes());
        plotView.setItems(arrayList);
        plotView.setTitle("WINDOW");
        controller.showScreen(Screen.VARIABLES_EDITOR);
    }

    @Override
    public void onGenerateTable() {
        generateTable(GraphFragment.PostAction.openCalc);
    }

    @Override
    public void runEvaluationWithSettings(final Cell cell, final CalcCommand.ResultHandler resultHandler, final EvaluationConfig evaluationConfig) {
        // Routes plain evaluations through solveOrEvaluate so that input holding several
        // statements is evaluated part by part.
        executeTask(cell, (cell2, evaluationConfig2) -> Ti84CalculatorPresenter2.solveOrEvaluate(cell2, evaluationConfig2), evaluationConfig, resultHandler);
    }
}
