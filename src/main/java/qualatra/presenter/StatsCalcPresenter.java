/*
 * Presenter for the statistics calculator, built on CalcBaseScreen. The navigation methods switch
 * the controller's screen, and the statistics panel takes the document settings before it opens.
 * Each of the three statistics runs cancels any running task, builds a config from the document
 * holder and runs a StatEvaluator computation on a fresh Cell; on success, one titled row goes
 * into the list-result panel and that panel is shown. Picking a distribution fills the
 * distribution list panel and opens it; back or showDistributionParameters then moves on to the
 * parameter panel. Plain input is evaluated through calcAll, and the table variables follow the
 * document's table type.
 */
package qualatra.presenter;

import androidx.appcompat.app.AppCompatActivity;
import qualatra.arguments.DistributionArgument;
import qualatra.arguments.DistributionFunctionArgument;
import qualatra.builders.VariableListBuilder;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Tuple;
import qualatra.calc4.CalcCommand;
import qualatra.config2.EvaluationConfig;
import com.google.common.collect.Lists;
import qualatra.display2.ResultFragment;
import qualatra.distribution.DistributionListScreen;
import qualatra.distribution.DistributionParams;
import qualatra.expression2.ExpressionUtils;
import qualatra.ti.TiVariableFactory;
import qualatra.funcwizard.FunctionCallBuilder;
import qualatra.calc.expr.factory.DistributionVariables;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.matrixview.GraphType;
import qualatra.view3.InputMode;
import qualatra.kernel.MathEvaluator;
import qualatra.launcher.BaseView;
import qualatra.panel.PanelListener;
import qualatra.panels.VariableListDisplay;
import qualatra.result3.ExpressionResult;
import qualatra.stat.StatEvaluator;
import qualatra.statistics2.StatMode;

import qualatra.calc.value.base.StringToken;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.calc.render.VectorToken;

import java.util.ArrayList;
import java.util.List;

public class StatsCalcPresenter extends CalcBaseScreen implements CalcView {
    static {
        // Runs once, when the class is first initialised, and turns on StatEvaluator's static flag
        // for every later use, not only for this presenter.
        StatEvaluator.useListVariables = true;
    }

    public StatsCalcPresenter(AppCompatActivity activity, CalcHost calcHost, BaseView.PanelCallbacks panelCallbacks) {
        super(activity, calcHost, panelCallbacks);
    }

    /**
     * The three calc methods have the shape of CalcCommand.CalculationEvaluator, so the statistics
     * runs pass them as lambdas; each hands the config to the StatEvaluator singleton along with
     * the shared MathEvaluator.
     */
    public static ExpressionResult calcOneVar(Cell cell, EvaluationConfig evaluationConfig) throws Exception {
        return StatEvaluator.getInstance().buildSummaryStats(MathEvaluator.getInstance(), evaluationConfig);
    }

    public static ExpressionResult calcTwoVar(Cell cell, EvaluationConfig evaluationConfig) throws Exception {
        return StatEvaluator.getInstance().buildAllStats(MathEvaluator.getInstance(), evaluationConfig);
    }

    public static ExpressionResult calcRegression(Cell cell, EvaluationConfig evaluationConfig) throws Exception {
        return StatEvaluator.getInstance().buildRegressionStats(MathEvaluator.getInstance(), evaluationConfig);
    }

    @Override
    public void openVectorCalc() {
        getController().setScreen(CalcState.VECTOR_CALC);
    }

    @Override
    public void onDataEntry(NamedFunction namedFunction) {
        showFunctionResult(namedFunction);
    }

    @Override
    public void runOneVarStats() {
        // cancelRunningTask() and createCalcSettings() run on the calling thread, before the evaluation is
        // started.
        cancelRunningTask();
        EvaluationConfig buildConfig = createCalcSettings();
        executeTask(new Cell(), (CalcCommand.CalculationEvaluator) (cell, evaluationConfig) -> {
            return calcOneVar(cell, evaluationConfig);
        }, buildConfig, new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult expressionResult) {
                // The list-result screen receives one titled row. If that screen is not available,
                // nothing is shown and hideProgress() is not called here.
                ResultFragment resultFragment = (ResultFragment) getController().getStateFor(CalcState.LIST_RESULT);
                if (resultFragment != null) {
                    ArrayList results = new ArrayList<>();
                    results.add(new Tuple(Cell.fromValue(new StringToken("1-Var Results")), expressionResult));
                    resultFragment.setResults(results);
                    resultFragment.setHidden(true);
                    StatsCalcPresenter.this.getController().setScreen(CalcState.LIST_RESULT);
                    getController().hideProgress();
                }
            }

            @Override
            public void onError(Exception exc) {
                // On failure progress is always hidden, unlike the success path, which needs the
                // list panel.
                getController().hideProgress();
                showError(exc);
            }
        });
    }

    @Override
    public void runTwoVarStats() {
        // Same flow as the one-variable run, with buildAllStats as the computation and "2-Var
        // Results" as the title.
        cancelRunningTask();
        EvaluationConfig buildConfig = createCalcSettings();
        executeTask(new Cell(), (CalcCommand.CalculationEvaluator) (cell, evaluationConfig) -> {
            return calcTwoVar(cell, evaluationConfig);
        }, buildConfig, new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult expressionResult) {
                ResultFragment resultFragment = (ResultFragment) getController().getStateFor(CalcState.LIST_RESULT);
                if (resultFragment != null) {
                    ArrayList results = new ArrayList<>();
                    results.add(new Tuple(Cell.fromValue(new StringToken("2-Var Results")), expressionResult));
                    resultFragment.setResults(results);
                    resultFragment.setHidden(true);
                    StatsCalcPresenter.this.getController().setScreen(CalcState.LIST_RESULT);
                    getController().hideProgress();
                }
            }

            @Override
            public void onError(Exception exc) {
                getController().hideProgress();
                showError(exc);
            }
        });
    }

    @Override
    public void runRegression(StatMode statMode) {
        cancelRunningTask();
        // The mode is stored before createCalcSettings(), so the config built next uses the chosen
        // regression mode.
        getDocumentHolder().setStatType(statMode);
        EvaluationConfig buildConfig = createCalcSettings();
        executeTask(new Cell(), (CalcCommand.CalculationEvaluator) (cell, evaluationConfig) -> {
            return calcRegression(cell, evaluationConfig);
        }, buildConfig, new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult expressionResult) {
                ResultFragment resultFragment = (ResultFragment) getController().getStateFor(CalcState.LIST_RESULT);
                if (resultFragment != null) {
                    ArrayList results = new ArrayList<>();
                    // The title is a plain string token wrapped in a Cell, paired with the whole
                    // regression result in one Tuple.
                    results.add(new Tuple(Cell.fromValue(new StringToken("Regression Results")), expressionResult));
                    resultFragment.setResults(results);
                    resultFragment.setHidden(true);
                    StatsCalcPresenter.this.getController().setScreen(CalcState.LIST_RESULT);
                    getController().hideProgress();
                }
            }

            @Override
            public void onError(Exception exc) {
                getController().hideProgress();
                showError(exc);
            }
        });
    }

    @Override
    public void openStatsCalc() {
        // If the panel is registered, it takes the document holder's settings before the screen
        // switch; if it is null, the screen still switches.
        CalcState screenState = CalcState.STATISTICS_CALC;
        PanelListener stateFor = getController().getStateFor(screenState);
        if (stateFor != null) {
            stateFor.applySettings(getDocumentHolder());
        }
        getController().setScreen(screenState);
    }

    @Override
    public void openMatrixCalc() {
        getController().setScreen(CalcState.MATRIX_CALC);
    }

    @Override
    public void goHome() {
        getController().setScreen(CalcState.HOME);
    }

    @Override
    public void openComplexCalc() {
        getController().setScreen(CalcState.COMPLEX);
    }

    @Override
    public VectorToken getFirstColumn() {
        // Each call asks TiVariableFactory for the vector variable named "varManualTable", which
        // the auto table uses as its first column.
        return TiVariableFactory.createVectorVariable("varManualTable");
    }

    @Override
    public boolean consumeBack() {
        // Back is consumed only on the distribution list, where it leads to the parameter panel;
        // true is returned even when showDistributionParameters finds nothing to show and the
        // screen stays put.
        if (getController().getScreen() != CalcState.DISTRIBUTION_LIST) {
            return false;
        }
        showDistributionParameters();
        return true;
    }

    @Override
    public List<Expression> getVariables() {
        // The table type picks the function columns: FX_GX gives f then g, FX gives only f, GX
        // gives only g, and any other type gives an empty list.
        GraphType graphType = getDocumentHolder().getTableType();
        ArrayList arrayList = new ArrayList();
        if (graphType == GraphType.FX_GX) {
            arrayList.add(DistributionVariables.fVar());
            arrayList.add(DistributionVariables.gVar());
        } else if (graphType == GraphType.FX) {
            arrayList.add(DistributionVariables.fVar());
        } else if (graphType == GraphType.GX) {
            arrayList.add(DistributionVariables.gVar());
        }
        return arrayList;
    }

    @Override
    public Expression getDefaultVariable() {
        return Symbols.blankVariableG();
    }

    @Override
    public void onDistributionSelected(NamedFunction namedFunction) {
        CalcState screenState = CalcState.DISTRIBUTION_LIST;
        // A null panel, or a null or empty builder list, ends the method with no screen change and
        // no data-entry fallback.
        DistributionListScreen distributionListScreen = (DistributionListScreen) getController().getStateFor(screenState);
        List<FunctionCallBuilder> buildFor = VariableListBuilder.buildFor(namedFunction);
        if (distributionListScreen != null && buildFor != null && !buildFor.isEmpty()) {
            // Only the first builder and its first argument are used; the cast expects a
            // DistributionArgument and throws ClassCastException otherwise.
            FunctionCallBuilder functionCallBuilder = buildFor.get(0);
            DistributionArgument distributionArgument = (DistributionArgument) functionCallBuilder.getArguments().get(0);
            // Only a simple function argument opens the distribution list; anything else falls back to data entry.
            if (distributionArgument instanceof DistributionFunctionArgument) {
                DistributionFunctionArgument functionArgument = (DistributionFunctionArgument) distributionArgument;
                if (functionArgument.isSimple()) {
                    distributionListScreen.selectFunction(functionCallBuilder);
                    NamedFunction functionType = functionCallBuilder.getFunctionType();
                    Expression function = functionArgument.getExpression();
                    // By this point the function is already selected in the panel, but with no
                    // expression the method returns before switching screens.
                    if (function == null) {
                        return;
                    }
                    VectorToken list = DistributionVariables.distList();
                    Cell value = functionCallBuilder.build();
                    // A variable named from the function type's expression text plus "DummyVar",
                    // labelled with its display text, holds the built function call as its value;
                    // it is the only variable in the row data.
                    Expression variable = Symbols.createVariable(functionType.getExpression() + "DummyVar", functionType.getDisplayText());
                    variable.setValue(value);
                    distributionListScreen.setRowData(function, list, Lists.newArrayList(new Expression[]{variable}));
                    distributionListScreen.setInputMode(InputMode.ASK);
                    // The screen switches last, after the selection, row data and input mode are
                    // set.
                    getController().setScreen(screenState);
                    return;
                }
            }
            // Reached when the argument is not a function argument or is not simple; the
            // data-entry path then shows the function result.
            onDataEntry(namedFunction);
        }
    }

    @Override
    public void showDistributionParameters() {
        // Each guard returns silently: when the screen is not the distribution list, when there is
        // no current panel, when nothing is selected, or when no parameter panel is registered.
        if (getController().getScreen() != CalcState.DISTRIBUTION_LIST) {
            return;
        }
        DistributionListScreen distributionListScreen = (DistributionListScreen) getController().getCurrentState();
        if (distributionListScreen == null) {
            return;
        }
        // The selected builder supplies both the title text and, through DistributionParams.from,
        // the parameter variables.
        NamedFunction selectedFunction = (distributionListScreen.getSelected() != null ? distributionListScreen.getSelected().getFunctionType() : null);
        if (selectedFunction == null) {
            return;
        }
        VariableListDisplay parameterPanel = (VariableListDisplay) getController().getStateFor(CalcState.DISTRIBUTION_PARAMETER);
        if (parameterPanel == null) {
            return;
        }
        parameterPanel.setTitle(selectedFunction.getDisplayText());
        parameterPanel.setVariables(DistributionParams.from(distributionListScreen.getSelected()));
        // The panel gets its back button and calculation enabled before it is shown.
        parameterPanel.setBackEnabled(true);
        parameterPanel.setCalculationEnabled(true);
        getController().setScreen(CalcState.DISTRIBUTION_PARAMETER);
    }

    @Override
    public void runEvaluationWithSettings(Cell cell, CalcCommand.ResultHandler resultHandler, EvaluationConfig evaluationConfig) {
        // Plain evaluation goes through calcAll with the config the caller built, not a new one
        // from createCalcSettings.
        executeTask(cell, (CalcCommand.CalculationEvaluator) (cell2, evaluationConfig2) -> {
            return calcAll(cell2, evaluationConfig2);
        }, evaluationConfig, resultHandler);
    }

    // Multi-value input is evaluated part by part; the last result is returned.
    public static ExpressionResult calcAll(Cell cell, EvaluationConfig evaluationConfig) throws Exception {
        // A multi-statement cell is split, and each part is evaluated in order with the same
        // config; an exception in any part propagates and stops the remaining parts.
        if (ExpressionUtils.isMultiStatement(cell)) {
            ExpressionResult expressionResult = null;
            for (Cell part : ExpressionUtils.splitStatements(cell)) {
                expressionResult = MathEvaluator.getInstance().evaluate(part, evaluationConfig);
            }
            // If the split yields no parts, null is returned.
            return expressionResult;
        }
        // A single statement is evaluated directly, with no splitting.
        return MathEvaluator.getInstance().evaluate(cell, evaluationConfig);
    }
}
