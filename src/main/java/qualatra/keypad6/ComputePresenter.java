/*
 * Turns compute-mode key presses into asynchronous evaluations run through `presenter` and shows
 * their outcomes on `view`. It also tracks whether an input or a result is on screen
 * (`displayState`), the last result, the memory variable W, history entries and a copy of the last
 * cleared expression. A multi-statement expression is evaluated one statement per call of
 * `onResultHandlers`, using `expressionIterator` and the `stepping` flag. `evaluateAllSteps`,
 * `updateDisplay` and `onAllClear` start or reset that state. Most entry points first call
 * `clearInputState`, which clears the view and cancels any running task before a new one starts.
 * `updateButtonState` then turns the button mode, memory contents, pending statements and history
 * cursor into a `DisplayState` for the view.
 */
package qualatra.keypad6;

import qualatra.calc4.DefaultCalculationCommand;
import android.view.View;

import qualatra.action.ViewAction;
import qualatra.calc.value.base.BlockTokens;
import qualatra.calc.value.base.MathNode;

import qualatra.calc.value.base.StringToken;
import qualatra.button.ButtonMode;
import qualatra.button.MultiButtonView;
import qualatra.calc4.CalcCommand;
import qualatra.calc5.CalcMode;
import qualatra.codec2.DisplayState;
import qualatra.codec2.ResultType;
import qualatra.config2.CalculateType;
import qualatra.config2.EvaluationConfig;
import qualatra.config2.EvaluationFeature;
import qualatra.config3.ItemTable;
import qualatra.debug.DebugLog;
import qualatra.dialogs.VariableListDialog;
import qualatra.editor4.DisplayView;
import qualatra.expression2.ExpressionBuilder;
import qualatra.expression2.ExpressionUtils;
import qualatra.expressionlog.ExpressionUploader;
import qualatra.format5.DelegatingFormatSettings;
import qualatra.history.HistoryEntry;
import qualatra.history.HistoryManager;
import qualatra.kernel.EvaluationModes;
import qualatra.kernel.MathEvaluator;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.BasicListener;
import qualatra.calc.keymap.Evaluation;
import qualatra.launcher.BaseView;
import qualatra.matrix.MatrixPickerDialog;
import qualatra.menu.DistributionItemsProvider;
import qualatra.menu3.EngineerSymbolMenu;
import qualatra.numformat.FormatMode;
import qualatra.operator2.OperatorFactory;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ParserException;
import qualatra.parseerror.PlaceholderException;
import qualatra.functions.lists.ListFunctions;
import qualatra.result3.DmsResult;
import qualatra.result3.EvaluatedResult;
import qualatra.result3.ExpressionResult;
import qualatra.result3.RepeatDecimalResult;
import qualatra.result3.RootsResult;
import qualatra.result3.SimpleResult;
import qualatra.result3.TexResult;
import qualatra.calc.settings.Cell;
import qualatra.settings3.CalculatorSettings;
import qualatra.tasks2.TaskRunner;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.token.TokenType;
import qualatra.util2.UiHelper;
import qualatra.util5.ArrayUtils;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Scope;
import qualatra.calc.value.Symbols;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class ComputePresenter<D extends BaseView.InputCallbacks, P extends BaseView.CalcViewCallbacks> extends BasicListener<D, P> {

    private static final String TAG = "ComputeListener";
    /**
     * True only during a stepped run started by evaluateAllSteps with at least one definition.
     * onAllClear and updateDisplay clear it. While it is true, onResultHandlers accepts the "v = expr"
     * form and restarts the run once every statement is done.
     */
    private final AtomicBoolean stepping = new AtomicBoolean(false);
    /**
     * Copy of the last non-empty expression, taken just before `onClear` or `onAllClear` empties
     * it. `onLeft` and `onRight` load it back when the editor is empty and no result is shown.
     */
    private Cell history2 = new Cell();

    /**
     * Pending statements of a multi-statement expression.
     * <p>
     * Created from {@link ExpressionUtils#splitStatements(Cell)} and stepped through
     * one statement per call of {@code onResultHandlers()}.
     */
    private Iterator<Cell> expressionIterator;

    /**
     * Live-preview path used by `evaluateIfNeeded`; passes `showAfter` false, so no extra redraw
     * is requested.
     */
    private void evaluateExpression(Cell input) {
        evaluateWithCallback(input, false);
    }

    /**
     * Shows the result without leaving it in the editor (on the line under the input); a result
     * already shown in the editor (S⇔D) is replaced there. showAfter adds a redraw after either
     * outcome. Input is locked before the asynchronous run.
     */
    private void evaluateWithCallback(Cell input, boolean showAfter) {
        // Builds the handler first and runs it only after the task finishes. Success and error
        // both reach the view through it, so the preview never leaves the progress indicator
        // behind on success.
        CalcCommand.ResultHandler resultHandler = new CalcCommand.ResultHandler() {

            @Override
            public void onSuccess(ExpressionResult result) {
                if (isEvalResultState()) {
                    view.onResult(result);
                } else {
                    view.setResult(result);
                }
                view.hideProgress();
                if (showAfter) {
                    view.refresh();
                }
                setLastResult(result);
            }


            @Override
            public void onError(Exception ex) {
                view.onClear();
                if (showAfter) {
                    view.refresh();
                }


                // A `ParserException` carries the nodes it failed on, and they are marked in the
                // editor. A `PlaceholderException` is excluded, so it clears the preview without
                // marking anything.
                if (ex instanceof ParserException && !(ex instanceof PlaceholderException)) {
                    DisplayView display = view.getEditor();
                    if (display != null) {
                        display.setResults((((ParserException) ex).getNodes()));
                        display.refresh();
                    }
                }
            }
        };
        // The cursor is disabled and the previous task is cancelled before the new run. A slower
        // earlier preview then cannot overwrite this one.
        view.setCursorEnable(false);
        clearInputState();

        // The shared config is cloned before `setKeepAllVariables`, `OPTION_FLAG` and a read-only
        // view of the global scope are applied. Those settings are set on the clone.
        EvaluationConfig config = getEvaluationConfig().clone();
        config.setKeepAllVariables(true);
        config.addFlag(DefaultCalculationCommand.OPTION_FLAG);

        config.setScope(Scope.readOnly(Scope.GLOBAL));
        // `getEvaluationMode` returns `CalcCommand.DEFAULT_EVALUATOR` here, and the numeric
        // argument is passed through unchanged.
        presenter.runWithOptions(input, getEvaluationMode(), resultHandler, config, 150);
    }

    /**
     * Memory update shared by M+ and M−. `onEvaluateAndStore` passes true, which adds the result
     * to W. `onEvaluate` passes false, which subtracts it. `evaluateWithUnits` builds the new
     * memory value, and the handler writes it back to W.
     */
    private void evaluateAndStore(boolean copy) {
        clearInputState();
        EvaluationConfig config = getEvaluationConfig();

        // The lambda passes the config captured above to `evaluateWithUnits`. The task's own
        // config is handed on as the last argument, which that method does not read.
        presenter.runTaskWithCalc(expression, (input, config2) -> evaluateWithUnits(config, copy, input, config2),
                TaskRunner.wrap(() -> getSelectionForStore(), 
                        new CalcCommand.ResultHandler() {

                            @Override
                            public void onSuccess(ExpressionResult result) {
                                // Rebuilds the editor as the new memory value followed by a "→m"
                                // token. The user then sees the stored value next to the store
                                // arrow.
                                Cell input = new Cell();
                                input.addAll(result.toSymbolic());
                                input.add(new StringToken("→m"));
                                view.setExpression(input);
                                view.onClear();

                                // The last result is cleared, so format toggles no longer act on
                                // the result that was just added to or subtracted from memory.
                                setLastResult(null);
                                // W holds the memory value. `updateButtonState`, called just
                                // below, reads it to decide the memory indicator.
                                Symbols.blankVariableW().setValueCopy(result.toItems());

                                setDisplayState(ResultType.EVAL_RESULT);
                                view.setCursorEnable(false);
                                updateButtonState();
                            }

                            @Override
                            public void onError(Exception ex) {
                                view.onClear();
                                presenter.showError(ex);
                            }
                        }));
    }

    /**
     * Like every `getSelectionFor…` method here, returns `expression.copy()`. `TaskRunner.wrap`
     * takes it as a supplier together with the result handler.
     */
    private Cell getSelectionForNumeric() {
        return expression.copy();
    }


    /**
     * Re-evaluates an existing result with the shared `MathEvaluator` under the current
     * `getEvaluationConfig`. `onFormatResult` uses it for results that are not DMS.
     */
    private ExpressionResult evaluateWithInput(ExpressionResult result, Cell input, EvaluationConfig config) throws Exception {
        return result.evaluate(getEvaluationConfig(), MathEvaluator.getInstance());
    }

    private Cell getSelectionForInput() {
        return expression.copy();
    }

    private Cell getSelectionForEvaluate() {
        return expression.copy();
    }

    /**
     * Simplify, expand and factor each create a fresh `EvaluationModes` object and run it on the
     * task's input and config with the shared `MathEvaluator`.
     */
    private static ExpressionResult evaluateSimplify(Cell input, EvaluationConfig config) throws Exception {
        return new EvaluationModes.Simplify().evaluate(MathEvaluator.getInstance(), input, config);
    }

    private Cell getSelectionForSimplify() {
        return expression.copy();
    }

    private static ExpressionResult evaluateExpand(Cell input, EvaluationConfig config) throws Exception {
        return new EvaluationModes.Expand().evaluate(MathEvaluator.getInstance(), input, config);
    }

    private Cell getSelectionForExpand() {
        return expression.copy();
    }

    /**
     * Evaluates `input`, then builds "(W) ± (result)" and evaluates that expression. For example,
     * with W = 5, result 3 and `plus` false, the cell becomes (5)−(3) and evaluates to 2. With W
     * empty, no brackets are added around it, so the cell is −(3) and gives −3.
     */
    private static ExpressionResult evaluateWithUnits(EvaluationConfig config, boolean plus, Cell input, EvaluationConfig nConfig) throws Exception {
        ExpressionResult result = MathEvaluator.getInstance().evaluate(input, config);
        // W's current value is read and copied, so adding brackets and the operator leaves the
        // stored memory itself untouched.
        Cell tempCell = Symbols.blankVariableW().evaluate(Scope.GLOBAL).copy();
        if (!tempCell.isEmpty()) {
            tempCell.add(0, qualatra.brackets.TokenFactory.newParenOpen());
            tempCell.add(qualatra.brackets.TokenFactory.newParenClose());
        }
        if (plus) {
            tempCell.add(OperatorFactory.plusOperator());
        } else {
            tempCell.add(OperatorFactory.subtractOperator());
        }
        // The result is always wrapped in brackets, so a compound result such as 1+2 is added or
        // subtracted as a whole.
        tempCell.add(qualatra.brackets.TokenFactory.newParenOpen());
        tempCell.addAll(result.toItems());
        tempCell.add(qualatra.brackets.TokenFactory.newParenClose());

        return MathEvaluator.getInstance().evaluate(tempCell, config);
    }


    private Cell getSelectionForStore() {
        Cell input = expression.copy();
        return input;
    }


    /**
     * Rejects input that contains a variable with `NO_VARIABLE_EXPECTED`. Otherwise it pairs the
     * input with the safely evaluated current expression in a non-editable `SimpleResult`, which
     * `onCalcKey` then shows and stores.
     */
    private ExpressionResult prepareVariableDefinition(Cell input, EvaluationConfig config) throws Exception {
        if (ExpressionUtils.hasVariable(input)) {
            throw new ParserException(ErrorCode.NO_VARIABLE_EXPECTED);
        }
        Cell result = MathEvaluator.getInstance().evaluateSafe(expression, config);
        SimpleResult result1 = new SimpleResult(input, result);
        result1.setEditable(false);
        return result1;
    }

    private Cell getSelectionForDefinition() {
        return expression.copy();
    }

    private static ExpressionResult evaluateFactor(Cell input, EvaluationConfig config) throws Exception {
        return new EvaluationModes.Factor().evaluate(MathEvaluator.getInstance(), input, config);
    }

    private Cell getSelectionForFactor() {
        return expression.copy();
    }

    private Cell getSelectionForUpdate() {
        return expression.copy();
    }

    /**
     * Matches only the two integral token types. `shouldEvaluateNow` uses it to skip live preview
     * for expressions that contain integrals.
     */
    private static boolean isFunctionDefinition(MathNode node) {
        return node.getType() == TokenType.FUN_DEFINED_INTEGRATE
                || node.getType() == TokenType.FUN_UNDEFINED_INTEGRATE;
    }


    /**
     * Main evaluate path. It first picks the statement to run, which is the whole expression or
     * the next of several. It then strips an assignment form, runs the evaluation, and on success
     * either hands the result to the caller's handlers or displays, assigns, stores and records
     * it.
     */
    @Override
    public boolean onResultHandlers(CalcCommand.ResultHandler... args) {
        clearInputState();
        // A stepped run that has shown its last statement starts again through `evaluateAllSteps`
        // instead of evaluating the shown result once more.
        if (isEvalResultState() && (expressionIterator == null || !expressionIterator.hasNext()) && stepping.get()) {
            evaluateAllSteps();
            return true;
        }

        Cell nextExpression;
        // The statement list is built lazily, only on the first call for a multi-statement
        // expression. Later calls keep consuming the same iterator.
        if (expressionIterator == null && ExpressionUtils.isMultiStatement(expression)) {
            expressionIterator = ExpressionUtils.splitStatements(expression).iterator();
        }
        nextExpression = expression;
        if (expressionIterator != null) {
            if (expressionIterator.hasNext()) {
                nextExpression = expressionIterator.next();
                // Each statement is put into the editor with the cursor at its end before being
                // evaluated, so the user sees which step is running.
                view.setCursorIndex(nextExpression.size());
                view.setExpression(nextExpression);
            } else {
                // When the statements run out, the iterator is dropped and the method calls itself
                // with no handlers. With stepping off, that split starts again at the first
                // statement. Handlers passed in the current call are not forwarded.
                expressionIterator = null;
                return onResultHandlers();
            }
        }
        Expression variable = null;
        // "v = expr" is accepted only during a stepped run and only for a single-letter symbol.
        // For example, A = 3 + 4 evaluates 3 + 4 and assigns 7 to A. The size of at least 3
        // guarantees that something remains after the first two tokens are removed.
        if (stepping.get() && nextExpression.size() >= 3 && nextExpression.get(0) instanceof Expression
                && Symbols.isSingleLetterSymbol(((Expression) nextExpression.get(0)))
                && nextExpression.get(1).getType() == TokenType.OPERATOR_EQUAL) {

            variable = ((Expression) nextExpression.get(0));
            nextExpression = nextExpression.subCell(2, nextExpression.size());
        } else if (nextExpression.size() >= 3 && nextExpression.peekBack() instanceof Expression
                && nextExpression.get(nextExpression.size() - 2).getType() == TokenType.OPERATOR_STORE) {

            variable = ((Expression) nextExpression.peekBack());
            nextExpression = nextExpression.subCell(0, nextExpression.size() - 2);
        }
        // The trailing "expr → v" form is handled in any mode. For example, 2 × 3 → B evaluates 2
        // × 3 and assigns 6 to B. `target` is copied into a final local so the handler below can
        // capture it.
        final Expression target = variable;

        CalcCommand.ResultHandler resultHandler = new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult result) {
                // When the caller supplies handlers, they receive the result instead of all the
                // default handling. Assignment, display, history and upload are skipped.
                if (args.length > 0) {
                    for (CalcCommand.ResultHandler resultHandler : args) {
                        resultHandler.onSuccess(result);
                    }
                    return;
                }

                // The assignment happens only after a successful evaluation, so a failing
                // statement leaves the target variable unchanged.
                if (target != null) {
                    target.assign(result.toItems(), Scope.GLOBAL);
                }
                // If the editor still shows exactly the current expression, it is set again before
                // the result is shown. A stepped run instead leaves the current statement in
                // place.
                if (view.getEditor() != null) {
                    Cell dispExpr = view.getEditor().getDisplayingExpression();
                    if (ExpressionUtils.isValid(dispExpr)) {
                        if (dispExpr.compareTo(expression) == 0) {
                            view.setExpression(expression);
                        }
                    }
                }
                view.onResult(result);
                view.refresh();
                view.hideProgress();
                view.setCursorEnable(false);
                setDisplayState(ResultType.EVAL_RESULT);
                storeResultInVariables(result);
                setLastResult(result);
                onResultReady(result);
                ExpressionUploader.getInstance().addKeyboard(result.toItems());
            }

            @Override
            public void onError(Exception ex) {
                if (args.length > 0) {
                    for (CalcCommand.ResultHandler resultHandler : args) {
                        resultHandler.onError(ex);
                    }
                    return;
                }
                view.onClear();
                view.refresh();
                presenter.showError(ex);
            }
        };
        EvaluationConfig config = getEvaluationConfig();
        // `getEvaluation` returns `COMPUTE` in this class, so `OPTION_FLAG` is added here unless a
        // subclass changes the mode.
        if (getEvaluation() == CalcMode.COMPUTE) {
            config.addFlag(DefaultCalculationCommand.OPTION_FLAG);
        }

        presenter.runEvaluationWithSettings(nextExpression,
                TaskRunner.wrap(() -> getSelectionForEvaluate(), resultHandler),
                config);
        return true;
    }


    @Override
    public boolean onSemicolon() {
        insertItem(qualatra.calc.value.base.TokenFactory.newSemicolon());
        return false;
    }


    /**
     * Re-runs the last result's items with `CalculateType.NUMERIC` and shows the numeric form. A
     * `SimpleResult` contributes only its result cell and not its input. With no last result, the
     * view is only cleared.
     */
    @Override
    public boolean showNumericPreview() {

        ExpressionResult result = lastResult;
        if (result != null) {
            Cell input = result.toItems();
            EvaluationConfig config = presenter.createCalcSettingsForTask()
                    .setCalculateType(CalculateType.NUMERIC);
            presenter.runEvaluationWithSettings(input,
                    new CalcCommand.ResultHandler() {
                        @Override
                        public void onSuccess(ExpressionResult result) {
                            view.onClear();
                            if (result instanceof SimpleResult) {
                                Cell items = ((SimpleResult) result).getResult();
                                view.showResult(items);
                            } else {
                                view.showResult(result.toItems());
                            }
                        }

                        @Override
                        public void onError(Exception ex) {
                            view.onClear();
                        }
                    }, config);
        } else {
            view.onClear();
        }
        return true;
    }

    /**
     * Saves the expression for recall before clearing, then drops any pending statements and ends
     * stepping before the base class clears the rest.
     */
    @Override
    public boolean onAllClear() {
        if (!expression.isEmpty()) {
            history2.setAll(expression.copy());
        }
        clearInputState();
        expressionIterator = null;
        stepping.set(false);
        return super.onAllClear();
    }

    /**
     * ENG on a shown result lays it out again in engineering notation (exponents in steps of
     * three); the number format setting itself stays as it is.
     */
    @Override
    public boolean onEngKey() {
        if (!isEvalResultState() || lastResult == null) {
            return false;
        }
        DelegatingFormatSettings engineering = new DelegatingFormatSettings(presenter.getDocumentHolder());
        engineering.setMode(FormatMode.ENG);
        view.setExpression(lastResult.evaluateNumeric(engineering));
        view.refresh();
        return true;
    }

    // Render engineer menu
    @Override
    public boolean onEngineerMenu(View view) {
        new EngineerSymbolMenu(presenter).show(this, view);
        return false;
    }

    /**
     * Hands the current expression to the function graph screen and reports the key as handled.
     */
    @Override
    public boolean saveGraph() {
        presenter.openFunctionGraph(expression);
        return true;
    }

    /**
     * Runs the live preview only when `shouldEvaluateNow` allows it. `updateDisplay` calls this
     * after every redraw.
     */
    public void evaluateIfNeeded() {
        if (shouldEvaluateNow()) {
            evaluateExpression(expression);
        }

    }


    /**
     * Factor, simplify and expand all run through `runTaskWithCalc` with a `ResultHandlerWithFlag`
     * created with true, and differ only in the evaluation mode used.
     */
    @Override
    public boolean factorExpression() {
        presenter.runTaskWithCalc(expression, (input1, config) -> evaluateFactor(input1, config),
                TaskRunner.wrap(() -> getSelectionForFactor(),
                        new ResultHandlerWithFlag(this, true)));
        return true;
    }


    @Override
    public boolean onEvaluate() {
        // Evaluate the result and store to memory.
        evaluateAndStore(false);
        return false;
    }

    @Override
    public boolean onSimplify() {
        presenter.runTaskWithCalc(expression, (input1, config) -> evaluateSimplify(input1, config),
                TaskRunner.wrap(() -> getSelectionForSimplify(),
                        new ResultHandlerWithFlag(this, true)));
        return true;
    }

    /**
     * Checked in order: first no last result, then a non-empty TeX result, then a
     * repeating-decimal form, then roots, then a shown result, and finally plain redraw. Only the
     * first and the last three cases flip the symbolic output setting; the TeX dialog and
     * repeating-decimal cases leave it unchanged.
     */
    @Override
    public boolean onToggleFormat(View view) {
        // With nothing evaluated yet, the setting is flipped and the preview is re-run so it
        // follows the new format at once.
        if (lastResult == null) {
            presenter.getDocumentHolder().setSymbolic(!presenter.getDocumentHolder().isSymbolicOutput());
            updateButtonState();
            evaluateWithCallback(expression, true);
            return true;
        }

        if (lastResult instanceof TexResult && !((TexResult) lastResult).getTexList().isEmpty()) {
            presenter.showMathJaxDialog((TexResult) lastResult);
            return true;
        }

        if (lastResult instanceof EvaluatedResult) {
            // An evaluated result that has a repeating-decimal form shows that form and makes it
            // the last result, without touching the symbolic setting.
            RepeatDecimalResult re_dec = ((EvaluatedResult) lastResult).getRepeatDecimal();
            if (re_dec != null) {
                this.view.onResult(re_dec);
                setLastResult(re_dec);
                this.view.refresh();
                return true;
            }
        }
        presenter.getDocumentHolder().setSymbolic(!presenter.getDocumentHolder().isSymbolicOutput());

        // Roots already carry both forms, so the flipped setting only chooses which one to show,
        // and nothing is re-evaluated.
        if (lastResult instanceof RootsResult) {
            if (presenter.getDocumentHolder().isSymbolicOutput()) {
                showResult(((RootsResult) lastResult).toSymbolicResult());
            } else {
                showResult(((RootsResult) lastResult).toNumericResult());
            }
            this.view.refresh();
            updateButtonState();
            return true;
        }
        if (isEvalResultState()) {
            // A shown result is re-evaluated from its own items through the preview path, with a
            // redraw afterwards. The original expression is not evaluated again.
            evaluateWithCallback(lastResult.toItems(), true);
            return true;
        }
        updateDisplay();

        return true;
    }

    /**
     * Clears the view and cancels the running task. Every new evaluation starts with this so a
     * stale asynchronous result cannot land on screen.
     */
    public final void clearInputState() {
        view.onClear();
        presenter.cancelRunningTask();
    }

    /**
     * Any redraw ends a stepped run and forgets pending statements, then live-evaluates if
     * allowed.
     */
    @Override
    public void updateDisplay() {
        super.updateDisplay();
        expressionIterator = null;
        stepping.set(false);
        evaluateIfNeeded();
    }

    public CalcCommand.CalculationEvaluator getEvaluationMode() {
        return CalcCommand.DEFAULT_EVALUATOR;
    }

    /**
     * Opens the variable list, and a chosen entry is inserted into the expression through
     * `insertItem`.
     */
    @Override
    public boolean onShowVariables() {
        VariableListDialog dialog = new VariableListDialog();
        dialog.setSelectionListener(this::insertItem);
        presenter.showFragment(dialog);
        return false;
    }


    /**
     * Acts only while a result is shown. Keys found in the item tables for the current shift and
     * alpha mode, group keys under shift, and any key in STORE mode leave the result in place. Any
     * other key leaves result state: an unsupported key clears the expression, while a supported
     * one re-enables the cursor and shows the expression again for editing. Always returns false, so the caller
     * still handles the key afterwards.
     */
    public boolean handleKeyCode(int keyCode) {
        if (!isEvalResultState()) {
            return false;
        }

        if (ItemTable.containsFlagged(ItemTable.primaryItems, keyCode, isShiftMode(),
                isAlphaMode())) {
            return false;
        }
        if (isShiftMode() && ArrayUtils.contains(ItemTable.groupIds, keyCode)) {
            return false;
        }
        if (ItemTable.containsFlagged(ItemTable.secondaryItems, keyCode, isShiftMode(), isAlphaMode())) {
            return false;
        }

        if (ItemTable.containsFlagged(ItemTable.allItems, keyCode, isShiftMode(), isAlphaMode())) {
            return false;
        }
        if (buttonMode == ButtonMode.STORE) {
            return false;
        }
        if (!isButtonHandled(keyCode)) {
            view.onClear();
            expression.clear();
        } else {
            view.setCursorEnable(true);
            view.onClear();
            setExpression(expression, new Cell());
        }

        setDisplayState(ResultType.NORMAL);

        return false;
    }

    /**
     * Live evaluation needs the instant-result setting, a NORMAL display and a single non-empty
     * statement. Unless instant results for integrals are on, the expression must also contain no
     * integral function.
     */
    public boolean shouldEvaluateNow() {
        // The integral check comes first, so an expression containing an integral is never
        // live-evaluated while the integral option is off, whatever the other settings say.
        if (!presenter.getDocumentHolder().isInstantResultIntegral() && expression.anyMatch(ComputePresenter::isFunctionDefinition)) {
            return false;
        }
        return presenter.getDocumentHolder().isInstantResult() && displayState == ResultType.NORMAL &&
                !ExpressionUtils.isMultiStatement(expression)
                && !expression.isEmpty();
    }


    @Override
    public boolean onDistributionMenu(View view) {
        UiHelper.disableBriefly(view);
        new DistributionItemsProvider(presenter).show(this, view);
        return false;
    }

    /**
     * Any decimal separator left of the cursor, even one in an earlier number, selects the first
     * branch, which inserts only a delimited hollow block group. If the cursor is past the end,
     * the scan is skipped and a leading zero is used. The "." key itself inserts a plain
     * separator (BasicListener.onDecimalPoint).
     */
    public boolean insertDecimalOrZero() {
        boolean hasDecimal = false;
        boolean needLeadingZero = true;

        // Walkthrough for the second branch: with [1,2] and the cursor at 2, no separator is found
        // and the left neighbour is a digit, so only "." is inserted. The group goes at index 3
        // and the cursor moves to 4. With an empty expression, "0." is inserted, the group goes at
        // index 2 and the cursor moves to 3.
        int cursor = getCursorPosition();
        // Check for existing decimal point
        if (!expression.isEmpty() && cursor <= expression.size()) {
            for (int i = cursor - 1; i >= 0; i--) {
                MathNode node = expression.get(i);
                if (node.getType() == TokenType.DECIMAL_SEPARATOR) {
                    hasDecimal = true;
                    break;
                }
            }

            // Check left neighbor of cursor to determine if we need leading zero
            if (cursor - 1 >= 0 && expression.get(cursor - 1) instanceof DigitToken) {
                needLeadingZero = false;
            }

        }

        if (hasDecimal) {
            expression.insertAll(cursor,
                    ExpressionBuilder.buildDelimitedGroup(Cell.fromValue(BlockTokens.hollowBlock())));
            // The cursor is placed one past the insertion point, inside the inserted group rather
            // than after it.
            view.setCursorIndex(cursor + 1);
        } else {
            Cell item = new Cell();
            if (needLeadingZero) {
                item.add(TokenFactory.digit0());
            }
            item.add(TokenFactory.decimalSeparator());
            expression.insertAll(cursor, item);
            // The group is inserted right after the zero and separator just placed, so its index
            // is offset by `item.size()`.
            expression.insertAll(item.size() + cursor, ExpressionBuilder.buildDelimitedGroup(Cell.fromValue(BlockTokens.hollowBlock())));
            view.setCursorIndex(cursor + item.size() + 1);
        }
        // Redraw includes the live preview, so the new digit slot is evaluated at once when
        // instant results are on.
        updateDisplay();

        return false;
    }

    @Override
    public boolean onMatrixPicker() {

        // The dialog opens with a 3×3 selection, and the chosen size is passed to `insertMatrix`.
        MatrixPickerDialog pickerDialog = MatrixPickerDialog.newInstance(new MatrixPickerDialog.SelectionListener() {
            @Override
            public void onSelected(int rows, int cols) {
                insertMatrix(rows, cols);
            }
        }, new int[]{3, 3});
        presenter.showFragment(pickerDialog);

        return false;
    }


    /**
     * On an empty editor with no result shown, Left recalls the last cleared expression with the
     * cursor at its start. `onRight` does the same with the cursor at its end.
     */
    @Override
    public boolean onLeft() {
        if (!isEvalResultState() && expression.isEmpty() && !history2.isEmpty()) {
            loadExpression(history2.copy());
            this.getView().setCursorIndex(0);
            updateDisplay();
            return true;
        }
        return super.onLeft();
    }

    @Override
    public boolean onExpand() {
        presenter.runTaskWithCalc(expression, (input, config) -> evaluateExpand(input, config),
                TaskRunner.wrap(() -> getSelectionForExpand(), new ResultHandlerWithFlag(this, true)));
        return true;
    }


    /**
     * `handleKeyCode` is consulted first so a result on screen is left or kept before the action
     * runs. A false return from the action resets the button mode.
     */
    @Override
    public boolean handleViewAction(View view, ViewAction<Boolean, ActivityCallbacks> action) throws Exception {
        if (handleKeyCode(view.getId())) {
            updateButtonState();
            return true;
        }
        if (!action.perform(this, view)) {
            resetButtonMode();
        }
        updateButtonState();

        return false;
    }

    @Override
    public boolean onEvaluateAndStore() {

        evaluateAndStore(true);

        return false;
    }


    /**
     * Adds a history entry of the expression with the result's numeric form. When `simplifyOrSelf`
     * gives a result, its numeric form is added as extra info. An exception is shown as an error
     * and no entry is added.
     */
    @Override
    public void onResultReady(ExpressionResult result) {
        HistoryManager<HistoryEntry> history = getHistory();
        if (history != null) {
            try {
                CalculatorSettings state = presenter.getDocumentHolder();
                HistoryEntry entry = new HistoryEntry(expression, result.evaluateNumeric(state));
                ExpressionResult symbolicResult = result.simplifyOrSelf();

                if (symbolicResult != null) {
                    Cell evalRes = symbolicResult.evaluateNumeric(state);

                    DebugLog.recordToken(symbolicResult);

                    entry.setExtraInfo(evalRes);
                }

                history.add(entry);
            } catch (Exception ex) {
                presenter.showError(ex);
            }
        }
    }


    /**
     * A `MultiButtonView` that is not enabled for this listener resets the button mode. Other
     * views go to the base class.
     */
    @Override
    public boolean onClick(View v) throws Exception {
        if (handleKeyCode(v.getId())) {
            updateButtonState();
            return true;
        }

        if (v instanceof MultiButtonView) {
            if (!((MultiButtonView) v).isEnabledFor(this)) {
                resetButtonMode();
            }
        } else {
            super.onClick(v);
        }


        updateButtonState();
        return false;
    }

    /**
     * Saves a non-empty expression for Left/Right recall, then cancels any task before the base
     * class clears.
     */
    @Override
    public boolean onClear() {
        if (!expression.isEmpty()) {
            history2.setAll(expression.copy());
        }
        clearInputState();

        return super.onClear();
    }

    /**
     * Evaluates the current expression one step at a time.
     * <p>
     * The expression is split into its statements via
     * {@link ExpressionUtils#splitStatements(Cell)}; the variable definitions among them are collected via
     * {@link ExpressionStepper#collectDefinitions(Iterator)} and executed incrementally.
     * <p>
     * If there are no such definitions, it falls back to regular single-expression evaluation.
     *
     * @return always {@code true}
     */
    @Override
    public boolean evaluateAllSteps() {
        // Cancels any earlier run before the statements are split, so a previous result cannot
        // interfere with the new stepped run.
        clearInputState();
        ArrayList<Expression> pendingEvaluations = ExpressionStepper
                .collectDefinitions(ExpressionUtils.splitStatements(expression).iterator());
        if (pendingEvaluations.isEmpty()) {
            onResultHandlers();
            return true;
        }
        // The display is set to `NORMAL` before stepping starts. With stepping on and no pending
        // statements, a shown result would otherwise send `onResultHandlers` straight back into
        // this method.
        setDisplayState(ResultType.NORMAL);
        // stepping is set before the run starts, so onResultHandlers accepts the "v = expr" form
        // during the run, which then goes through the statements one per evaluation.
        stepping.set(true);
        // Pending statements are dropped so the stepped run starts from the first statement.
        expressionIterator = null;
        onResultHandlers();
        return true;
    }


    /**
     * Builds the view state from the button mode, the memory and recall flags, the mode, whether
     * statements remain, and the history cursor position.
     */
    @Override
    public void updateButtonState() {
        DisplayState displayState = new DisplayState();
        CopyOnWriteArrayList<MathNode> values = Symbols.blankVariableW().evaluate(Scope.GLOBAL);
        // W counts as set unless it is empty or a single zero number. For example, [0] gives false
        // and [5] gives true.
        boolean isMemoryAvailable = !values.isEmpty() &&
                !(values.size() == 1 && values.get(0) instanceof NumberToken && ((NumberToken) values.get(0)).isZero());

        displayState.setShowHeader(buttonMode == ButtonMode.ALPHA)
                .setShowResult(buttonMode == ButtonMode.SHIFT)
                .setShowBottomBar(memory.get())
                .setShowHelp(isMemoryAvailable)
                .setShowError(recall.get())
                .setValue(getEvaluation())
                .setShowDrawer(expressionIterator != null && expressionIterator.hasNext());
        // The two history flags are true when there is an entry before the cursor and when there
        // is one after it. For example, with 3 entries and the cursor at 0, only the second flag
        // is set.
        if (getHistory() != null) {
            displayState.setShowSymbol(getHistory().getCursorIndex() > 0)
                    .setShowPower(getHistory().getCursorIndex() < getHistory().size() - 1);
        }
        view.updateState(displayState);
    }

    @Override
    public boolean onRight() {
        if (!isEvalResultState() && expression.isEmpty() && !history2.isEmpty()) {
            loadExpression(history2.copy());
            this.getView().setCursorIndex(history2.size());
            updateDisplay();
            return true;
        }
        return super.onRight();
    }

    @Override
    public Evaluation getEvaluation() {
        return CalcMode.COMPUTE;
    }

    @Override
    public boolean onSymbolPopup(View view) {
        new ListFunctions(presenter).show(this, view);
        return false;
    }

    /**
     * On success the result is shown and recorded like a normal evaluation, and then a variable is
     * updated. A single-valued roots result with at least one root assigns the first root to the
     * solved variable. Any other kind of result is stored in X. Multi-valued or empty roots assign
     * nothing and show no message.
     */
    @Override
    public boolean onSolveKey() {
        clearInputState();
        CalcCommand.ResultHandler resultHandler = new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult result) {
                view.onResult(result);
                view.refresh();
                view.hideProgress();
                view.setCursorEnable(false);
                setDisplayState(ResultType.EVAL_RESULT);
                setLastResult(result);
                onResultReady(result);
                ExpressionUploader.getInstance().addKeyboard(result.toItems());
                if (result instanceof RootsResult) {
                    RootsResult roots = (RootsResult) result;
                    List<Cell> values = roots.getRoots();
                    if (!values.isEmpty() && !roots.isMultiValued()) {
                        Expression variable = roots.getVariable();
                        variable.setValueCopy(values.get(0));
                        presenter.showMessage(presenter.getStringRes(advanced.scientific.calculator.calc991.plus.R.string.message_updated_value_of_variables_2)
                                + variable.getDisplayText());
                    }
                } else {
                    Symbols.blankVariableX().setValueCopy(result.toItems());
                    presenter.showMessage(presenter.getStringRes(advanced.scientific.calculator.calc991.plus.R.string.message_updated_value_of_variables_2)
                            + "x");
                }
            }

            @Override
            public void onError(Exception ex) {
                presenter.showError(ex);
                view.onClear();
            }
        };
        // The cursor is disabled and the buttons are refreshed right away, before the asynchronous
        // solve finishes.
        view.setCursorEnable(false);
        presenter.runWithListener(expression,
                TaskRunner.wrap(() -> getSelectionForUpdate(), resultHandler));

        updateButtonState();
        return false;
    }

    /**
     * Every config taken from this class asks for a numeric representation, on top of what the
     * base class sets.
     */
    @Override
    public EvaluationConfig getEvaluationConfig() {
        EvaluationConfig config = super.getEvaluationConfig();
        config.addFeature(EvaluationFeature.PROVIDE_NUMERIC_REPRESENTATION);
        return config;
    }

    /**
     * Acts only on a shown last result. A DMS result is re-evaluated from its own items with DMS
     * auto-detection off. Any other result is re-evaluated through `evaluateWithInput`, and an
     * error there resets the display state. With no shown result, the DMS conversion is applied
     * instead and false is returned.
     */
    @Override
    public boolean onFormatResult() {
        if (isEvalResultState()) {
            ExpressionResult result = lastResult;
            if (result != null) {
                if (result instanceof DmsResult) {
                    EvaluationConfig config = getEvaluationConfig().clone();
                    config.setAutoDetectDms(false);
                    presenter.runEvaluationWithSettings(lastResult.toItems(), TaskRunner.wrap(() -> getSelectionForNumeric(), new CalcCommand.ResultHandler() {
                        @Override
                        public void onSuccess(ExpressionResult value) {
                            getView().onClear();
                            getView().onResult(value);
                            setLastResult(value);
                        }

                        @Override
                        public void onError(Exception ex) {
                            getView().onClear();
                            presenter.showError(ex);
                        }
                    }), config);
                } else {
                    presenter.runTaskWithCalc(expression, (input, config) -> evaluateWithInput(result, input, config),
                            TaskRunner.wrap(() -> getSelectionForInput(), new CalcCommand.ResultHandler() {
                        @Override
                        public void onSuccess(ExpressionResult value) {
                            getView().onClear();
                            showResult(value);
                        }

                        @Override
                        public void onError(Exception ex) {
                            getView().onClear();
                            resetDisplayState();
                        }
                    }));
                }
                return true;
            }
        }
        onDegreesMinutesSeconds();
        return false;
    }

    /**
     * An empty expression is ignored. Otherwise the result of `prepareVariableDefinition` is
     * shown, recorded in history, stored, and put into result state with the cursor disabled.
     */
    @Override
    public boolean onCalcKey() {
        if (expression.isEmpty()) {
            return false;
        }
        presenter.runTaskWithCalc(expression, (input, config) -> prepareVariableDefinition(input, config),
                TaskRunner.wrap(() -> getSelectionForDefinition(), new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult result) {
                showResult(result);
                onResultReady(result);
                setLastResult(result);
                storeResultInVariables(result);
                setDisplayState(ResultType.EVAL_RESULT);
                getView().setCursorEnable(false);
                getView().onClear();
                getView().refresh();
            }

            @Override
            public void onError(Exception ex) {
                getView().onClear();
                presenter.showError(ex);
            }
        }));
        updateButtonState();
        return false;
    }
}
