/*
 * Presenter base shared by the calculator screens: it builds per-screen evaluation settings, runs
 * evaluations and solvers as asynchronous CalcCommand tasks, and turns their results into panels
 * shown through the CalcHost controller. Most public entry points follow the same path: a lambda
 * evaluator calls one of the static helpers below, which hands off to a kernel or solver class.
 * The success callback then fills the panel fetched with getStateFor, calls setScreen and hides
 * the progress indicator, while errors go to showError. Shared state is the controller's current
 * screen, the inherited currentTask and inputView, and the blank variables X, Y, Z, T and U, which
 * receive copies of solver results. Subclasses supply the default variable, the variable list and
 * the first column used by the manual table.
 */
package qualatra.presenter;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.settings.PreferencesActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import qualatra.util2.AnalyticsLogger;
import qualatra.annotation.DocEntry;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.funcwizard.FunctionCallBuilder;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.settings.Tuple;
import qualatra.calc4.CalcCommand;
import qualatra.config2.CalculateType;
import qualatra.config2.ComplexMode;
import qualatra.config2.EvaluationConfig;
import qualatra.config2.EvaluationFeature;
import qualatra.operator2.Constants;
import qualatra.action.Converter;
import qualatra.editor4.DisplayView;
import qualatra.calc.keymap.Item;
import qualatra.calc.keymap.SolverEquation;
import qualatra.calc.keymap.SolverSystem;
import qualatra.eval.EvalException;

import qualatra.kernel.MathEvaluator;
import qualatra.calc.host.FeatureFlag;
import qualatra.calc.expr.factory.DistributionVariables;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.popup2.SolveInstructionDialog;
import qualatra.view3.InputMode;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.event.MatrixUtils;
import qualatra.statistics2.StatMode;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.display2.ResultFragment;
import qualatra.display2.SourcePage;
import qualatra.display2.TabbedPage;
import qualatra.panel.PanelListener;
import qualatra.panels.ResultDisplay;
import qualatra.display2.ListEditorScreen;
import qualatra.kernel.KernelDefaults;
import androidx.appcompat.app.AlertDialog;
import qualatra.panels.VariableListDisplay;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionUtils;
import qualatra.error.PlotDataException;
import qualatra.root.PolynomialRootsResult;
import qualatra.root.QuadraticPolynomialRootsResult;
import qualatra.root.SystemEquationsResult;
import qualatra.launcher.BaseView;
import qualatra.launcher.CalculatorPresenter;
import qualatra.launcher.PackageChecker;
import qualatra.result3.ExpressionResult;
import qualatra.result3.SimpleResult;
import qualatra.numeric.EquationRootFinder;
import qualatra.result.EquationRootsResult;
import qualatra.result.TiTableResult;
import qualatra.solver5.EquationSolver;
import qualatra.solver5.PolynomialInequalitySolver;
import qualatra.solver.SystemEquationsSolver;
import qualatra.stat.SortOrder;
import qualatra.stat.StatEvaluator;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.parseerror.ParserException;
import qualatra.matrixview.MatrixTableFragment;
import qualatra.tabulation.TableComputer;
import qualatra.tasks2.AsyncCalcCommand;
import qualatra.token.TokenFactory;
import qualatra.calc.value.base.BlockTokens;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.ti.TiVariableFactory;
import qualatra.calc.render.VectorToken;
import qualatra.funcwizard.TestDefinitions;
import qualatra.wizard.FunctionWizardScreen;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Base presenter that runs calculations and solvers and routes their results to the calculator screens.
 */
public abstract class CalcBaseScreen extends CalculatorPresenter implements CalcListener {
    /**
     * Created in the constructor with this presenter; onSetModel forwards every input-mode change
     * to its runTable method.
     */
    public final ManualTableRunner inputRouter;

    /**
     * Sorts the given statistics columns in place by the chosen column and order, and returns a
     * result wrapping an empty Cell; showTable's success handler ignores that result and re-opens
     * the statistics editor to show the sorted data.
     */
    public static ExpressionResult runSeriesCalc(List list, VectorToken vectorToken, SortOrder sortOrder, Cell cell, EvaluationConfig evaluationConfig) throws Exception {
        StatEvaluator.sortByIndexOrder(list, vectorToken, sortOrder, evaluationConfig);
        return new SimpleResult(new Cell());
    }

    /**
     * Same mapping as getVariableByIndex; result-list builders call it to pick the variable that
     * stores the i-th root.
     */
    public static Expression getVariableAt(int i) {
        return getVariableByIndex(i);
    }

    /**
     * Appends, in iteration order, every node of the cell that is an Expression and a
     * single-letter symbol; duplicates are kept, so callers that need distinct names must filter
     * them afterwards.
     */
    public static void collectVariables(Cell cell, List<Expression> list) {
        for (MathNode mathNode : cell) {
            if (mathNode instanceof Expression) {
                Expression expression = (Expression) mathNode;
                if (Symbols.isSingleLetterSymbol(expression)) {
                    list.add(expression);
                }
            }
        }
    }

    /**
     * Maps 0 to X, 1 to Y, 2 to Z, 3 to T and 4 to U; any other index, including negatives, yields
     * null, so with six roots the sixth (index 5) gets a label but no storage variable.
     */
    public static Expression getVariableByIndex(int i) {
        if (i == 0) {
            return Symbols.blankVariableX();
        }
        if (i == 1) {
            return Symbols.blankVariableY();
        }
        if (i == 2) {
            return Symbols.blankVariableZ();
        }
        if (i == 3) {
            return Symbols.blankVariableT();
        }
        if (i != 4) {
            return null;
        }
        return Symbols.blankVariableU();
    }

    /**
     * Returns the first i of X, Y, Z, T, U in that order, capped at five: i = 3 gives [X, Y, Z], i
     * = 0 or less gives an empty list, and i = 7 still gives all five. The list is unmodifiable.
     */
    public static List<Expression> variablesUpTo(int i) {
        List<Expression> arrayList = new ArrayList<>();
        if (i >= 1) {
            arrayList.add(Symbols.blankVariableX());
        }
        if (i >= 2) {
            arrayList.add(Symbols.blankVariableY());
        }
        if (i >= 3) {
            arrayList.add(Symbols.blankVariableZ());
        }
        if (i >= 4) {
            arrayList.add(Symbols.blankVariableT());
        }
        if (i >= 5) {
            arrayList.add(Symbols.blankVariableU());
        }
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Builds a value table by passing the expression, variable list and column to TableComputer
     * with the shared MathEvaluator; the cell argument is not forwarded.
     */
    public static TiTableResult computeTable(Expression expression, List<Expression> list, VectorToken vectorToken, Cell cell, EvaluationConfig evaluationConfig) throws Exception {
        return TableComputer.compute(MathEvaluator.getInstance(), expression, list, vectorToken, evaluationConfig);
    }

    /**
     * Target of the clear-all confirmation in onCalculate for the statistics list editor.
     */
    public static void clearStatData(ListEditorScreen statisticsPanel) {
        statisticsPanel.clearAll();
    }

    /**
     * Target of the clear-all confirmation in onCalculate for the distribution table.
     */
    public static void clearDistribution(MatrixTableFragment matrixTableFragment) {
        matrixTableFragment.clearAll();
    }

    /**
     * Close-button handler of the error dialog built in showError.
     */
    public static void cancelDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    /**
     * Default content for a new statistics row, chosen by a case-insensitive match on the column
     * name: x and y columns get an empty placeholder block and the frequency column gets the digit
     * 1. Any other name yields null.
     */
    public static Cell dataForStat(MatrixTokenBase matrixTokenBase) {
        if (matrixTokenBase.symbolName().equalsIgnoreCase("statx")) {
            return Cell.fromValue(BlockTokens.hollowBlock());
        }
        if (matrixTokenBase.symbolName().equalsIgnoreCase("staty")) {
            return Cell.fromValue(BlockTokens.hollowBlock());
        }
        if (matrixTokenBase.symbolName().equalsIgnoreCase("statfreq")) {
            return Cell.fromValue(TokenFactory.digit1());
        }
        return null;
    }

    /**
     * Used as the converter of every task built in executeTaskWithDelay: when the screen captured
     * at scheduling time is the statistics calculation screen, it prepares StatEvaluator with that
     * task's config, and otherwise it does nothing. It always returns null.
     */
    public static Void recalcIfStatistics(CalcState calcState, EvaluationConfig evaluationConfig, Void ignored) throws Exception {
        if (calcState == CalcState.STATISTICS_CALC) {
            StatEvaluator.getInstance().prepare(evaluationConfig);
        }
        return null;
    }

    /**
     * Delegates root finding of the two cells for the given variable to EquationRootFinder; the
     * third cell is not forwarded.
     */
    public static EquationRootsResult solveRoots(Cell cell, Cell cell2, Expression expression, Cell cell3, EvaluationConfig evaluationConfig) throws Exception {
        return EquationRootFinder.findRoots(MathEvaluator.getInstance(), cell, cell2, expression, evaluationConfig);
    }

    /**
     * Wraps each expression in its own one-element Cell, so a list of three coefficients becomes
     * three cells. These are solved together with the equation's relation as a polynomial
     * inequality.
     */
    public static ExpressionResult solveEachSeparately(List<Expression> list, SolverEquation solverEquation, Cell cell, EvaluationConfig evaluationConfig) throws Exception {
        Cell[] cellArr = new Cell[list.size()];
        for (int i = 0; i < list.size(); i++) {
            Cell cell2 = new Cell();
            cell2.add(list.get(i));
            cellArr[i] = cell2;
        }
        return PolynomialInequalitySolver.solveFromCoefficients(MathEvaluator.getInstance(), cellArr, solverEquation.getRelation(), evaluationConfig);
    }

    /**
     * Same per-coefficient wrapping as solveEachSeparately, but the cells go to
     * EquationSolver.solvePolynomial, which returns roots instead of an inequality result.
     */
    public static PolynomialRootsResult solveEachAsSystem(List<Expression> list, Cell cell, EvaluationConfig evaluationConfig) throws Exception {
        Cell[] cellArr = new Cell[list.size()];
        for (int i = 0; i < list.size(); i++) {
            Cell cell2 = new Cell();
            cell2.add(list.get(i));
            cellArr[i] = cell2;
        }
        return new EquationSolver(MathEvaluator.getInstance()).solvePolynomial(cellArr, evaluationConfig);
    }

    /**
     * Delegates the coefficient matrix and the unknowns list to SystemEquationsSolver with the
     * shared MathEvaluator.
     */
    public static SystemEquationsResult solveSystemWithVars(Matrix matrix, List list, Cell cell, EvaluationConfig evaluationConfig) throws Exception {
        return SystemEquationsSolver.solveSystem(MathEvaluator.getInstance(), matrix, list, evaluationConfig);
    }

    /**
     * The router is built after super so that it receives a fully initialised presenter.
     */
    public CalcBaseScreen(AppCompatActivity baseActivity, CalcHost controller, BaseView.PanelCallbacks callback) {
        super(baseActivity, controller, callback);
        this.inputRouter = new ManualTableRunner(this);
    }

    /**
     * Closing the manual table resets it to ASK input mode through the router, and closing the
     * distribution list re-applies that fragment's own input mode. Other screens, or a missing
     * distribution fragment, need no action.
     */
    @Override
    public void onClose() {
        CalcState screen = getController().getScreen();
        if (screen == CalcState.TABLE_MANUAL) {
            onSetModel(InputMode.ASK);
        } else if (screen == CalcState.DISTRIBUTION_LIST) {
            MatrixTableFragment matrixTableFragment = (MatrixTableFragment) getController().getCurrentState();
            if (matrixTableFragment == null) {
                return;
            }
            matrixTableFragment.reapplyInputMode();
        }
    }

    /**
     * Returns to the numeric equation editor.
     */
    @Override
    public void onRecalculate() {
        getController().setScreen(CalcState.NUMERIC_EQUATION_EDITOR);
    }

    /**
     * Re-opens the statistics editor with the columns from getStatColumns, padded to equal length
     * first. If the editor panel is not available, nothing happens.
     */
    @Override
    public void onShowHelp() {
        ListEditorScreen statisticsPanel = (ListEditorScreen) getController().getStateFor(CalcState.STATISTICS_EDITOR);
        if (statisticsPanel == null) {
            return;
        }
        // The same function fills padding cells here and later serves the panel as its value
        // provider, so new rows added in the editor get the same defaults.
        Function function = (Function<MatrixTokenBase, Cell>) matrixToken -> dataForStat(matrixToken);
        List<VectorToken> statColumns = getStatColumns();
        int i = 0;
        // Finds the longest column: with x of length 5 and y of length 3, i ends at 5.
        for (int i2 = 0; i2 < statColumns.size(); i2++) {
            MatrixTokenBase matrixTokenBase = statColumns.get(i2);
            i = Math.max(i, matrixTokenBase.getColumnCount());
        }
        // Pad shorter columns with default values so all columns have the same length
        for (int i3 = 0; i3 < statColumns.size(); i3++) {
            MatrixTokenBase matrixTokenBase2 = statColumns.get(i3);
            // Each insert appends at the current end and raises getColumnCount by one, so in the
            // example above y receives two placeholder cells and the loop stops at 5.
            while (matrixTokenBase2.getColumnCount() < i) {
                matrixTokenBase2.getValue().insertColumn(matrixTokenBase2.getColumnCount(), new Cell[]{(Cell) function.apply(matrixTokenBase2)});
            }
        }
        // X and Y input are enabled and frequency input disabled whatever the statistics mode,
        // before columns and provider are handed over.
        statisticsPanel.setXEnabled(true);
        statisticsPanel.setYEnabled(true);
        statisticsPanel.setFrequencyEnabled(false);
        statisticsPanel.setValueProvider(function);
        statisticsPanel.setColumns(statColumns);
        getController().setScreen(CalcState.STATISTICS_EDITOR);
    }

    /**
     * Asks for confirmation before clearing all data of the panel on the current screen; only the
     * statistics list editor and the matrix table fragment are handled.
     */
    @Override
    public void onCalculate() {
        PanelListener stateFor = getController().getStateFor(getController().getScreen());
        if (stateFor == null) {
            return;
        }
        if (stateFor instanceof ListEditorScreen) {
            ListEditorScreen statisticsPanel = (ListEditorScreen) stateFor;
            showConfirmById(R.string.cw880_stat_confirm_clear_all, () -> clearStatData(statisticsPanel));
        }
        if (stateFor instanceof MatrixTableFragment) {
            MatrixTableFragment matrixTableFragment = (MatrixTableFragment) stateFor;
            showConfirmById(R.string.cw880_stat_confirm_clear_all, () -> clearDistribution(matrixTableFragment));
        }
    }

    /**
     * Only the statistics list editor has a reset action; other panels are left as they are.
     */
    @Override
    public void onReset() {
        PanelListener stateFor = getController().getStateFor(getController().getScreen());
        if (stateFor == null) {
            return;
        }
        if (stateFor instanceof ListEditorScreen) {
            ((ListEditorScreen) stateFor).reset();
        }
        boolean z = stateFor instanceof MatrixTableFragment;
    }

    /**
     * The same event means different things per panel: the list editor gets its own
     * onEquationChanged, while the matrix table deletes a row.
     */
    @Override
    public void onEquationChanged() {
        PanelListener stateFor = getController().getStateFor(getController().getScreen());
        if (stateFor == null) {
            return;
        }
        if (stateFor instanceof ListEditorScreen) {
            ((ListEditorScreen) stateFor).onEquationChanged();
        } else if (stateFor instanceof MatrixTableFragment) {
            ((MatrixTableFragment) stateFor).deleteRow();
        }
    }

    /**
     * Empty or invalid input only triggers the instruction dialog, when its preference allows;
     * evaluation still proceeds through super.
     */
    @Override
    public void runWithListener(Cell cell, CalcCommand.ResultHandler resultHandler) {
        if (cell.isEmpty() || !ExpressionUtils.isValid(cell)) {
            if (SolveInstructionDialog.shouldShowInstructions(getActivity())) {
                SolveInstructionDialog.showInstructionDialog(getActivity());
            }
        }
        super.runWithListener(cell, resultHandler);
    }

    /**
     * Error code 1 returns to HOME, 6 to the numeric equation editor, 4 to the matrix editor, and
     * 3 to the premium editor only when a premium package is installed. Other codes and other
     * exception types leave the screen unchanged.
     */
    @Override
    @DocEntry
    public void showError(Throwable th) {
        CalcHost controller = getController();
        boolean z = th instanceof EvalException;
        if (z) {
            int errorCode = ((EvalException) th).getErrorCode();
            if (errorCode != 1) {
                if (errorCode != 6) {
                    if (errorCode == 3) {
                        if (PackageChecker.isAnyPremium(this.activity)) {
                            controller.setScreen(CalcState.PREMIUM_EDITOR);
                        }
                    } else if (errorCode == 4) {
                        controller.setScreen(CalcState.MATRIX_EDITOR);
                    }
                } else {
                    controller.setScreen(CalcState.NUMERIC_EQUATION_EDITOR);
                }
            } else {
                controller.setScreen(CalcState.HOME);
            }
        }
        // Parser errors hand their nodes to the editor for display, while evaluation errors only
        // invalidate it; both refresh the editor and the controller before the dialog appears.
        boolean z2 = th instanceof ParserException;
        if (z2 || z) {
            DisplayView displayView = controller.getEditor();
            if (displayView != null) {
                if (z2) {
                    displayView.setResults(((ParserException) th).getNodes());
                } else {
                    displayView.invalidateDisplay();
                }
                displayView.refresh();
            }
            controller.refresh();
        }
        // The dialog is built for every throwable, titled ERROR with the text from describeError,
        // and shown only if the activity is resumed, as decided by AutoClosableDialogHandler.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity).setTitle("ERROR")
                .setMessage(describeError(th)).setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        CalcBaseScreen.cancelDialog(dialogInterface, i);
                    }
                });
        new AutoClosableDialogHandler(this.activity).showDialogIfResumed(builder);
        // Only plot-data errors are sent to the analytics logger.
        if (th instanceof PlotDataException) {
            AnalyticsLogger.logExpressionError(th, KernelDefaults.EMPTY_LIST);
        }
    }

    /**
     * Shows the selected item in the polynomial coefficients panel and switches to it; if that
     * panel is missing, nothing happens.
     */
    @Override
    public void onSelectionChanged(Item item) {
        CalcHost controller = getController();
        ResultDisplay polynomialPanel = (ResultDisplay) controller.getStateFor(CalcState.POLYNOMIAL_COEFFICIENTS_EDITOR);
        if (polynomialPanel == null) {
            return;
        }
        polynomialPanel.showResult(item);
        controller.setScreen(CalcState.POLYNOMIAL_COEFFICIENTS_EDITOR);
    }

    /**
     * Looks up wizard templates first by the function's text, then by its expression. When
     * templates exist, the function wizard opens only if the panel is a FunctionWizardScreen;
     * otherwise the call ends without inserting anything. Only when no templates exist is the
     * function inserted directly through the input controller's presenter.
     */
    public void showFunctionResult(NamedFunction namedFunction) {
        List<FunctionCallBuilder> callBuilders = TestDefinitions.templatesFor(namedFunction.getText());
        if (callBuilders == null) {
            callBuilders = TestDefinitions.templatesFor(namedFunction.getExpression());
        }
        if (callBuilders != null) {
            CalcHost controller = getController();
            PanelListener stateFor = controller.getStateFor(CalcState.FUNCTION_WIZARD);
            if (stateFor instanceof FunctionWizardScreen) {
                ((FunctionWizardScreen) stateFor).setCallBuilders(callBuilders);
                getController().setScreen(CalcState.FUNCTION_WIZARD);
                return;
            }
            return;
        }
        ActivityCallbacks activityCallbacks = getInputController().getPresenter();
        if (activityCallbacks != null) {
            activityCallbacks.insertFunction(namedFunction);
        }
    }

    @Override
    public void openHelp() {
        // Logs an analytics event, then starts the preferences screen for a result with request
        // code 1001 and the boolean extra device_name.
        FirebaseAnalytics.getInstance(this.activity).logEvent("calc_open_settings", new Bundle());
        Intent intent = new Intent(this.activity, PreferencesActivity.class);
        intent.putExtra("device_name", true);
        this.activity.startActivityForResult(intent, 1001);
    }

    /**
     * Used by setCalcMode as the default variable of the manual table.
     */
    public abstract Expression getDefaultVariable();

    /**
     * Used by setCalcMode as the variable list of the manual table.
     */
    public abstract List<Expression> getVariables();

    /**
     * Builds a new list on each call: [x] for single-variable modes, [x, y] otherwise, with the
     * frequency column appended when frequency is enabled, so the list holds one to three columns.
     */
    public final List<VectorToken> getStatColumns() {
        StatMode statMode = getDocumentHolder().getStatType();
        List<VectorToken> arrayList = new ArrayList<>();
        if (statMode.isSingleVariable()) {
            arrayList.add(DistributionVariables.statXVar());
        } else {
            arrayList.add(DistributionVariables.statXVar());
            arrayList.add(DistributionVariables.statYVar());
        }
        if (getDocumentHolder().isStatFrequency()) {
            arrayList.add(DistributionVariables.statFreqVar());
        }
        return arrayList;
    }

    @Override
    public void onSetModel(InputMode inputMode) {
        this.inputRouter.runTable(inputMode);
    }

    @Override
    public void setCalcMode(InputMode inputMode) {
        CalcHost controller = getController();
        CalcState calcState = CalcState.TABLE_MANUAL;
        MatrixTableFragment matrixTableFragment = (MatrixTableFragment) controller.getStateFor(calcState);
        if (matrixTableFragment == null) {
            return;
        }
        matrixTableFragment.setData(getDefaultVariable(), getFirstColumn(), getVariables());
        matrixTableFragment.setInputMode(inputMode);
        getController().setScreen(calcState);
    }

    /**
     * Settings are built by createCalcSettings when the call is made, so they reflect the screen
     * that is current at that moment.
     */
    public <Res> void runAsync(Cell cell, CalcCommand.Evaluator<Res> evaluator, CalcCommand.ResultCallback<Res> resultCallback) {
        executeTask(cell, evaluator, createCalcSettings(), resultCallback);
    }

    @Override
    public CalcHost getController() {
        return (CalcHost) super.getController();
    }

    /**
     * Collects single-letter variables from both sides of the numeric-solve equation and offers
     * them for selection. When none are found, it reports error code 6, which showError maps back
     * to the numeric equation editor.
     */
    public void solveForVariable() {
        Cell value = TiVariableFactory.createNumSolveLhs().getValue();
        Cell value2 = TiVariableFactory.createNumSolveRhs().getValue();
        ArrayList<Expression> arrayList = new ArrayList<>();
        collectVariables(value, arrayList);
        collectVariables(value2, arrayList);
        if (arrayList.isEmpty()) {
            showError(new EvalException(EvalException.ErrorCode.NO_VARIABLE_FOUND, "The equation does not contains any variable", 6));
            return;
        }
        CalcHost controller = getController();
        TabbedPage tabbedPage = (TabbedPage) controller.getStateFor(CalcState.NUMERIC_SOLVER_VARIABLE_SELECTION);
        if (tabbedPage == null) {
            return;
        }
        List<Expression> arrayList2 = new ArrayList<>();
        HashMap hashMap = new HashMap<>();
        // Keep only the first occurrence of each variable name
        for (Expression expression : arrayList) {
            if (!hashMap.containsKey(expression.symbolName())) {
                arrayList2.add(expression);
                hashMap.put(expression.symbolName(), expression.symbolName());
            }
        }
        tabbedPage.setVariables(arrayList2);
        controller.setScreen(CalcState.NUMERIC_SOLVER_VARIABLE_SELECTION);
    }

    /**
     * Runs the table computation in the background and hands the result to the controller's
     * onResult; the progress indicator is hidden in every outcome.
     */
    public void solveAndDisplay(FunctionCallBuilder functionCallBuilder, final Expression expression, final VectorToken vectorToken, final List<Expression> list) {
        // The screen is captured before the task starts so the success callback can compare it
        // with the screen current at completion.
        final CalcState screen = getController().getScreen();
        final CalcHost controller = getController();
        runAsync(new Cell(), (cell, evaluationConfig) -> computeTable(expression, list, vectorToken, cell, evaluationConfig), new CalcCommand.ResultCallback<TiTableResult>() {
            @Override
            public void onSuccess(TiTableResult tiTableResult) {
                // Ignore results for a screen the user has already left
                if (screen != controller.getScreen()) {
                    controller.hideProgress();
                    return;
                }
                controller.onResult(tiTableResult);
                controller.hideProgress();
            }

            @Override
            public void onError(Exception e) {
                controller.hideProgress();
                CalcBaseScreen.this.showError(e);
            }
        });
    }

    /**
     * Consumer passed to processAsync in executeTaskWithDelay; it clears the input view and does
     * not read the cell.
     */
    public final void clearRunState(Cell cell) {
        this.inputView.onClear();
    }

    @Override
    public <Res> void executeTaskWithDelay(Cell cell, CalcCommand.Evaluator<Res> evaluator, EvaluationConfig evaluationConfig, CalcCommand.ResultCallback<Res> resultCallback, int i) {
        cancelRunningTask();
        if (i <= 0) {
            this.inputView.onClear();
        }
        // The screen is captured at scheduling time, so the statistics preparation in the
        // converter follows the screen the task was started from.
        CalcState screen = getController().getScreen();
        Converter converter = (Converter<Void, Void>) unused -> recalcIfStatistics(screen, evaluationConfig, unused);
        CalcCommand asyncCalcTask = new AsyncCalcCommand<>(evaluationConfig, evaluator, resultCallback, converter, null);
        this.currentTask = asyncCalcTask;
        if (i <= 0) {
            asyncCalcTask.execute(cell);
        } else {
            CalcBaseScreen presenter = this;
            asyncCalcTask.processAsync(cell, i, (Consumer<Cell>) delayedCell -> presenter.clearRunState(delayedCell));
        }
    }

    @Override
    public void showTable(VectorToken vectorToken, SortOrder sortOrder) {
        cancelRunningTask();
        EvaluationConfig createCalcSettingsForTask = createCalcSettingsForTask();
        List statColumns = getStatColumns();
        CalcCommand.CalculationEvaluator calculationEvaluator = (cell, evaluationConfig) -> runSeriesCalc(statColumns, vectorToken, sortOrder, cell, evaluationConfig);
        executeTask(new Cell(), calculationEvaluator, createCalcSettingsForTask, new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult expressionResult) {
                CalcBaseScreen.this.onShowHelp();
                CalcBaseScreen.this.getController().hideProgress();
            }

            @Override
            public void onError(Exception exc) {
                CalcBaseScreen.this.getController().hideProgress();
                CalcBaseScreen.this.showError(exc);
            }
        });
    }

    @Override
    public EvaluationConfig createCalcSettings() {
        // Starts with complex mode off and output digits taken from the precision of the current
        // format mode; the branches below may override both.
        EvaluationConfig createCalcSettings = super.createCalcSettings();
        createCalcSettings.setComplexMode(false);
        createCalcSettings.setOutputDigits(getDocumentHolder().getPrecision(getDocumentHolder().getFormatMode()));
        CalcState screen = getController().getScreen();
        // Only one screen-specific branch applies: HOME adds a numeric representation, the numeric
        // equation editor keeps all variables, COMPLEX enables complex mode, and matrix and vector
        // screens set opposite radical and power options.
        if (screen == CalcState.HOME) {
            createCalcSettings.addFeature(EvaluationFeature.PROVIDE_NUMERIC_REPRESENTATION);
        } else if (screen == CalcState.NUMERIC_EQUATION_EDITOR) {
            createCalcSettings.setKeepAllVariables(true);
        } else if (screen == CalcState.COMPLEX) {
            createCalcSettings.setComplexMode(true);
        } else if (screen == CalcState.MATRIX_CALC) {
            createCalcSettings.setAllowRadicals(false);
            createCalcSettings.setUseLegacyPowers(true);
        } else if (screen == CalcState.VECTOR_CALC) {
            createCalcSettings.setAllowRadicals(true);
            createCalcSettings.setUseLegacyPowers(false);
        }
        // Flag checks run after the screen branches, so they override them. A screen with both
        // DISABLE_SYMBOLIC_COMPUTATION and DISABLE_KEEP_EXACT_FORM becomes NUMERIC first and then
        // gets exact output set to true, because the check reads the type already changed.
        if (screen.getFlags().contains(FeatureFlag.DISABLE_SYMBOLIC_COMPUTATION)) {
            createCalcSettings.setCalculateType(CalculateType.NUMERIC);
        }
        if (screen.getFlags().contains(FeatureFlag.DISABLE_KEEP_EXACT_FORM)) {
            createCalcSettings.setExactOutput(createCalcSettings.getCalculateType() == CalculateType.NUMERIC);
        }
        // Without APFLOAT, precision is fixed at 15 and exact exponentiation is turned off.
        if (screen.getFlags().contains(FeatureFlag.DISABLE_APFLOAT)) {
            createCalcSettings.setPrecision(15);
            createCalcSettings.setExactlyExponentiation(false);
        }
        if (screen.getFlags().contains(FeatureFlag.DISABLE_CAS)) {
            createCalcSettings.setSimplifyResults(false);
        }
        // Every screen except HOME gets complex output type COMPLEX, independent of the
        // complex-mode flag set above.
        if (screen != CalcState.HOME) {
            createCalcSettings.setComplexOutputType(ComplexMode.COMPLEX);
        }
        if (screen.getFlags().contains(FeatureFlag.TABLE_GENERATOR)) {
            createCalcSettings.setForceDecimal(true);
        }
        return createCalcSettings;
    }

    /**
     * Used by setCalcMode as the first column of the manual table.
     */
    public abstract VectorToken getFirstColumn();

    /**
     * Solves a polynomial inequality from the coefficient list and shows the whole answer as a
     * single row labelled Results. Null arguments end the call without starting a task.
     */
    public void solveAndShowList(final SolverEquation solverEquation, final List<Expression> list) {
        if (solverEquation == null || list == null) {
            return;
        }
        runAsync(new Cell(), (cell, evaluationConfig) -> solveEachSeparately(list, solverEquation, cell, evaluationConfig), new CalcCommand.ResultCallback<ExpressionResult>() {
            @Override
            public void onSuccess(ExpressionResult expressionResult) {
                ResultFragment resultFragment = (ResultFragment) CalcBaseScreen.this.getController().getStateFor(CalcState.LIST_RESULT);
                if (resultFragment != null) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(new Tuple(Cell.fromValue(new StringToken("Results")), expressionResult));
                    resultFragment.setHidden(true);
                    resultFragment.setResults(arrayList);
                    CalcBaseScreen.this.getController().setScreen(CalcState.LIST_RESULT);
                }
                CalcBaseScreen.this.getController().hideProgress();
            }

            @Override
            public void onError(Exception exc) {
                CalcBaseScreen.this.showError(exc);
                CalcBaseScreen.this.getController().hideProgress();
            }
        });
    }

    /**
     * Solves a polynomial from its coefficients and lists every root, storing each of the first
     * five into X, Y, Z, T and U.
     */
    public void solveAndShowResults(final List<Expression> list) {
        runAsync(new Cell(), (cell, evaluationConfig) -> solveEachAsSystem(list, cell, evaluationConfig), new CalcCommand.ResultCallback<PolynomialRootsResult>() {
            @Override
            public void onSuccess(PolynomialRootsResult polynomialRootsResult) {
                List<ExpressionResult> roots = polynomialRootsResult.getRoots();
                ResultFragment resultFragment = (ResultFragment) CalcBaseScreen.this.getController().getStateFor(CalcState.LIST_RESULT);
                if (resultFragment != null) {
                    ArrayList arrayList = new ArrayList();
                    // Rows are labelled from 1 while variables are indexed from 0: with three
                    // roots the rows read x1 = X =, x2 = Y = and x3 = Z =. A sixth root gets only
                    // its x6 = label because getVariableAt(5) is null.
                    for (int i = 0; i < roots.size(); i++) {
                        Cell cell = new Cell();
                        cell.add(new StringToken("x" + (i + 1)));
                        cell.add(Constants.equalOperator());
                        Expression variableAt = CalcBaseScreen.getVariableAt(i);
                        if (variableAt != null) {
                            cell.add(variableAt);
                            cell.add(Constants.equalOperator());
                        }
                        arrayList.add(new Tuple(cell, roots.get(i)));
                        if (variableAt != null) {
                            // The variable receives a copy of the root's items, so later edits to
                            // the variable do not change the displayed result.
                            variableAt.setValue(roots.get(i).toItems().copy());
                        }
                    }
                    // Quadratics additionally show the vertex form a*(x-h)^2+k
                    if (polynomialRootsResult instanceof QuadraticPolynomialRootsResult) {
                        Cell cell2 = new Cell();
                        // The vertex-form row shows the template with an empty placeholder as its
                        // value, followed by separate rows for h and k.
                        SimpleResult simpleResult = new SimpleResult(cell2.append(BlockTokens.hollowBlock()));
                        arrayList.add(new Tuple(ExpressionConverter.parseDecimal("a*(x-h)^2+k"), simpleResult));
                        QuadraticPolynomialRootsResult quadraticPolynomialRootsResult = (QuadraticPolynomialRootsResult) polynomialRootsResult;
                        Cell cell3 = new Cell();
                        cell3.append(Symbols.createBlankVariable("h"));
                        cell3.add(Constants.equalOperator());
                        arrayList.add(new Tuple(cell3, quadraticPolynomialRootsResult.getHValue()));
                        Cell cell4 = new Cell();
                        cell4.append(Symbols.createBlankVariable("k"));
                        cell4.add(Constants.equalOperator());
                        arrayList.add(new Tuple(cell4, quadraticPolynomialRootsResult.getKValue()));
                    }
                    resultFragment.setResults(arrayList);
                    resultFragment.setHidden(true);
                    CalcBaseScreen.this.getController().setScreen(CalcState.LIST_RESULT);
                }
                CalcBaseScreen.this.getController().hideProgress();
            }

            @Override
            public void onError(Exception exc) {
                CalcBaseScreen.this.showError(exc);
                CalcBaseScreen.this.getController().hideProgress();
            }
        });
    }

    @Override
    public void onVariableChanged(Expression expression, boolean z, boolean z2) {
        CalcHost controller = getController();
        CalcState calcState = CalcState.VARIABLES_EDITOR;
        PanelListener stateFor = controller.getStateFor(calcState);
        if (stateFor instanceof VariableListDisplay) {
            VariableListDisplay variablesPanel = (VariableListDisplay) stateFor;
            variablesPanel.setVariables(Collections.singletonList(expression));
            variablesPanel.setBackEnabled(z);
            variablesPanel.setCalculationEnabled(z2);
            controller.setScreen(calcState);
        }
    }

    /**
     * Solves a linear system whose unknowns are the first getVariableCount() of X, Y, Z, T, U,
     * then lists one row per unknown in that fixed order.
     */
    public void solveEquations(SolverSystem solverSystem, Matrix matrix) {
        final List<Expression> variablesUpTo = variablesUpTo(solverSystem.getVariableCount());
        runAsync(new Cell(), (cell, evaluationConfig) -> solveSystemWithVars(matrix, variablesUpTo, cell, evaluationConfig), new CalcCommand.ResultCallback<SystemEquationsResult>() {
            @Override
            public void onSuccess(SystemEquationsResult systemEquationsResult) {
                List<Tuple<Expression, ExpressionResult>> rootPairs = systemEquationsResult.getRootPairs();
                ResultFragment resultFragment = (ResultFragment) CalcBaseScreen.this.getController().getStateFor(CalcState.LIST_RESULT);
                if (resultFragment != null) {
                    ArrayList arrayList = new ArrayList();
                    // A null pair list means the system is inconsistent and produces a single
                    // explanatory row instead of per-variable rows.
                    if (rootPairs == null) {
                        SimpleResult noSolution = new SimpleResult(new Cell(new MathNode[]{new StringToken("No solution")}));
                        arrayList.add(new Tuple(new Cell(new MathNode[]{new StringToken("Inconsistent system of equations")}), noSolution));
                    } else {
                        for (Expression expression : variablesUpTo) {
                            // Each unknown scans all solver pairs for a case-insensitive name
                            // match, so rows follow the unknowns list and not the order in which
                            // the solver returned them.
                            Iterator<Tuple<Expression, ExpressionResult>> it = rootPairs.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    // No root found for this variable: show the variable itself
                                    Cell cell = new Cell();
                                    cell.append(expression).append(Constants.equalOperator());
                                    arrayList.add(new Tuple(cell, new SimpleResult(new Cell(new MathNode[]{expression}))));
                                    break;
                                }
                                Tuple<Expression, ExpressionResult> next = it.next();
                                if (next.first.symbolName().equalsIgnoreCase(expression.symbolName())) {
                                    Expression expression2 = next.first;
                                    ExpressionResult expressionResult = next.second;
                                    Cell cell2 = new Cell();
                                    cell2.append(expression2).append(Constants.equalOperator());
                                    arrayList.add(new Tuple(cell2, expressionResult));
                                    // The matched variable stores a copy of its result so that
                                    // later calculations can use it.
                                    expression2.setValue(expressionResult.toItems().copy());
                                    break;
                                }
                            }
                        }
                    }
                    resultFragment.setHidden(true);
                    resultFragment.setResults(arrayList);
                    CalcBaseScreen.this.getController().setScreen(CalcState.LIST_RESULT);
                }
                CalcBaseScreen.this.getController().hideProgress();
            }

            @Override
            public void onError(Exception exc) {
                CalcBaseScreen.this.getController().hideProgress();
                CalcBaseScreen.this.showError(exc);
            }
        });
    }

    /**
     * Finds the roots of the equation formed by the two cells for the given variable and lists
     * them, storing roots into variables where the rules below allow. A null root list produces a
     * single Unable to find root row.
     */
    public void solveRootsFor(final Cell cell, final Cell cell2, final Expression expression) {
        runAsync(new Cell(), (cell3, evaluationConfig) -> solveRoots(cell, cell2, expression, cell3, evaluationConfig), new CalcCommand.ResultCallback<EquationRootsResult>() {
            @Override
            public void onSuccess(EquationRootsResult equationRootsResult) {
                List<ExpressionResult> roots = equationRootsResult.getRoots();
                ResultFragment resultFragment = (ResultFragment) CalcBaseScreen.this.getController().getStateFor(CalcState.LIST_RESULT);
                if (resultFragment != null) {
                    ArrayList arrayList = new ArrayList();
                    if (roots == null) {
                        SimpleResult noSolution = new SimpleResult(new Cell(new MathNode[]{new StringToken("No solution")}));
                        arrayList.add(new Tuple(new Cell(new MathNode[]{new StringToken("Unable to find root")}), noSolution));
                    } else {
                        // expression2 is set again in every branch on each pass, so no storage
                        // target carries over from one root to the next.
                        Expression expression2 = null;
                        for (int i = 0; i < roots.size(); i++) {
                            Cell cell3 = new Cell();
                            // A single root is labelled with the variable itself. Several roots
                            // use its display text plus a 1-based index: three roots for x give
                            // x1, x2 and x3, and with at most four roots each label is also
                            // followed by X, Y, Z or T.
                            if (roots.size() == 1) {
                                cell3.add(expression);
                            } else {
                                cell3.add(new StringToken(expression.getDisplayText() + (i + 1)));
                            }
                            cell3.add(Constants.equalOperator());
                            // Store the root in a result variable when there are at most four roots
                            if (roots.size() == 1) {
                                // A single root goes back into the solved variable itself. Two to
                                // four roots go into X, Y, Z, T. More than four roots are only
                                // displayed.
                                expression2 = expression;
                            } else if (roots.size() <= 4) {
                                expression2 = CalcBaseScreen.getVariableAt(i);
                                if (expression2 != null) {
                                    cell3.add(expression2);
                                    cell3.add(Constants.equalOperator());
                                }
                            } else {
                                expression2 = null;
                            }
                            arrayList.add(new Tuple(cell3, roots.get(i)));
                            if (expression2 != null) {
                                expression2.setValue(roots.get(i).toItems().copy());
                            }
                        }
                    }
                    resultFragment.setHidden(true);
                    resultFragment.setResults(arrayList);
                    CalcBaseScreen.this.getController().setScreen(CalcState.LIST_RESULT);
                }
                CalcBaseScreen.this.getController().hideProgress();
            }

            @Override
            public void onError(Exception exc) {
                CalcBaseScreen.this.showError(exc);
                CalcBaseScreen.this.getController().hideProgress();
            }
        });
    }

    @Override
    public void onDataChanged(SolverSystem solverSystem) {
        CalcHost controller = getController();
        CalcState calcState = CalcState.SOURCE_EDITOR;
        SourcePage sourcePage = (SourcePage) controller.getStateFor(calcState);
        if (sourcePage == null) {
            return;
        }
        sourcePage.setLocked(true);
        sourcePage.setSource(solverSystem);
        MatrixTokenBase createMatrixToken = MatrixUtils.fromName("coefficients");
        Matrix value = createMatrixToken.getValue();
        // One row per variable plus a column for the constant term
        value.resize(solverSystem.getVariableCount(), solverSystem.getVariableCount() + 1);
        // With 3 variables the resize gives a 3×4 matrix, and fillEmptyWith is given an empty
        // placeholder block as its fill value before the matrix is handed to the page.
        value.fillEmptyWith(new Cell(new MathNode[]{BlockTokens.hollowBlock()}));
        sourcePage.setMatrix(createMatrixToken);
        controller.setScreen(calcState);
    }
}
