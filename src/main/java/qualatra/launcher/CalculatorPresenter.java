/*
 * Connects the calculator's input view, its keyboard panel and the rest of the app. Key events go
 * through a keymap into KeyAction calls on this presenter. Evaluations and graph requests run as
 * background CalcCommand tasks, and their results or errors are pushed back to the input view.
 * Only the latest task is kept in currentTask, and executeTaskWithDelay cancels the previous one
 * before starting another. Many methods fetch the active ActivityCallbacks from the panel each
 * time and skip their work when it is null; other screens are started with request code 0 (details
 * uses 142) and a "device_name" extra.
 */
package qualatra.launcher;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.conversion.SelectUnitConverterCategoryActivity;
import advanced.scientific.calculator.calc991.plus.conversion.UnitConverterActivity;
import advanced.scientific.calculator.calc991.plus.details.ExpressionDetailsActivity;
import advanced.scientific.calculator.calc991.plus.document.ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import qualatra.ads.AdsSupportActivity;
import qualatra.analytics.Analytics;
import qualatra.tasks2.AsyncCalcCommand;
import qualatra.tasks2.TaskRunner;
import qualatra.clipboard.ExpressionClipboardManager;
import qualatra.util2.AnalyticsLogger;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;
import qualatra.config2.AngleUnit;
import qualatra.config2.EvaluationConfig;
import qualatra.converter3.ConversionException;
import qualatra.converter3.ErrorMessageResolver;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Marker;
import qualatra.calc.settings.Pair2;
import qualatra.dialogs.AngleConfigDialog;
import qualatra.dialogs.NumberFormatDialog;
import qualatra.editor4.DisplayView;
import qualatra.engine.SettingsFactory;
import qualatra.error2.RuntimeError;
import qualatra.error.ErrorHelper;
import qualatra.error.PlotDataException;
import qualatra.error.NotSupportedException;
import qualatra.eval.EvalException;
import qualatra.calc.keymap.Evaluation;
import qualatra.export.PlainTextExporter;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionUtils;
import qualatra.exceptions.CalculatorError;
import qualatra.graph5.GraphExpressionParser;
import qualatra.graph5.Interval;
import qualatra.graph.GraphFragment;
import qualatra.document.DocumentState;
import qualatra.graph2.GraphFormResolver;
import qualatra.graphio.GraphWriter;
import qualatra.graph4.GraphElement;
import qualatra.history.GraphHistoryEntry;
import qualatra.history.HistoryEntry;
import qualatra.history.JsonHistoryFileManager;
import qualatra.kernel.Expressions;
import qualatra.kernel.KernelDefaults;
import qualatra.kernel.MathEvaluator;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.FullKeyboardFragment;
import qualatra.keymap.KeymapLoader;
import qualatra.keyboard6.KeyboardManager;
import qualatra.keyboard6.KeyboardType;
import qualatra.keycommand.KeyAction;
import qualatra.keycommand.KeyCodes;
import qualatra.latex3.LatexParser;
import qualatra.token.TokenType;
import qualatra.billing.LicenseManager;
import qualatra.cache.RootListDialog;
import qualatra.calc5.CalcMode;
import qualatra.navigation.MenuActionHandler;
import qualatra.navigation.ResultCallback;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.parseerror.ParserException;
import qualatra.util10.PerformanceUtils;
import qualatra.util6.ConstantsDialog;
import qualatra.util6.UnitConverterDialog;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.result3.ExpressionResult;
import qualatra.result3.SimpleResult;
import qualatra.result3.TexResult;
import qualatra.codec2.ResultType;
import qualatra.settings3.CalculatorSettings;
import qualatra.solver5.EquationSolver;
import qualatra.graph3.GraphFiles;
import qualatra.calc4.CalcCommand;
import qualatra.assets.AssetPath;
import qualatra.token.NumberToken;
import qualatra.calc.value.Scope;

import com.soltavik.calc.calces.graph.GraphActivity;
import com.soltavik.calc.calces.graph.graph3d.Graphing3dActivity;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class CalculatorPresenter implements BaseView.CalcViewCallbacks {
    /**
     * Tag passed to Logger for every error this class logs; the bytes are handed to AssetPath as
     * they stand.
     */
    private static final AssetPath errorLogTag =
            new AssetPath(new byte[]{76, 81, 73, 78, 68, 120, 89, 67, 65, 104, 85, 68, 69, 84, 52, 82, 66, 66, 56, 71, 65, 66, 99, 69, 72, 103, 61, 61, 10});
    /**
     * Host activity, used as the Context for dialogs, strings, toasts and intents;
     * showDecimalFormatDialog checks whether it is finishing or destroyed before adding a
     * fragment.
     */
    protected final AppCompatActivity activity;
    /**
     * Keyboard panel controller, fixed for the presenter's lifetime unlike inputView;
     * getPresenter() on it yields the active ActivityCallbacks that most input operations depend
     * on.
     */
    private final BaseView.PanelCallbacks inputController;
    /**
     * Settings read once from the activity at construction; they supply the angle unit and the
     * document state used for graphing.
     */
    private final CalculatorSettings documentHolder;
    /**
     * Latest task started by executeTaskWithDelay; cancelRunningTask cancels only this one. This
     * class does not reset it to null when a task finishes, so cancel may be called on a completed
     * task.
     */
    protected CalcCommand<?> currentTask;
    /**
     * Input view that receives results, progress and cursor changes; setInputView can swap it, and
     * it then also gets this presenter.
     */
    protected BaseView.InputCallbacks inputView;
    /**
     * Default config that the constructor at once replaces through createCalcSettings;
     * refreshSettings and each createCalcSettings call overwrite it again.
     */
    protected EvaluationConfig calcSettings = EvaluationConfig.createDefault();

    /**
     * Fields are set before createCalcSettings reads this.activity, and the views get this
     * presenter only at the end, so their callbacks find a fully set-up presenter.
     */
    public CalculatorPresenter(AppCompatActivity appCompatActivity, BaseView.InputCallbacks inputCallbacks, BaseView.PanelCallbacks inputPanelController) {
        this.activity = appCompatActivity;
        this.inputView = inputCallbacks;
        this.inputController = inputPanelController;
        this.documentHolder = CalculatorSettings.from(appCompatActivity);
        createCalcSettings();
        inputCallbacks.setPresenter(this);
        inputPanelController.setKeyboardListener(this);
    }

    /**
     * Solves the cell with a new EquationSolver on the shared MathEvaluator instance;
     * runWithListener uses it as the evaluator, so it runs inside the background task.
     */
    private static ExpressionResult evaluateExpression(Cell cell, EvaluationConfig evaluationConfig) throws Exception {
        return new EquationSolver(MathEvaluator.getInstance()).solveExpression(cell, evaluationConfig);
    }

    /**
     * Loads the keymap for the keyboard type stored in preferences and lets its command source
     * turn the key codes into an action on this presenter, the panel and the input view. The
     * result tells whether the keymap handled the key.
     */
    private Boolean handleKeyEvent(KeyEvent keyEvent) {
        BaseView.PanelCallbacks panelCallbacks = getInputController();
        KeyboardType keyboardType = new KeyboardManager(activity).getKeyboardType();
        // Base-N mode always uses the base-number key layout
        if ((panelCallbacks instanceof FullKeyboardFragment) && ((FullKeyboardFragment) panelCallbacks).getMode() == CalcMode.BASE_N) {
            keyboardType = KeyboardType.BASE_NUMBER;
        }
        return new KeymapLoader(this.activity).getKeymap(keyboardType).getCommandSource().handle(new KeyCodes(keyEvent), new KeyAction(this, panelCallbacks, this.inputView));
    }

    /**
     * The flag is negated into the extra: openGraphScreen passes FALSE when no consent flow runs,
     * so EXTRA_SHOW_BANNER_ADS_IF_NEEDED becomes true; a TRUE from the consent flow sets it to
     * false.
     */
    private void startActivityWithBanner(Intent intent, Boolean bool) {
        intent.putExtra("EXTRA_SHOW_BANNER_ADS_IF_NEEDED", !bool);
        this.activity.startActivityForResult(intent, 0);
    }

    /**
     * Evaluator for drawGraph; the document state and settings are captured on the calling thread
     * before the task starts and used here to turn the cell into graph elements.
     */
    private static List fetchGraphData(DocumentState documentState, CalculatorSettings calculatorSettings, Cell cell, EvaluationConfig evaluationConfig) throws Exception {
        return GraphFormResolver.parseGraph(cell, evaluationConfig, documentState, calculatorSettings);
    }

    /**
     * Parses each statement of the cell into Intervals on a cloned config, so keeping x and y as
     * named variables does not touch the caller's config. The first two interval names fill the
     * pair and missing ones stay null: one statement gives (name, null), and a third statement is
     * ignored.
     */
    private static Pair2 buildFunctionPair(Cell cell, EvaluationConfig evaluationConfig) throws Exception {
        EvaluationConfig clone = evaluationConfig.clone();
        clone.keepNamedVariables("x", "y");
        ArrayList arrayList = new ArrayList();
        Iterator it = ExpressionUtils.splitStatements(cell).iterator();
        while (it.hasNext()) {
            arrayList.addAll(GraphExpressionParser.parse((Cell) it.next(), clone));
        }
        return new Pair2(arrayList.size() >= 1 ? ((Interval) arrayList.get(0)).getName() : null, arrayList.size() >= 2 ? ((Interval) arrayList.get(1)).getName() : null);
    }

    /**
     * Returns a copy of the cell; openFunctionGraph hands this to TaskRunner.wrap together with
     * its result callback.
     */
    private static Cell copyExpression(Cell cell) {
        return cell.copy();
    }

    /**
     * Listener for AngleConfigDialog: stores the chosen angle unit and refreshes the active input
     * so it redraws with it. Nothing is refreshed when no input is active.
     */
    private void applyHistoryItem(AngleUnit angleUnit) {
        getDocumentHolder().setAngleUnit(angleUnit);
        ActivityCallbacks activeCallbacks = getInputController().getPresenter();
        if (activeCallbacks != null) {
            activeCallbacks.onRefresh();
        }
    }

    /**
     * Index 1 is the second list item (3D) and opens the function graph; any other index, in
     * practice 0 (2D), goes to drawGraph. The dialog is cancelled after either choice.
     */
    private void onGraphChoice(Cell cell, String str, DialogInterface dialogInterface, int i) {
        if (i == 1) {
            openFunctionGraph(cell);
        } else {
            drawGraph(cell, str);
        }
        dialogInterface.cancel();
    }

    /**
     * Hook handed to processAsync for delayed runs. It shows the progress indicator, which
     * executeTaskWithDelay does not show up front when a delay is given.
     */
    private void resetInputCursor(Cell cell) {
        this.inputView.showProgress();
    }

    /**
     * Positive-button handler of showConfirmDialog: the action runs first, and if it throws,
     * dismiss is not reached.
     */
    private static void runAndDismiss(Runnable runnable, DialogInterface dialogInterface, int i) {
        runnable.run();
        dialogInterface.dismiss();
    }

    private static void cancelDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    /**
     * "Yes" handler of the out-of-memory dialog: clears all global variables and drops the
     * MathEvaluator instance to free memory. A failure while dropping it is only logged, and the
     * dialog still closes.
     */
    private static void clearVariablesAndDismiss(DialogInterface dialogInterface, int i) {
        Scope.GLOBAL.clear();
        try {
            MathEvaluator.clearInstance();
        } catch (Exception e) {
            Logger.errorThrowableLazy(errorLogTag, e);
        }
        dialogInterface.cancel();
    }

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

    /**
     * Runs graph parsing as a task with fresh settings. On success it hides progress, records a
     * GraphHistoryEntry, then opens the graph screen; an exception in any of these steps is shown
     * through showError.
     */
    private void drawGraph(Cell cell, String str) {
        CalculatorSettings calculatorSettings = getDocumentHolder();
        DocumentState documentState = calculatorSettings.getDocumentState();
        runTaskWithCalc(cell, (expr, cfg) -> fetchGraphData(documentState, calculatorSettings, expr, cfg), new CalcCommand.ResultCallback<List<GraphElement>>() {
            @Override
            public void onSuccess(List<GraphElement> list) {
                try {
                    CalculatorPresenter.this.getController().hideProgress();
                    CalculatorPresenter.this.saveToHistory(new GraphHistoryEntry(cell, list));
                    CalculatorPresenter.this.openGraphActivity(list, str);
                } catch (Exception e) {
                    CalculatorPresenter.this.showError(e);
                }
            }

            @Override
            public void onError(Exception exc) {
                CalculatorPresenter.this.getController().hideProgress();
                CalculatorPresenter.this.showError(exc);
            }
        });
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void saveToHistory(HistoryEntry historyEntry) {
        try {
            new JsonHistoryFileManager(this.activity).add(historyEntry);
        } catch (Exception e) {
            Logger.errorThrowableLazy(errorLogTag, e);
        }
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void showError(Throwable th) {
        if (th instanceof ParserException) {
            DisplayView displayView = this.inputView.getEditor();
            if (displayView != null) {
                displayView.setResults(((ParserException) th).getNodes());
                displayView.refresh();
            }
        }
        // The message is wrapped as a single StringToken cell, so it appears in the result area in
        // place of a computed result.
        this.inputView.showResult(new Cell(new MathNode[]{new StringToken(describeError(th))}));
        if (th instanceof PlotDataException) {
            // Only plot-data errors are reported to analytics, with an empty list as the extra
            // data.
            AnalyticsLogger.logExpressionError(th, KernelDefaults.EMPTY_LIST);
        }
        if (th != null) {
            // showOutOfMemoryDialog calls getCause on its argument, hence the null guard above.
            showOutOfMemoryDialog(th);
        }
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void openOptionsMenu(Evaluation evaluation) {
        // Passes no keyboard type, only the evaluation, to applyScreenOptions.
        applyScreenOptions(null, evaluation);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void openRateApp() {
        MenuActionHandler.openHistory(this.activity);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void showGraphOptions(Cell cell, String str) {
        cancelRunningTask();
        if (GraphFormResolver.isOnlyXYEquations(cell)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setSingleChoiceItems(new String[]{getStringRes(R.string.graph_2d_graphing), getStringRes(R.string.graph_3d_graphing)}, -1,
                    (dialogInterface, i) -> onGraphChoice(cell, str, dialogInterface, i));
            new AutoClosableDialogHandler(this.activity).showDialogIfResumed(builder);
            return;
        }
        drawGraph(cell, str);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void showDecimalFormatDialog(Cell cell) {
        NumberToken numberToken = null;
        if (cell != null) {
            try {
                CopyOnWriteArrayList typeTokens = Expressions.toList(cell);
                if (typeTokens.size() == 2 && (((MathNode) typeTokens.get(0)).getType() == TokenType.OPERATOR_SUBTRACT || ((MathNode) typeTokens.get(0)).getType() == TokenType.OPERATOR_NEGATIVE) && (typeTokens.get(1) instanceof NumberToken)) {
                    numberToken = new NumberToken(((NumberToken) typeTokens.get(1)).toBigDecimal().negate());
                } else {
                    numberToken = (typeTokens.size() != 1 || !(typeTokens.get(0) instanceof NumberToken)) ? null : (NumberToken) typeTokens.get(0);
                }
                // A magnitude below 1E-10 also falls back to the sample: 1E-12 is dropped, 0.001
                // is kept.
                if (numberToken != null && numberToken.toBigDecimal().abs().compareTo(new BigDecimal("1E-10")) < 0) {
                    numberToken = null;
                }
            } catch (Exception e) {
                Logger.errorThrowableLazy(errorLogTag, e);
            }
        }
        if (numberToken == null) {
            numberToken = new NumberToken(1231.1234567891124d);
        }
        // Adding a fragment to a finishing or destroyed activity is not attempted, so the method
        // returns here; errors thrown while showing are logged.
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        DialogFragment newInstance = NumberFormatDialog.newInstance(numberToken);
        try {
            newInstance.show(this.activity.getSupportFragmentManager(), "DecimalFormatDialog");
        } catch (Exception e2) {
            Logger.errorThrowableLazy(errorLogTag, e2);
        }
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void showConfirmDialog(String str, Runnable runnable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle(str);
        builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> runAndDismiss(runnable, dialogInterface, i));
        builder.setNegativeButton(R.string.button_cancel, (dialogInterface, i) -> cancelDialog(dialogInterface, i));
        AppCompatActivity activity2 = getActivity();
        new AutoClosableDialogHandler(activity2).showDialogIfResumed(builder);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void openSettings() {
        AnalyticsLauncher.launchDeviceName(this.activity);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void showFragment(DialogFragment cVar) {
        cVar.show(this.activity.getSupportFragmentManager(), cVar.getClass().getName());
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void openActivity(Class<?> cls) {
        try {
            if (cls.equals(ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY.class)) {
                Analytics.logEvent("open_document", new Bundle());
            } else if (cls.equals(SelectUnitConverterCategoryActivity.class)) {
                Analytics.logEvent("open_unit_converter", new Bundle());
            }
            Intent intent = new Intent(this.activity, cls);
            intent.putExtra("device_name", true);
            this.activity.startActivityForResult(intent, 0);
        } catch (Exception e) {
            Logger.errorThrowableLazy(errorLogTag, e);
        }
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void showInDevelopmentNotice() {
        UiHelper.showSimpleDialog(this.activity, "We are so sorry!", "Feature is in development.");
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void showMessage(String str) {
        UiHelper.showSimpleDialog(this.activity, null, str);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void openUnitConverter() {
        openActivity(SelectUnitConverterCategoryActivity.class);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void openFormulaDialog(CalcCommand.ResultHandler resultHandler, String str) {
        Cell cell = null;
        ActivityCallbacks activeCallbacks = getInputController().getPresenter();
        if (activeCallbacks != null) {
            Cell inputCell = activeCallbacks.getExpression();
            if (!inputCell.isEmpty()) {
                cell = inputCell;
            }
        }
        showFragment(UnitConverterDialog.newInstance(resultHandler, cell, str));
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void cancelRunningTask() {
        CalcCommand<?> calcCommand = this.currentTask;
        if (calcCommand != null) {
            calcCommand.cancel2();
        }
        this.inputView.hideProgress();
    }

    /**
     * Same as executeTaskWithDelay with delay 0: progress shows at once and the task executes
     * immediately.
     */
    public <Res> void executeTask(@Marker Cell cell, CalcCommand.Evaluator<Res> evaluator, EvaluationConfig evaluationConfig, CalcCommand.ResultCallback<Res> resultCallback) {
        executeTaskWithDelay(cell, evaluator, evaluationConfig, resultCallback, 0);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void openHistoryDialog() {
        AngleUnit angleUnit = getDocumentHolder().getAngleUnit();
        AngleConfigDialog angleConfigDialog = new AngleConfigDialog(this.activity, angleUnit);
        angleConfigDialog.setListener(angleUnit2 -> applyHistoryItem(angleUnit2));
        angleConfigDialog.createDialog();
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public boolean dispatchKeyEvent(int i, KeyEvent keyEvent) {
        return (Boolean) PerformanceUtils.measure(() -> handleKeyEvent(keyEvent));
    }

    /**
     * A delay i of 0 or less shows progress now and executes at once; a positive delay schedules
     * through processAsync with resetInputCursor as the hook. currentTask is replaced before
     * execution starts, so a later cancel reaches the new task.
     */
    public <Res> void executeTaskWithDelay(@Marker Cell cell, CalcCommand.Evaluator<Res> evaluator, EvaluationConfig evaluationConfig, CalcCommand.ResultCallback<Res> resultCallback, int i) {
        cancelRunningTask();
        if (i <= 0) {
            this.inputView.showProgress();
        }
        CalcCommand calculationTask = new AsyncCalcCommand<>(evaluationConfig, evaluator, resultCallback);
        this.currentTask = calculationTask;
        if (i <= 0) {
            calculationTask.execute(cell);
        } else {
            calculationTask.processAsync(cell, i, (Consumer<Cell>) c -> resetInputCursor(c));
        }
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void openHelp() {
        MenuActionHandler.openSettings(this.activity);
    }

    /**
     * Checks only the throwable and its direct cause for OutOfMemoryError; a deeper cause is not
     * detected. th must be non-null.
     */
    public void showOutOfMemoryDialog(Throwable th) {
        if ((th instanceof OutOfMemoryError) || (th.getCause() instanceof OutOfMemoryError)) {
            AutoClosableDialogHandler autoClosableDialogHandler = new AutoClosableDialogHandler(this.activity);
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this.activity);
            alertBuilder.setTitle(R.string.out_of_memory_error);
            alertBuilder.setMessage(R.string.message_clear_all_variable_value);
            alertBuilder.setPositiveButton(R.string.yes, (dialogInterface, i) -> clearVariablesAndDismiss(dialogInterface, i));
            alertBuilder.setNegativeButton(R.string.no, (dialogInterface, i) -> dismissDialog(dialogInterface, i));
            autoClosableDialogHandler.showDialogIfResumed(alertBuilder);
        }
    }

    /**
     * Rebuilds the config from preferences on each call, stores it in calcSettings and returns
     * that same object.
     */
    public EvaluationConfig createCalcSettings() {
        EvaluationConfig createConfig = SettingsFactory.createConfig(this.activity);
        this.calcSettings = createConfig;
        return createConfig;
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void insertParsedInput(String str, String str2) {
        Cell normalize;
        try {
            if (str2 != null) {
                if (str2.equalsIgnoreCase("LaTeX")) {
                    normalize = ExpressionUtils.normalize(LatexParser.parse(str).get(0));
                } else {
                    normalize = str2.equalsIgnoreCase("JSON") ? ExpressionUtils.normalize(ExpressionConverter.parseString(str)) : ExpressionUtils.normalize(ExpressionConverter.parseDecimal(str));
                }
            } else {
                normalize = ExpressionUtils.normalize(ExpressionConverter.parseDecimal(str));
            }
            appendExpression(normalize);
        } catch (Exception e) {
            Logger.errorThrowableLazy(errorLogTag, e);
        }
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void openDetailsFromCursor() {
        Cell cell;
        Cell cell2 = null;
        ActivityCallbacks activeCallbacks = getInputController().getPresenter();
        if (!(activeCallbacks == null || activeCallbacks.getLastResult() == null)) {
            ExpressionResult resultData = activeCallbacks.getLastResult();
            if (resultData instanceof SimpleResult) {
                cell = ((SimpleResult) resultData).getResult();
            } else {
                cell = resultData.toItems();
            }
            cell2 = cell;
        }
        showDecimalFormatDialog(cell2);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void runWithOptions(Cell cell, CalcCommand.CalculationEvaluator calculationEvaluator, CalcCommand.ResultHandler resultHandler, EvaluationConfig evaluationConfig, int i) {
        executeTaskWithDelay(cell, calculationEvaluator, evaluationConfig, resultHandler, i);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void openConstantDialog(CalcCommand.ResultHandler resultHandler, String str) {
        Analytics.logEvent("open_constant", new Bundle());
        showFragment(ConstantsDialog.newInstance(resultHandler, str));
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void runEvaluation(Cell cell, CalcCommand.ResultHandler resultHandler, EvaluationConfig evaluationConfig, int i) {
        executeTaskWithDelay(cell, CalcCommand.DEFAULT_EVALUATOR, evaluationConfig, resultHandler, i);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public <Res> void runTaskWithCalc(Cell cell, CalcCommand.Evaluator<Res> evaluator, CalcCommand.ResultCallback<Res> resultCallback) {
        executeTask(cell, evaluator, createCalcSettings(), resultCallback);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void openDocumentList() {
        openActivity(ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY.class);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void replaceInputWithResult(Cell cell) {
        try {
            ActivityCallbacks activeCallbacks = getInputController().getPresenter();
            if (activeCallbacks != null) {
                if (activeCallbacks.isEvalResultState() && !activeCallbacks.getExpression().isEmpty()) {
                    getController().onClear();
                    activeCallbacks.setDisplayState(ResultType.NORMAL);
                    activeCallbacks.getExpression().clear();
                    this.inputView.setCursorIndex(0);
                }
                CopyOnWriteArrayList normalize = ExpressionUtils.normalize(cell.copy());
                activeCallbacks.setDisplayState(ResultType.NORMAL);
                this.inputView.setCursorEnable(true);
                activeCallbacks.insertItems((MathNode[]) normalize.toArray(new MathNode[0]));
            }
        } catch (Exception e) {
            Logger.errorThrowableLazy(errorLogTag, e);
            showError(e);
        }
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void showConfirmById(int i, Runnable runnable) {
        showConfirmDialog(getStringRes(i), runnable);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public boolean handleUnusedKey(int i, KeyEvent keyEvent) {
        return false;
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public BaseView.InputCallbacks getController() {
        return this.inputView;
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void appendExpression(Cell cell) {
        ActivityCallbacks activeCallbacks = getInputController().getPresenter();
        if (activeCallbacks != null && activeCallbacks.isEvalResultState()) {
            getController().onClear();
            activeCallbacks.setDisplayState(ResultType.NORMAL);
        }
        getController().setExpression(cell);
        getController().setCursorIndex(cell.size());
        getController().setCursorEnable(true);
        getInputController().attachListener(cell);
        if (activeCallbacks != null) {
            activeCallbacks.onRefresh();
        }
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void openFunctionGraph(Cell cell) {
        cancelRunningTask();
        runTaskWithCalc(cell, (expr, cfg) -> buildFunctionPair(expr, cfg), TaskRunner.wrap(() -> copyExpression(cell), new CalcCommand.ResultCallback<Pair2<String, String>>() {
            @Override
            public void onSuccess(Pair2<String, String> pair2) {
                CalculatorPresenter.this.inputView.hideProgress();
                Bundle bundle = new Bundle();
                Object first = pair2.first;
                // A missing function name is left out of the bundle rather than stored as null.
                // EXTRA_SHOW_FUNCTIONS is always set to true, which hides the function fields: despite its
                // name, ThreeDGraphingFragment shows them only when this extra is false.
                if (first != null) {
                    bundle.putString("EXTRA_FUNC_1", (String) first);
                }
                Object second = pair2.second;
                if (second != null) {
                    bundle.putString("EXTRA_FUNC_2", (String) second);
                }
                bundle.putBoolean("EXTRA_SHOW_FUNCTIONS", true);
                CalculatorPresenter.this.startActivityWithExtras(Graphing3dActivity.class, bundle);
            }

            @Override
            public void onError(Exception exc) {
                CalculatorPresenter.this.inputView.hideProgress();
                CalculatorPresenter.this.showError(exc);
            }
        }));
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public boolean hasUnsavedInput() {
        boolean hasUnsavedInput = this.inputController.handleBack();
        return !hasUnsavedInput ? this.inputView.isReadOnly() : hasUnsavedInput;
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public EvaluationConfig createCalcSettingsForTask() {
        return createCalcSettings();
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public final void openGraphActivity(List<GraphElement> list, String str) {
        openGraphScreen(list, str, null, null);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void runWithListener(Cell cell, CalcCommand.ResultHandler resultHandler) {
        runTaskWithCalc(cell, (CalcCommand.CalculationEvaluator) (expr, cfg) -> evaluateExpression(expr, cfg), resultHandler);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public AppCompatActivity getActivity() {
        return this.activity;
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void openGraphFromInput() {
        cancelRunningTask();
        ActivityCallbacks activeCallbacks = getInputController().getPresenter();
        if (activeCallbacks != null) {
            Cell inputCell = activeCallbacks.getExpression();
            if (!inputCell.isEmpty()) {
                // The expression is handed over through a static field. An empty input leaves
                // whatever pendingInput already held.
                SelectUnitConverterCategoryActivity.pendingInput = inputCell.copy();
            }
        }
        openActivity(SelectUnitConverterCategoryActivity.class);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void startIntent(Intent intent) {
        try {
            intent.putExtra("device_name", true);
            this.activity.startActivityForResult(intent, 0);
        } catch (Exception e) {
            Logger.errorThrowableLazy(errorLogTag, e);
        }
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public String getStringRes(int i, Object... objArr) {
        return this.activity.getString(i, objArr);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public final String describeError(Throwable th) {
        if (th instanceof Exception) {
            String formatMessage = ErrorHelper.errorMessage((Exception) th, Locale.getDefault());
            if (formatMessage != null) {
                return formatMessage;
            }
        }
        return th instanceof ConversionException ? ErrorMessageResolver.errorMessage((ConversionException) th, this.activity) : th instanceof NotSupportedException ? ErrorHelper.runtimeMessage(RuntimeError.OPERATION_IS_NOT_SUPPORTED) : ((th instanceof PlotDataException) && (th.getCause() instanceof OutOfMemoryError)) ? this.activity.getString(R.string.error_message_out_of_memory) : th instanceof CalculatorError ? this.activity.getString(R.string.message_not_enough_resource) : th instanceof EvalException ? this.activity.getString(R.string.error_message_unknown_error) + th.getMessage() : th == null ? this.activity.getString(R.string.error_message_unknown_error) : this.activity.getString(R.string.error_message_unknown_error) + th.getMessage();
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void refreshSettings() {
        this.calcSettings = SettingsFactory.createConfig(this.activity);
        this.inputView.updateTextSize();
        this.inputController.updateFromSettings2();
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public BaseView.PanelCallbacks getInputController() {
        return this.inputController;
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void runEvaluationWithDelay(Cell cell, CalcCommand.ResultHandler resultHandler, int i) {
        executeTaskWithDelay(cell, CalcCommand.DEFAULT_EVALUATOR, createCalcSettings(), resultHandler, i);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void onViewAttached(View view) {
        this.inputController.clickViewById(view.getId());
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void copyToClipboard() {
        ActivityCallbacks activeCallbacks = getInputController().getPresenter();
        if (activeCallbacks != null) {
            try {
                PlainTextExporter plainTextExporter = new PlainTextExporter();
                Cell inputCell = activeCallbacks.getExpression();
                String exportPlainText = plainTextExporter.convert(inputCell);
                ExpressionClipboardManager.getInstance().store(this.activity, inputCell, exportPlainText);
                UiHelper.showToastRes(getActivity(), R.string.copied, 0);
            } catch (Exception e) {
                UiHelper.showToast(getActivity(), e.getMessage(), 0);
            }
        } else {
            UiHelper.showToastRes(getActivity(), R.string.cannot_copy, 0);
        }
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void applyScreenOptions(KeyboardType keyboardType, Evaluation evaluation) {
        AppCompatActivity cVar = this.activity;
        if (cVar instanceof ResultCallback) {
            ((ResultCallback) cVar).onModeChanged(keyboardType, evaluation, true);
        }
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void showMathJaxDialog(TexResult texResult) {
        RootListDialog.newInstance(texResult).show(this.activity.getSupportFragmentManager(), "MathJaxFragment");
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void showToast(String str) {
        UiHelper.showToast(getActivity(), str, 1);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void openDetailsScreen(Cell cell) {
        cancelRunningTask();
        try {
            ExpressionConverter.toStringWith(cell, createCalcSettingsForTask());
            ExpressionDetailsActivity.startForResult(getActivity(), cell, 142);
        } catch (Exception e) {
            showError(e);
        }
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void startActivityWithExtras(Class<?> cls, Bundle bundle) {
        try {
            Intent intent = new Intent(this.activity, cls);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            intent.putExtra("device_name", true);
            this.activity.startActivityForResult(intent, 0);
        } catch (Exception e) {
            Logger.errorThrowableLazy(errorLogTag, e);
        }
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void pasteFromClipboard() {
        try {
            CopyOnWriteArrayList cells = ExpressionClipboardManager.getInstance().get(this.activity);
            ActivityCallbacks activeCallbacks = getInputController().getPresenter();
            if (cells != null) {
                if (activeCallbacks != null) {
                    activeCallbacks.insertItems((MathNode[]) cells.toArray(new MathNode[0]));
                }
            } else {
                UiHelper.showToastRes(getActivity(), R.string.clipboard_empty, 0);
            }
        } catch (Exception e) {
            UiHelper.showToastRes(getActivity(), R.string.error_message_invalid_input, 0);
            Logger.errorThrowableLazy(errorLogTag, e);
        }
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public final void openGraphScreen(List<GraphElement> list, String str, GraphFragment.PostAction postAction, Bundle bundle) {
        cancelRunningTask();
        Intent intent = new Intent(this.activity, GraphActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("device_name", true);
        intent.putExtra("EXTRA_TITLE_SUFFIX", this.documentHolder.getAngleUnit().getName());
        if (postAction != null) {
            intent.putExtra("EXTRA_POST_ACTIONS", new String[]{postAction.getValue()});
        }
        try {
            File resolveGraphFile = GraphFiles.resolveGraphFile(this.activity, str);
            new GraphWriter().write(list, resolveGraphFile);
            intent.putExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", resolveGraphFile.getAbsolutePath());
            Consumer<Boolean> consumer = booleanValue -> startActivityWithBanner(intent, booleanValue);
            if (!LicenseManager.isLicensed(this.activity)) {
                AppCompatActivity appCompatActivity = this.activity;
                if (appCompatActivity instanceof AdsSupportActivity) {
                    MenuActionHandler.runWithConsent(consumer, (AdsSupportActivity) appCompatActivity);
                    return;
                }
            }
            consumer.accept(Boolean.FALSE);
        } catch (Exception e) {
            Logger.errorThrowableLazy(errorLogTag, e);
        }
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void runEvaluationDefault(Cell cell, CalcCommand.ResultHandler resultHandler) {
        runEvaluationWithSettings(cell, resultHandler, createCalcSettings());
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void setInputView(BaseView.InputCallbacks inputCallbacks) {
        this.inputView = inputCallbacks;
        inputCallbacks.setPresenter(this);
        this.inputController.setKeyboardListener(this);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void openClickDetails() {
        Analytics.logEvent("click_details", new Bundle());
        ActivityCallbacks activeCallbacks = getInputController().getPresenter();
        if (activeCallbacks != null) {
            openDetailsScreen(activeCallbacks.getExpression());
        }
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public void runEvaluationWithSettings(Cell cell, CalcCommand.ResultHandler resultHandler, EvaluationConfig evaluationConfig) {
        executeTask(cell, CalcCommand.DEFAULT_EVALUATOR, evaluationConfig, resultHandler);
    }

    @Override // qualatra.launcher.BaseView.CalcViewCallbacks
    public CalculatorSettings getDocumentHolder() {
        return this.documentHolder;
    }
}
