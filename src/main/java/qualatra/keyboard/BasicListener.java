/*
 * Turns calculator key presses into edits of one token list, the expression Cell, which the
 * attached view draws with a cursor. Most handlers read the cursor through getCursorPosition,
 * insert single tokens or a prebuilt template from ExpressionBuilder, set a new cursor index and
 * then call updateDisplay. updateDisplay normalizes the list, pushes it to the view and refreshes
 * the key labels through updateButtonState. Mode state (buttonMode, the recall, memory and
 * lockAlpha flags, and displayState) changes what later keys do: whether a variable key inserts,
 * recalls or stores, and whether the arrow keys edit or browse history. Evaluations run through
 * the presenter and come back in CalcCommand.ResultHandler callbacks. The whole state can be saved
 * to and restored from a Bundle, or kept in an in-memory DisplayInfo snapshot.
 */
package qualatra.keyboard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import advanced.scientific.calculator.calc991.plus.R;
import qualatra.action.ViewAction;
import qualatra.brackets.BracketToken;
import qualatra.bundle.BundleSerializer;
import qualatra.button.ButtonMode;
import qualatra.settings3.CalculatorView;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Tuple;
import qualatra.calc4.CalcCommand;
import qualatra.config2.AngleUnit;
import qualatra.config2.EvaluationConfig;
import qualatra.token.DigitToken;
import qualatra.token.NumberToken;
import qualatra.codec2.DisplayInfo;
import qualatra.codec2.DisplayState;
import qualatra.codec2.ResultType;
import qualatra.calc.keymap.Evaluation;
import qualatra.expression2.ExpressionBuilder;
import qualatra.expression2.ExpressionScanner;
import qualatra.expression2.ExpressionUtils;
import qualatra.expression2.ExpressionValidator;
import qualatra.analytics.Analytics;
import qualatra.feature.FeatureGate;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.history.HistoryEntry;
import qualatra.history.HistoryManager;
import qualatra.history.JsonHistoryFileManager;
import qualatra.kernel.MathEvaluator;
import qualatra.launcher.BaseView;
import qualatra.functions.lists.ListFunctions;
import qualatra.menu2.MenuBuilder;
import qualatra.menu3.ComplexMenu;
import qualatra.menu3.DerivativeMenu;
import qualatra.menu3.FunctionMenu;
import qualatra.menu3.IntegralMenu;
import qualatra.menu3.LimitMenu;
import qualatra.menu3.MiscMenu;
import qualatra.operator2.AbstractOperator;
import qualatra.operator2.Operator;
import qualatra.operator2.OperatorFactory;
import qualatra.result3.ExpressionResult;
import qualatra.result3.EvaluatedResult;
import qualatra.result3.MatrixResult;
import qualatra.result3.MixedFractionResult;
import qualatra.result3.PolToRecFuncResult;
import qualatra.result3.RectToPolarResult;
import qualatra.result3.TexResult;
import qualatra.result3.VectorResult;
import qualatra.review.ReviewTracker;
import qualatra.calc.value.Constant;
import qualatra.calc.value.Constants;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Scope;
import qualatra.calc.value.Symbols;
import qualatra.tasks2.TaskRunner;
import qualatra.calc.value.base.BlockTokens;
import qualatra.calc.value.base.MarkerToken;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.TokenFactory;
import qualatra.token.TokenType;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.render.VectorTokenFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base for one keypad's input logic. D is the view that owns the cursor and draws the expression,
 * and P is the presenter that runs evaluations, opens dialogs and holds the document settings. A
 * subclass must supply getEvaluation, whose value updateButtonState passes to the view on every
 * refresh.
 */
public abstract class BasicListener<D extends BaseView.InputCallbacks, P extends BaseView.CalcViewCallbacks> implements ActivityCallbacks {
    private static final String TAG = "BasicListener";
    /**
     * Set by attach, which takes the presenter's controller, or by setView. Nearly every handler
     * dereferences it, so attach has to run before the first key is handled.
     */
    protected D view;
    protected P presenter;
    /**
     * Result of the last evaluation. setExpression, onClear and onAllClear set it to null;
     * onMixedFraction, onToggleFormat, saveDisplayInfo and the store path in storeOrInsertValue
     * read it.
     */
    protected ExpressionResult lastResult;
    /**
     * Snapshot written by saveDisplayInfo and replayed by restoreDisplayInfo. It stays null until
     * the first snapshot, and restoreDisplayInfo does nothing while it is null.
     */
    private DisplayInfo displayInfo;
    /**
     * Created on first use by getHistory and reused after that.
     */
    private HistoryManager<HistoryEntry> history;
    /**
     * Armed by onRecall. While set, the next variable key inserts the variable, and
     * storeOrInsertValue clears the flag as it does so.
     */
    protected final AtomicBoolean recall = new AtomicBoolean(false);
    /**
     * Toggled by onAlphaLock. Here it is only carried through saveState, restoreState and the
     * DisplayInfo snapshot.
     */
    protected final AtomicBoolean lockAlpha = new AtomicBoolean(false);
    /**
     * Armed by onStore. While set, the next variable key stores a value into that variable.
     * resetButtonMode clears it together with recall.
     */
    protected final AtomicBoolean memory = new AtomicBoolean(false);
    /**
     * The token list being edited. The view's cursor index is a position between its tokens, from
     * 0 to size, and getCursorPosition clamps it into that range.
     */
    protected Cell expression = new Cell();
    protected ButtonMode buttonMode = ButtonMode.NORMAL;
    /**
     * EVAL_RESULT while a computed answer is on screen. In that state the arrows browse history or
     * leave the result, and variable keys and onMixedFraction take their result-aware paths.
     */
    protected ResultType displayState = ResultType.NORMAL;

    /**
     * onIntUnlocked, onGcdUnlocked, onIntgUnlocked and onLcmUnlocked each log the same analytics
     * event name. They are handed to FeatureGate.runOnce by onInt, onGcd, onIntg and onLcm.
     */
    private void onIntUnlocked() {
        Analytics.logEvent("feature_used");
    }

    private void onGcdUnlocked() {
        Analytics.logEvent("feature_used");
    }

    /**
     * Solves the stored result with fresh task settings from the presenter and the shared
     * MathEvaluator instance. The cell and config arguments passed in by runTaskWithCalc are not
     * read.
     */
    private ExpressionResult evaluateWith(ExpressionResult result, Cell cell, EvaluationConfig config) throws Exception {
        return result.solveFor(presenter.createCalcSettingsForTask(), MathEvaluator.getInstance());
    }

    /**
     * Supplier for the conversion task in onMixedFraction. It hands over expression.copy() instead
     * of the live list, which later keys keep editing.
     */
    private Cell copyForConversion() {
        return expression.copy();
    }

    private void onIntgUnlocked() {
        Analytics.logEvent("feature_used");
    }

    private void onLcmUnlocked() {
        Analytics.logEvent("feature_used");
    }

    /**
     * Supplier for the background evaluation on the store path of storeOrInsertValue. Like
     * copyForConversion, it passes a copy rather than the field itself.
     */
    private Cell copyForStore() {
        return expression.copy();
    }

    // Inserts "^(exponent)" at the cursor, adding an empty base block when the power has no operand before it
    private void insertAndRefresh(Cell exponent) {
        MathNode power = OperatorFactory.powerOperator();
        MathNode superscriptOpen = qualatra.brackets.TokenFactory.newSuperscriptOpen();
        BracketToken superscriptClose = qualatra.brackets.TokenFactory.newSuperscriptClose();
        // Links the superscript opener to its power operator and closing bracket, as every power
        // insertion in this class does before the tokens are placed.
        superscriptOpen.link(power, superscriptClose);
        int cursor = getCursorPosition();
        int previousIndex = cursor - 1;
        // previous is null when the cursor is at the start, or when the index before it lies
        // outside the list.
        MathNode previous = previousIndex < expression.size() && previousIndex >= 0 ? expression.get(previousIndex) : null;
        Cell items = new Cell();
        // cursorOffset counts tokens past the insertion point. A value of 1 leaves the cursor
        // right after a new base block. Otherwise the cursor skips "^", the opener and the
        // exponent: exponent [2] gives 1 + 3 = 4, just after the closing bracket, while an
        // exponent that starts with an empty block gives 3, in front of that block.
        int cursorOffset = 1;
        if (power.needsOperandAfter(previous)) {
            MathNode block = BlockTokens.hollowBlock();
            superscriptOpen.link(block);
            items.add(block);
        } else {
            cursorOffset = exponent.size() > 0 && exponent.get(0).getType() == TokenType.EMPTY_BLOCK ? 3 : exponent.size() + 3;
        }
        // Final order is [base block,] power, superscript open, exponent tokens, superscript
        // close, all inserted at the cursor in one call.
        items.append(power).append(superscriptOpen).appendAll(exponent).append(superscriptClose);
        expression.insertAll(cursor, items);
        view.setCursorIndex(cursor + cursorOffset);
        updateDisplay();
    }

    private int removeToken(Cell cell, MathNode token, int cursor) {
        return ExpressionUtils.removeToken(cell, token, cursor);
    }

    /**
     * Removes token from expression through ExpressionUtils.removeToken, passing cursor + 1, and
     * returns that call's count. onDelete and replacePrecedingOperator subtract the count from the
     * cursor.
     */
    private int countTokenWidth(MathNode token, int cursor) {
        return ExpressionUtils.removeToken(expression, token, cursor + 1);
    }

    /**
     * Shared by every variable key. With recall armed it inserts the variable, replacing a shown
     * result. With memory armed it stores a value into the variable. Otherwise it inserts the
     * variable at the cursor. Only the store path returns true.
     */
    private boolean storeOrInsertValue(Expression variable) {
        if (recall.get()) {
            recall.set(false);
            // When a result is on screen, the variable becomes the whole new input, the cursor
            // sits after it at index 1, and the display goes back to NORMAL editing.
            if (isEvalResultState()) {
                view.attachHistoryViews();
                expression.clear();
                expression.add(variable);
                setDisplayState(ResultType.NORMAL);
                setExpression(expression, new Cell());
                view.setCursorIndex(1);
                view.setCursorEnable(true);
                updateDisplay();
            } else {
                expression.add(getCursorPosition(), variable);
                moveCursorForward();
            }
            return false;
        }
        if (memory.get()) {
            // If a result is on screen and lastResult exists, its items are stored directly
            // without evaluating again. The input line shows the answer token, the rule operator
            // and the variable, and the output line shows the value followed by the same two
            // tokens.
            if (isEvalResultState() && lastResult != null) {
                Cell value = new Cell(lastResult.toItems());
                variable.setValueCopy(value);
                Cell output = new Cell(value);
                output.append(OperatorFactory.ruleOperator()).append(variable);
                view.attachHistoryViews();
                // setExpression sets lastResult to null, so after this store the stored value is
                // no longer returned by getLastResult.
                setExpression(Cell.ofExpressions(Symbols.createZeroValue(), OperatorFactory.ruleOperator(), variable), output);
                setDisplayState(ResultType.EVAL_RESULT);
                view.setCursorEnable(false);
                updateButtonState();
            } else {
                // Otherwise the current input is evaluated in the background on a copy. The
                // variable receives its value only in onSuccess, after lastResult, the display
                // state and the shown output have been updated.
                presenter.runEvaluationDefault(expression, TaskRunner.wrap(() -> copyForStore(), new CalcCommand.ResultHandler() {
                    @Override
                    public void onSuccess(ExpressionResult result) {
                        Cell output = new Cell(result.evaluateNumeric(BasicListener.this.presenter.getDocumentHolder()));
                        output.append(OperatorFactory.ruleOperator()).append(variable);
                        BasicListener.this.onResultReady(result);
                        BasicListener.this.setLastResult(result);
                        BasicListener.this.setDisplayState(ResultType.EVAL_RESULT);
                        BasicListener.this.view.showResult(output);
                        BasicListener.this.view.setCursorEnable(false);
                        BasicListener.this.view.hideProgress();
                        variable.setValueCopy(result.toItems());
                        BasicListener.this.updateButtonState();
                    }

                    @Override
                    public void onError(Exception exception) {
                        BasicListener.this.view.hideProgress();
                        BasicListener.this.getPresenter().showError(exception);
                    }
                }));
            }
            // Runs as soon as the store is dispatched, before any background evaluation finishes,
            // so the keypad leaves STORE mode and memory is false again right away.
            resetButtonMode();
            return true;
        }
        expression.add(getCursorPosition(), variable);
        moveCursorForward();
        return false;
    }

    /**
     * Digit keys 0 to 8 add their token directly and step the cursor. Unlike onDigit9, which goes
     * through insertItem, they skip its merge and answer-insertion rules.
     */
    @Override
    public boolean onDigit5() {
        expression.add(getCursorPosition(), qualatra.token.TokenFactory.digit5());
        moveCursorForward();
        return false;
    }

    /**
     * Replaces the contents of the existing Cell rather than the field's reference, so callers
     * holding getExpression's list see the new tokens. It also drops any shift, alpha or store
     * mode.
     */
    @Override
    public synchronized void loadExpression(Cell cell) {
        expression.setAll(cell);
        resetButtonMode();
    }

    @Override
    public boolean onComplexOutput() {
        insertItem(TokenFactory.newComplexOutput());
        return false;
    }

    public boolean isShiftMode() {
        return buttonMode == ButtonMode.SHIFT;
    }

    @Override
    public boolean onDigit0() {
        expression.add(getCursorPosition(), qualatra.token.TokenFactory.digit0());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean onSummation() {
        // Inserts a summation template with the variable x as its second argument, then puts the
        // cursor four tokens past the insertion point, inside the template built by
        // buildQuaternaryFunction.
        Cell template = ExpressionBuilder.buildQuaternaryFunction(FunctionFactory.dSum(), null, Cell.fromValue(Symbols.blankVariableX()), null, null);
        int cursor = getCursorPosition();
        expression.insertAll(cursor, template);
        view.setCursorIndex(cursor + 4);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onResultHandlers(CalcCommand.ResultHandler... handlers) {
        return false;
    }

    @Override
    public boolean onDigit3() {
        expression.add(getCursorPosition(), qualatra.token.TokenFactory.digit3());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean onSemicolon() {
        return insertItem(TokenFactory.newSemicolon());
    }

    @Override
    public boolean onDerivativeMenu(View view) {
        showMenu(new DerivativeMenu(presenter), view);
        return false;
    }

    @Override
    public boolean onDigit4() {
        expression.add(getCursorPosition(), qualatra.token.TokenFactory.digit4());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean onStatKey() {
        return false;
    }

    @Override
    public boolean onAllClear() {
        // On an already empty input, AC behaves like onClear, which also resets the view's
        // history.
        if (expression.isEmpty()) {
            return onClear();
        }
        // Otherwise it clears the input and the last answer, re-enables the cursor and rewinds the
        // history browser, so the next up key starts from the newest entry.
        expression.clear();
        lastResult = null;
        updateDisplay();
        view.onClear();
        view.setCursorEnable(true);
        HistoryManager<HistoryEntry> historyManager = getHistory();
        if (historyManager != null) {
            historyManager.reset();
        }
        return false;
    }

    @Override
    public boolean onComplexMenu(View view) {
        new ComplexMenu(presenter, false).show(this, view);
        return false;
    }

    @Override
    public boolean onTimes() {
        // With the auto-remove setting on, a binary operator just before the cursor is dropped
        // first, so typing "3+" then × gives "3×" instead of "3+×".
        replacePrecedingOperator();
        expression.add(getCursorPosition(), OperatorFactory.timesOperator());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean onOpenParenthesis() {
        int cursor = getCursorPosition();
        int previousIndex = cursor - 1;
        // An opening bracket typed right after a fraction's closing token gets an explicit × in
        // front, and the cursor index shifts by one to stay after it.
        if (previousIndex >= 0 && expression.get(previousIndex).getType() == TokenType.B_FRACTION_CLOSE) {
            expression.add(cursor, OperatorFactory.timesOperator());
            cursor++;
        }
        // With auto-close, the opener, a hollow block and the closer are added as three linked
        // tokens. The cursor ends at cursor + 2, after the block and before ")".
        if (presenter.getDocumentHolder().isAutoCloseBracket()) {
            MathNode open = qualatra.brackets.TokenFactory.newParenOpen();
            BracketToken close = qualatra.brackets.TokenFactory.newParenClose();
            MathNode block = BlockTokens.hollowBlock();
            open.link(close);
            open.link(block);
            expression.add(cursor, open);
            expression.add(1 + cursor, block);
            cursor += 2;
            expression.add(cursor, close);
            view.setCursorIndex(cursor);
        } else {
            // Without auto-close, only the opener is added, and the cursor moves past it.
            BracketToken open = qualatra.brackets.TokenFactory.newParenOpen();
            expression.add(cursor, open);
            view.setCursorIndex(cursor + 1);
        }
        updateDisplay();
        return false;
    }

    @Override
    public boolean onTwoPartTemplate() {
        // Uses the same two-part builder as onFraction. The offset of 3 matches the one onFraction
        // uses when the numerator is empty.
        Cell template = ExpressionBuilder.buildConditional(null, null);
        int cursor = getCursorPosition();
        expression.insertAll(cursor, template);
        view.setCursorIndex(cursor + 3);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onListMenu(View view) {
        new ListFunctions(presenter).show(this, view);
        return false;
    }

    @Override
    public boolean onVariableT() {
        return storeOrInsertValue(Symbols.blankVariableT());
    }

    @Override
    public boolean onDigit2() {
        expression.add(getCursorPosition(), qualatra.token.TokenFactory.digit2());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean onPrime() {
        insertFunction(FunctionFactory.named("Prime"));
        return false;
    }

    @Override
    public boolean onDelete() {
        // Nothing to delete on an empty list. The key still returns false so the view does not
        // treat it as consumed.
        if (expression.isEmpty()) {
            return false;
        }
        int cursor = getCursorPosition();
        int previousIndex = cursor - 1;
        int index;
        // With the cursor at 0 there is no token before it, so index 0 is targeted.
        if (previousIndex < 0) {
            index = 0;
        } else {
            index = previousIndex;
        }
        MathNode target = expression.get(index);
        // If the token before the cursor is a placeholder block, the delete acts on the token
        // before that block, and the cursor is first pulled back over the block.
        if (target.getType() == TokenType.EMPTY_BLOCK && index > 0) {
            index--;
            target = expression.get(index);
            cursor = previousIndex;
        }
        int beforeIndex = index - 1;
        MathNode secondBefore = null;
        MathNode before;
        if (beforeIndex >= 0) {
            before = expression.get(beforeIndex);
        } else {
            before = null;
        }
        TokenType type = target.getType();
        TokenType termOpen = TokenType.B_TERM_OPEN;
        // A term opener that belongs to an integral is deleted through the integral opener. That
        // opener is either directly before the term opener, or two before it with another term
        // opener in between.
        if (type == termOpen) {
            if (before != null && before.getType() == TokenType.B_INT_OPEN) {
                target = before;
            } else {
                index -= 2;
                if (index >= 0) {
                    secondBefore = expression.get(index);
                }
                if (before != null && secondBefore != null && secondBefore.getType() == TokenType.B_INT_OPEN && before.getType() == termOpen) {
                    target = secondBefore;
                }
            }
        }
        if (!target.isCanDelete()) {
            // Not deletable: move the cursor left to the start of the word instead
            cursor--;
            // The loop walks left until either neighbour accepts the cursor at that gap, or until
            // position 0. For example, it can move from inside a multi-token word to its start
            // without removing anything.
            for (; cursor > 0; cursor--) {
                MathNode current = expression.get(cursor);
                MathNode previous = expression.get(cursor - 1);
                if (previous != null && previous.isCanPutCursorAfter() || current.isCanPutCursorBefore()) {
                    break;
                }
            }
            view.setCursorIndex(cursor);
            view.refresh();
            return false;
        }
        // Deletable tokens are removed through countTokenWidth. The cursor then moves back by the
        // number of tokens that call reports removed.
        int removed = countTokenWidth(target, cursor - 1);
        view.setCursorIndex(cursor - removed);
        updateDisplay();
        return false;
    }

    @Override
    public void insertMatrix(int rows, int columns) {
        // Inserts a rows × columns matrix template. The cursor goes five tokens past the insertion
        // point, at the template's first entry as FunctionFactory.matrixBuilder lays it out.
        Cell template = FunctionFactory.matrixBuilder(rows, columns);
        int cursor = getCursorPosition();
        expression.insertAll(cursor, template);
        view.setCursorIndex(cursor + 5);
        updateDisplay();
    }

    @Override
    public boolean onTermSeparator() {
        int cursor = getCursorPosition();
        // If a separator already sits right after the cursor, the key steps over it instead of
        // adding a second one.
        if (expression.size() > cursor && cursor >= 0 && expression.get(cursor) instanceof TokenFactory.TermSeparatorToken) {
            moveCursorForward();
            return false;
        }
        insertItem(TokenFactory.newTermSeparator());
        return false;
    }

    @Override
    public boolean onSolve() {
        return insertFunctionOfVariable(FunctionFactory.solve(), Symbols.blankVariableX());
    }

    @Override
    public boolean onEulerPower() {
        // Inserts e, ^, the superscript opener, a hollow block and the closer. The cursor lands
        // four tokens on, after the block and before the closer, so the exponent can be typed at
        // once.
        Constant euler = Constants.euler();
        Operator power = OperatorFactory.powerOperator();
        MathNode superscriptOpen = qualatra.brackets.TokenFactory.newSuperscriptOpen();
        BracketToken superscriptClose = qualatra.brackets.TokenFactory.newSuperscriptClose();
        superscriptOpen.link(superscriptClose, power);
        int cursor = getCursorPosition();
        expression.insertMany(cursor, euler, power, superscriptOpen, BlockTokens.hollowBlock(), superscriptClose);
        view.setCursorIndex(getCursorPosition() + 4);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onCatalogMenu(View view) {
        return false;
    }

    @Override
    public boolean onConstantsDialog() {
        // The dialog's result is inserted as its first token only, placed directly at the cursor
        // without insertItem's rules. The cursor then steps past it.
        presenter.openConstantDialog(new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult result) {
                BasicListener.this.expression.add(BasicListener.this.getCursorPosition(), result.toItems().get(0));
                BasicListener.this.view.setCursorIndex(BasicListener.this.getCursorPosition() + 1);
                BasicListener.this.updateDisplay();
            }

            @Override
            public void onError(Exception exception) {
                BasicListener.this.getPresenter().showError(exception);
            }
        }, null);
        return false;
    }

    @Override
    public boolean onDivisors() {
        insertFunction(FunctionFactory.named("Divisors"));
        return false;
    }

    public void clearDisplay() {
        // If the view reports that it attached its history views, that is the whole action.
        // Otherwise the input and output are emptied and editing is enabled again.
        if (view.attachHistoryViews()) {
            return;
        }
        setExpression(new Cell(), new Cell());
        view.onClear();
        view.setCursorEnable(true);
    }

    @Override
    public boolean onMod() {
        replacePrecedingOperator();
        insertItem(OperatorFactory.modOperator());
        return false;
    }

    @Override
    public boolean onGcd() {
        // The analytics callback is registered through FeatureGate.runOnce only while trace
        // logging is off. The function is inserted either way.
        if (!Logger.isTraceEnabled()) {
            FeatureGate.runOnce(presenter.getActivity(), () -> onGcdUnlocked());
        }
        return insertFunction(FunctionFactory.gcd());
    }

    @Override
    public boolean onNamedVariableU() {
        return storeOrInsertValue(Symbols.createBlankVariable("u"));
    }

    @Override
    public ExpressionResult getLastResult() {
        return lastResult;
    }

    @Override
    public boolean onStore() {
        // Arms the store: STORE mode is pushed to the keypad and memory is set, so the next
        // variable key in storeOrInsertValue takes the store path.
        buttonMode = ButtonMode.STORE;
        memory.set(true);
        presenter.getInputController().applyMode(buttonMode);
        updateButtonState();
        return false;
    }

    @Override
    public boolean onTableKey() {
        return false;
    }

    @Override
    public boolean onLcm() {
        if (!Logger.isTraceEnabled()) {
            FeatureGate.runOnce(presenter.getActivity(), () -> onLcmUnlocked());
        }
        return insertFunction(FunctionFactory.lcm());
    }

    // Starts a new expression with the previous answer
    public void insertAnswer() {
        // onAnswer inserts the answer token at the cleared position 0 and advances the cursor. The
        // final setCursorIndex(1) pins that position without another refresh.
        expression.clear();
        getView().setCursorIndex(0);
        onAnswer();
        view.setCursorIndex(1);
    }

    @Override
    public boolean onNamedVariableR() {
        return storeOrInsertValue(Symbols.createBlankVariable("r"));
    }

    @Override
    public boolean onSolveKey() {
        return false;
    }

    @Override
    public boolean onScientificConstants() {
        // Same flow as onConstantsDialog. The only difference is the named constants file handed
        // to the presenter's dialog.
        presenter.openConstantDialog(new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult result) {
                BasicListener.this.expression.add(BasicListener.this.getCursorPosition(), result.toItems().get(0));
                BasicListener.this.view.setCursorIndex(BasicListener.this.getCursorPosition() + 1);
                BasicListener.this.updateDisplay();
            }

            @Override
            public void onError(Exception exception) {
                BasicListener.this.getPresenter().showError(exception);
            }
        }, "cw_scientific_constants.json");
        return false;
    }

    @Override
    public final void resetDisplayState() {
        setDisplayState(ResultType.NORMAL);
    }

    /**
     * Advances the cursor by one from the clamped position and refreshes everything. Handlers that
     * add exactly one token at the cursor rely on this to land after it.
     */
    public void moveCursorForward() {
        view.setCursorIndex(getCursorPosition() + 1);
        updateDisplay();
    }

    @Override
    public boolean onDerivative() {
        // Inserts the derivative template with x as its third argument. The cursor goes four
        // tokens past the insertion point.
        Cell template = ExpressionBuilder.buildDefinedTripleArg(null, null, Cell.fromValue(Symbols.blankVariableX()), null);
        int cursor = getCursorPosition();
        expression.insertAll(cursor, template);
        view.setCursorIndex(cursor + 4);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onSin() {
        insertFunction(FunctionFactory.sin());
        return false;
    }

    @Override
    public boolean onMixedFraction() {
        // While a result is shown, the key converts it instead of editing the input. A
        // MixedFractionResult converts locally. Any other result is solved again in a background
        // task, and a failure shows the cannot-convert toast.
        if (isEvalResultState()) {
            ExpressionResult result = lastResult;
            if (result != null) {
                if (result instanceof MixedFractionResult) {
                    EvaluatedResult fraction = ((MixedFractionResult) result).toMixedFraction();
                    if (fraction != null) {
                        showResult(fraction);
                    } else {
                        view.postToast(R.string.message_can_not_convert_to_mixed_fraction);
                    }
                } else {
                    presenter.runTaskWithCalc(expression, (cell, config) -> evaluateWith(result, cell, config), TaskRunner.wrap(() -> copyForConversion(), new CalcCommand.ResultHandler() {
                        @Override
                        public void onSuccess(ExpressionResult converted) {
                            BasicListener.this.getView().hideProgress();
                            BasicListener.this.showResult(converted);
                        }

                        @Override
                        public void onError(Exception exception) {
                            BasicListener.this.getView().hideProgress();
                            BasicListener.this.showCannotConvert();
                        }
                    }));
                }
                // Returns true after a conversion is started, even if the local conversion failed
                // and only a toast was posted.
                return true;
            }
        }
        // In editing mode, the operand ending at the cursor is cut out and wrapped as the first
        // argument of a three-part template. An empty operand is replaced by a hollow block.
        int cursor = getCursorPosition();
        int start = ExpressionScanner.findOperandStart(expression, cursor);
        Cell operand = expression.removeRange(start, cursor);
        Cell template = ExpressionBuilder.buildTripleArgFunction(operand.isEmpty() ? BlockTokens.hollowBlock().toCell() : operand, null, null);
        expression.insertAll(start, template);
        // Cursor arithmetic: with "12" cut from position 0, the cursor ends at 0 + 3 + 2 + 4 = 9.
        // With nothing cut, it ends at start + 4.
        if (!operand.isEmpty()) {
            start += 3;
            start += operand.size();
        }
        start += 4;
        view.setCursorIndex(start);
        updateDisplay();
        return false;
    }

    @Override
    public boolean insertVector(int size) {
        // Inserts a vector template of the given size. The cursor goes four tokens past the
        // insertion point.
        Cell template = FunctionFactory.vectorBuilder(size);
        int cursor = getCursorPosition();
        expression.insertAll(cursor, template);
        view.setCursorIndex(cursor + 4);
        updateDisplay();
        return false;
    }

    public final boolean moveToNextEmptyBlock() {
        // The search starts one past the cursor, so a block directly at the cursor is skipped. If
        // none is found, nothing moves and the method returns false.
        for (int index = getCursorPosition() + 1; index >= 0 && index < expression.size(); index++) {
            if (expression.get(index).getType() == TokenType.EMPTY_BLOCK) {
                view.setCursorIndex(index);
                updateDisplay();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onMetricConversion() {
        // Only the first token of the dialog's result is used, and it goes through insertItem, so
        // its merge and answer-insertion rules apply. An empty result inserts nothing.
        presenter.openFormulaDialog(new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult result) {
                if (!result.toItems().isEmpty()) {
                    MathNode item = result.toItems().peekFront();
                    BasicListener.this.insertItem(item);
                }
            }

            @Override
            public void onError(Exception exception) {
                BasicListener.this.getPresenter().showError(exception);
            }
        }, "cw_metric_conversion.json");
        return false;
    }

    @Override
    public boolean onLimitMenu(View view) {
        showMenu(new LimitMenu(getPresenter()), view);
        return false;
    }

    @Override
    public boolean onQuotient() {
        replacePrecedingOperator();
        insertItem(OperatorFactory.quotientOperator());
        return false;
    }

    @Override
    public ButtonMode getButtonMode() {
        return buttonMode;
    }

    // Removes a binary operator right before the cursor so the new one replaces it
    public void replacePrecedingOperator() {
        // Runs only when the document's auto-remove-operator setting is on. Prefix and postfix
        // operators before the cursor are kept; only binary ones are replaced.
        if (presenter.getDocumentHolder().isAutoRemoveOp()) {
            int cursor = getCursorPosition();
            int previousIndex = cursor - 1;
            if (previousIndex >= 0 && previousIndex < expression.size()) {
                MathNode previous = expression.get(previousIndex);
                if (ExpressionUtils.isOperator(previous) && !ExpressionUtils.isPrefixOperator(previous) && !ExpressionUtils.isPostfixOperator(previous)) {
                    // The token is removed through countTokenWidth. The view cursor then moves
                    // back by the count it returns, so the next insert lands where the removed
                    // operator was.
                    int removed = countTokenWidth(previous, cursor);
                    view.setCursorIndex(view.getCursorIndex() - removed);
                }
            }
        }
    }

    @Override
    public boolean onPermutation() {
        replacePrecedingOperator();
        return insertItem(OperatorFactory.permutationOperator());
    }

    @Override
    public boolean onOpenSettings() {
        presenter.openSettings();
        return false;
    }

    @Override
    public boolean onCalcKey() {
        return false;
    }

    @Override
    public boolean onListFunction() {
        // Builds function, list opener, hollow block and list closer, each linked as shown. The
        // four tokens go in consecutively, and the cursor ends after the block and before the
        // closer.
        MathNode function = FunctionFactory.list();
        MathNode open = qualatra.brackets.TokenFactory.newListOpen();
        BracketToken close = qualatra.brackets.TokenFactory.newListClose();
        MathNode block = BlockTokens.hollowBlock();
        function.link(open);
        open.link(function, block, close);
        int cursor = getCursorPosition();
        expression.add(cursor, function);
        expression.add(1 + cursor, open);
        expression.add(2 + cursor, block);
        expression.add(cursor + 3, close);
        view.setCursorIndex(getCursorPosition() + 3);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onVariableP() {
        return storeOrInsertValue(Symbols.blankVariableP());
    }

    @Override
    public boolean onRecallMemory() {
        // Copies the value stored in the W variable into the input at the cursor, then places the
        // cursor after all inserted tokens. An empty value inserts nothing.
        Cell value = ExpressionUtils.copy(Symbols.blankVariableW().getValue());
        int cursor = getCursorPosition();
        expression.insertAll(cursor, value);
        view.setCursorIndex(cursor + value.size());
        updateDisplay();
        return false;
    }

    @Override
    public boolean onTan() {
        insertFunction(FunctionFactory.tan());
        return false;
    }

    @Override
    public boolean onMinimum() {
        return insertFunctionOfVariable(FunctionFactory.named("FindMinimum"), Symbols.blankVariableX());
    }

    public void resetButtonMode() {
        // The keypad is told about the mode change only when the mode actually changes. Both the
        // recall and memory flags are always cleared.
        ButtonMode currentMode = this.buttonMode;
        ButtonMode normal = ButtonMode.NORMAL;
        if (currentMode != normal) {
            this.buttonMode = normal;
            presenter.getInputController().applyMode(this.buttonMode);
        }
        recall.set(false);
        memory.set(false);
    }

    @Override
    public boolean insertPiecewise(int count) {
        // Each piece gets two empty cells, so count 3 gives six cells for buildListMatrix. A count
        // of 0 passes an empty list.
        ArrayList<Cell> cells = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            cells.add(Cell.fromValue(BlockTokens.hollowBlock()));
            cells.add(Cell.fromValue(BlockTokens.hollowBlock()));
        }
        Cell template = ExpressionBuilder.buildListMatrix(FunctionFactory.piecewiseOfSize(count), cells);
        int cursor = getCursorPosition();
        expression.insertAll(cursor, template);
        view.setCursorIndex(cursor + 4);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onOpenList() {
        // With auto-close, the list opener, a hollow block and the closer are inserted, and the
        // cursor sits after the block. Without it, only the opener goes in through insertItem.
        int cursor = getCursorPosition();
        if (presenter.getDocumentHolder().isAutoCloseBracket()) {
            MathNode open = qualatra.brackets.TokenFactory.newListOpen();
            BracketToken close = qualatra.brackets.TokenFactory.newListClose();
            MathNode block = BlockTokens.hollowBlock();
            open.link(close);
            open.link(block);
            expression.insertMany(cursor, open, block, close);
            view.setCursorIndex(cursor + 2);
        } else {
            insertItem(qualatra.brackets.TokenFactory.newListOpen());
        }
        return false;
    }

    @Override
    public boolean onCos() {
        insertFunction(FunctionFactory.cos());
        return false;
    }

    @Override
    public void saveState(Bundle bundle) {
        // Writes the flags and both mode names under fixed keys, and restoreState reads them back
        // under the same keys.
        bundle.putBoolean("recall", recall.get());
        bundle.putBoolean("memory", memory.get());
        bundle.putBoolean("lockAlpha", lockAlpha.get());
        bundle.putString("button_mode", buttonMode.name());
        bundle.putString("display_state", displayState.name());
        BundleSerializer serializer = new BundleSerializer(presenter.getActivity());
        // A failure while serializing lastResult as JSON is logged. The display info and the
        // expression are still saved.
        try {
            serializer.saveJson(bundle, "last_result", lastResult);
        } catch (Exception exception) {
            Logger.errorThrowable("BasicListener", exception);
            Logger.traceThrowable(exception);
        }
        serializer.saveSerializable(bundle, "display_info", displayInfo);
        serializer.saveSerializable(bundle, "expression", expression);
    }

    public void storeResultInVariables(ExpressionResult result) {
        // Polar-to-rectangular and rectangular-to-polar results write their two components into x
        // and y and say so. Vector and matrix results are kept through their own stores.
        if (result instanceof PolToRecFuncResult) {
            PolToRecFuncResult polToRec = (PolToRecFuncResult) result;
            Symbols.blankVariableX().setValueCopy(polToRec.getX().toItems());
            Symbols.blankVariableY().setValueCopy(polToRec.getY().toItems());
            getPresenter().showMessage(getPresenter().getStringRes(R.string.message_updated_value_of_variables_2)
                    + "x, y");
        } else if (result instanceof RectToPolarResult) {
            RectToPolarResult rectToPolar = (RectToPolarResult) result;
            Symbols.blankVariableX().setValueCopy(rectToPolar.getRadiusResult().toItems());
            Symbols.blankVariableY().setValueCopy(rectToPolar.getAngleResult().toItems());
            getPresenter().showMessage(getPresenter().getStringRes(R.string.message_updated_value_of_variables_2)
                    + "x, y");
        } else if (result instanceof VectorResult) {
            VectorTokenFactory.setAnswer(((VectorResult) result).getVector());
        } else if (result instanceof MatrixResult) {
            MatrixUtils.storeMatrix(((MatrixResult) result).getMatrix().getValue());
        }
        // Every result, of any type, is then passed to Symbols.shiftValue with its items and the
        // document settings.
        Symbols.shiftValue(result.toItems(), result, presenter.getDocumentHolder());
    }

    @Override
    public boolean onToggleFormat(View view) {
        // Flips symbolic output in the document settings and relabels the keys. If the last result
        // is a TexResult, the presenter also shows it in its rendering dialog.
        presenter.getDocumentHolder().setSymbolic(!presenter.getDocumentHolder().isSymbolicOutput());
        updateButtonState();
        ExpressionResult result = lastResult;
        if (result instanceof TexResult) {
            presenter.showMathJaxDialog((TexResult) result);
        }
        return false;
    }

    @Override
    public boolean onUp() {
        // While editing a non-empty input the arrows move the cursor between boxes. On an empty
        // input or a shown result they browse history: up uses previous(), down uses next().
        if (!isEvalResultState() && !expression.isEmpty()) {
            // Back into the previous box, as a swipe up does (ScrollGestureLayout).
            view.onCursorUp();
        } else {
            HistoryManager<HistoryEntry> historyManager = getHistory();
            if (historyManager == null) {
                updateButtonState();
                return true;
            }
            // previous() returning null leaves the display as it is; only the key labels refresh.
            HistoryEntry entry = historyManager.previous();
            if (entry != null) {
                Cell input = entry.getInput();
                setExpression(input, entry.getOutput());
                view.setCursorIndex(input.size());
                view.setCursorEnable(false);
                // loadExpression copies the entry's input into expression and leaves any key mode.
                // The cursor is parked at the end and disabled until onLeft or onRight resumes
                // editing.
                loadExpression(input);
                setDisplayState(ResultType.EVAL_RESULT);
            }
        }
        updateButtonState();
        return true;
    }

    @Override
    public boolean onAlpha() {
        // Toggles between ALPHA and NORMAL; from SHIFT or STORE it goes straight to ALPHA. The
        // keypad and the key labels are updated either way.
        ButtonMode currentMode = this.buttonMode;
        ButtonMode alpha = ButtonMode.ALPHA;
        if (currentMode == alpha) {
            this.buttonMode = ButtonMode.NORMAL;
        } else {
            this.buttonMode = alpha;
        }
        presenter.getInputController().applyMode(this.buttonMode);
        updateButtonState();
        return false;
    }

    public void setView(D view) {
        this.view = view;
    }

    @Override
    public boolean onVariableW() {
        return storeOrInsertValue(Symbols.blankVariableW());
    }

    @Override
    public boolean onVariableTemplate() {
        // Inserts the binary template with x as its third argument. The cursor goes four tokens
        // past the insertion point.
        Cell template = ExpressionBuilder.buildBinaryArgs(null, null, Cell.fromValue(Symbols.blankVariableX()));
        int cursor = getCursorPosition();
        expression.insertAll(cursor, template);
        view.setCursorIndex(cursor + 4);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onRandom() {
        insertItem(FunctionFactory.ranReal());
        return false;
    }

    @Override
    public void onCalculatorView(CalculatorView calculatorView) {
    }

    public void setLastResult(ExpressionResult result) {
        lastResult = result;
    }

    @Override
    public boolean onMinus() {
        // Unlike times and divide, minus does not replace an operator before it, so "3×" followed
        // by minus keeps both tokens.
        expression.add(getCursorPosition(), OperatorFactory.subtractOperator());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean onVariableX() {
        return storeOrInsertValue(Symbols.blankVariableX());
    }

    @Override
    public boolean onLn() {
        return insertFunction(FunctionFactory.ln());
    }

    @Override
    public final void setDisplayState(ResultType displayState) {
        this.displayState = displayState;
    }

    public void showCannotConvert() {
        view.postToast(R.string.message_can_not_convert_to_other_format);
    }

    @Override
    public boolean onPowTen() {
        insertItem(TokenFactory.newPowTen());
        return false;
    }

    @Override
    public boolean onPol() {
        // The two arguments are inserted as blocks labelled "x" and "y" through
        // insertFunctionWithArguments.
        return insertFunctionWithArguments(FunctionFactory.pol(), Arrays.asList(new String[]{"x", "y"}));
    }

    @Override
    public boolean onCloseParenthesis() {
        // If the token at the cursor is already a closing parenthesis, the key steps over it
        // instead of adding another.
        if (expression.isNotEmpty() && getCursorPosition() < expression.size() && expression.get(getCursorPosition()).getType() == TokenType.B_PARENTHESES_CLOSE) {
            moveCursorForward();
            return false;
        }
        expression.add(getCursorPosition(), qualatra.brackets.TokenFactory.newParenClose());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean showMenu(MenuBuilder menu, View view) {
        // The view is disabled for a short time before the menu opens. The menu receives this
        // listener and the anchor view.
        UiHelper.disableBriefly(view);
        menu.show(this, view);
        return false;
    }

    @Override
    public boolean insertItem(MathNode item) {
        TokenType type = item.getType();
        TokenType equal = TokenType.OPERATOR_EQUAL;
        // Typing "=" right after "<" or ">" turns that token into the combined comparison in
        // place. Typing it after another "=" replaces that token with equalOperator. The cursor
        // does not move in these cases.
        if (type == equal) {
            // "<=", ">=" and "==" are merged from two keystrokes
            int previousIndex = getCursorPosition() - 1;
            if (previousIndex >= 0) {
                MathNode previous = expression.get(previousIndex);
                if (previous.getType() == TokenType.OPERATOR_LESS) {
                    expression.set(previousIndex, qualatra.operator2.Constants.lessEqualOperator());
                    updateDisplay();
                    return false;
                }
                if (previous.getType() == TokenType.OPERATOR_GREATER) {
                    expression.set(previousIndex, qualatra.operator2.Constants.greaterEqualOperator());
                    updateDisplay();
                    return false;
                }
                if (previous.getType() == equal) {
                    expression.set(previousIndex, qualatra.operator2.Constants.equalOperator());
                    updateDisplay();
                    return false;
                }
            }
        }
        // Answer insertion: a MarkerToken into an empty input always starts with the previous
        // answer. A postfix operator into an empty input does too. A non-prefix operator does so
        // only while no result is shown. So typing "+" first gives "Ans+".
        boolean isMarker = item instanceof MarkerToken;
        if (isMarker && !isEvalResultState() && expression.isEmpty()) {
            insertAnswer();
        } else if (ExpressionUtils.isOperator(item) && !ExpressionUtils.isPrefixOperator(item) && !isEvalResultState() && expression.isEmpty()) {
            insertAnswer();
        } else if (isMarker && expression.isEmpty()) {
            insertAnswer();
        } else if (!ExpressionUtils.isPrefixOperator(item) && ExpressionUtils.isPostfixOperator(item) && expression.isEmpty()) {
            insertAnswer();
        }
        // The item goes at the cursor, after any answer token, and moveCursorForward refreshes the
        // display.
        expression.add(getCursorPosition(), item);
        moveCursorForward();
        return false;
    }

    public void showUnsupportedFunction() {
        view.postToast(R.string.message_unsupported_function);
    }

    @Override
    public boolean onClearMemory() {
        // Resets the memory variable W to a single number token 0, then refreshes the key labels.
        Expression memoryVariable = Symbols.blankVariableW();
        MathNode[] items = {new NumberToken(0)};
        memoryVariable.setValue(new Cell(items));
        updateButtonState();
        return false;
    }

    @Override
    public boolean onVariableV() {
        return storeOrInsertValue(Symbols.blankVariableV());
    }

    @Override
    public boolean onMaximum() {
        return insertFunctionOfVariable(FunctionFactory.named("FindMaximum"), Symbols.blankVariableX());
    }

    public void updateDisplay() {
        // Normalization runs first so the view draws the normalized list with the adjusted cursor.
        // The key labels refresh last, from the final state.
        normalizeExpression();
        ExpressionValidator.resetFlags(expression);
        view.refresh();
        view.setExpression(expression);
        updateButtonState();
    }

    @Override
    public boolean onEngKey() {
        return false;
    }

    @Override
    public boolean onCombination() {
        replacePrecedingOperator();
        return insertItem(OperatorFactory.combinationOperator());
    }

    @Override
    public boolean onIntegralMenu(View view) {
        showMenu(new IntegralMenu(presenter), view);
        return false;
    }

    @Override
    public boolean onToggleSign() {
        // Scans left over the digit run that ends at the cursor. numberStart is the first digit,
        // or the cursor itself when no digit precedes it.
        int index;
        for (index = getCursorPosition() - 1; index >= 0 && expression.get(index) instanceof DigitToken; index--) {
        }
        int numberStart = index + 1;
        if (numberStart >= 0) {
            if (numberStart > 0) {
                // A minus directly before the number becomes a plus. Otherwise a minus is inserted
                // before the number: "5-12" becomes "5+12", "12" becomes "-12" with the cursor one
                // further, and "5+12" becomes "5+-12".
                if (expression.get(index).getType() == TokenType.OPERATOR_SUBTRACT) {
                    expression.remove(index);
                    expression.add(index, OperatorFactory.plusOperator());
                } else {
                    expression.add(numberStart, OperatorFactory.subtractOperator());
                    view.setCursorIndex(getCursorPosition() + 1);
                }
            } else {
                expression.add(numberStart, OperatorFactory.subtractOperator());
                view.setCursorIndex(getCursorPosition() + 1);
            }
        }
        updateDisplay();
        return false;
    }

    @Override
    public boolean insertFunction(NamedFunction function) {
        MathNode open = qualatra.brackets.TokenFactory.newParenOpen();
        BracketToken close = qualatra.brackets.TokenFactory.newParenClose();
        open.link(function);
        boolean autoClose = presenter.getDocumentHolder().isAutoCloseBracket();
        int cursor = getCursorPosition();
        if (autoClose) {
            open.link(close);
            expression.insertMany(cursor, function, open, close);
            view.setCursorIndex(cursor + 2);
        } else {
            expression.insertMany(cursor, function, open);
            view.setCursorIndex(cursor + 2);
        }
        updateDisplay();
        return false;
    }

    @Override
    public synchronized boolean insertItems(MathNode... items) {
        // A leading MarkerToken while a result is shown first replaces the input with the answer
        // token.
        if (items.length >= 1 && items[0] instanceof MarkerToken && isEvalResultState()) {
            insertAnswer();
        }
        // The insert position is clamped into 0..size, and the cursor ends right after the last
        // inserted item.
        int position = Math.max(0, Math.min(getCursorPosition(), expression.size()));
        expression.insertMany(position, items);
        view.setCursorIndex(position + items.length);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onDefaultVariable() {
        insertItem(Symbols.createDefaultZeroVariable());
        return false;
    }

    @Override
    public boolean onRecall() {
        // Each press flips recall. STORE mode is shown while it is armed, and NORMAL once it is
        // disarmed.
        recall.set(!recall.get());
        if (recall.get()) {
            buttonMode = ButtonMode.STORE;
        } else {
            buttonMode = ButtonMode.NORMAL;
        }
        presenter.getInputController().applyMode(buttonMode);
        updateButtonState();
        return true;
    }

    @Override
    public boolean onNamedVariableV() {
        return storeOrInsertValue(Symbols.createBlankVariable("v"));
    }

    @Override
    public boolean onDistributionMenu(View view) {
        return false;
    }

    @Override
    public boolean onProduct() {
        Cell template = ExpressionBuilder.buildQuaternaryFunction(FunctionFactory.dProduct(), null, Cell.fromValue(Symbols.blankVariableX()), null, null);
        int cursor = getCursorPosition();
        expression.insertAll(cursor, template);
        view.setCursorIndex(cursor + 4);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onZero() {
        return insertFunctionOfVariable(FunctionFactory.named("FindRoot"), Symbols.blankVariableX());
    }

    @Override
    public boolean isEvalResultState() {
        // EVAL_RESULT is set by the history keys and the store path. resetDisplayState, onLeft and
        // onRight set NORMAL.
        return displayState == ResultType.EVAL_RESULT;
    }

    @Override
    public boolean onIntegrateKey() {
        return false;
    }

    @Override
    public boolean onDerivativeAt() {
        return insertFunctionOfVariable(FunctionFactory.derivative(), Symbols.blankVariableX());
    }

    @Override
    public boolean onAsin() {
        insertFunction(FunctionFactory.arcSin());
        return false;
    }

    @Override
    public boolean onDivide() {
        replacePrecedingOperator();
        expression.add(getCursorPosition(), OperatorFactory.divideOperator());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean onInverse() {
        // Appends the exponent "-1" through insertAndRefresh, which adds an empty base when
        // nothing before the cursor can serve as one.
        Cell exponent = new Cell();
        exponent.add(OperatorFactory.subtractOperator());
        exponent.add(qualatra.token.TokenFactory.digit1());
        insertAndRefresh(exponent);
        return false;
    }

    @Override
    public boolean onAnswer() {
        // Inserts the token from Symbols.createZeroValue, the same answer token insertAnswer and
        // onFactorial use.
        expression.add(getCursorPosition(), Symbols.createZeroValue());
        moveCursorForward();
        return false;
    }

    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    public boolean onEvaluateAt() {
        // Builds a ReplaceAll call with x as its second argument. The cursor goes four tokens past
        // the insertion point.
        Cell template = ExpressionBuilder.buildBinaryFunction(FunctionFactory.named("ReplaceAll"), null, Cell.fromValue(Symbols.blankVariableX()));
        int cursor = getCursorPosition();
        expression.insertAll(cursor, template);
        view.setCursorIndex(cursor + 4);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onTimesTenPower() {
        // Builds ×, 1, 0 and the wrapped power, and inserts them through insertItems. The cursor
        // is then set two tokens before the end of the inserted run, relative to the position read
        // before the insert and without another refresh.
        int cursor = getCursorPosition();
        Cell items = new Cell();
        items.add(OperatorFactory.timesOperator());
        items.add(qualatra.token.TokenFactory.digit1());
        items.add(qualatra.token.TokenFactory.digit0());
        items.addAll(ExpressionBuilder.buildOptionalWrapped(OperatorFactory.powerOperator(), null));
        insertItems(items.toArray(new MathNode[0]));
        getView().setCursorIndex(cursor + items.size() - 2);
        return false;
    }

    @Override
    public boolean onPlus() {
        // Like minus, plus does not call replacePrecedingOperator.
        expression.add(getCursorPosition(), OperatorFactory.plusOperator());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean onDigit1() {
        expression.add(getCursorPosition(), qualatra.token.TokenFactory.digit1());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean onAlphaLock() {
        // Flips the lock flag, then toggles alpha mode through onAlpha, so a lock press also
        // enters or leaves ALPHA.
        lockAlpha.set(!lockAlpha.get());
        onAlpha();
        return false;
    }

    @Override
    public boolean onPi() {
        return insertItem(Constants.pi());
    }

    @Override
    public boolean onMiscMenu(View view) {
        UiHelper.disableBriefly(view);
        new MiscMenu(presenter, false).show(this, view);
        return true;
    }

    @Override
    public void clearLastResult() {
        lastResult = null;
    }

    @Override
    public boolean onDigit9() {
        // Unlike digits 0 to 8, 9 goes through insertItem and its rules.
        insertItem(qualatra.token.TokenFactory.digit9());
        return false;
    }

    @Override
    public boolean onPolarOutput() {
        insertItem(TokenFactory.newPolarOutput());
        return false;
    }

    @Override
    public boolean onVariableY() {
        return storeOrInsertValue(Symbols.blankVariableY());
    }

    @Override
    public boolean onRandomKey() {
        return false;
    }

    @Override
    public boolean onAbs() {
        return insertFunction(FunctionFactory.abs());
    }

    @Override
    public boolean onFloor() {
        insertFunction(FunctionFactory.floor());
        return false;
    }

    @Override
    public boolean onNamedVariableS() {
        return storeOrInsertValue(Symbols.createBlankVariable("s"));
    }

    @Override
    public boolean onInt() {
        // Same gating as onGcd. IntegerPart is inserted with an opening bracket after it.
        if (!Logger.isTraceEnabled()) {
            FeatureGate.runOnce(presenter.getActivity(), () -> onIntUnlocked());
        }
        return insertFunction(FunctionFactory.named("IntegerPart"));
    }

    @Override
    public boolean onShift() {
        // Toggles between SHIFT and NORMAL; from any other mode it goes to SHIFT. The keypad and
        // the labels are updated.
        ButtonMode currentMode = this.buttonMode;
        ButtonMode shift = ButtonMode.SHIFT;
        if (currentMode == shift) {
            this.buttonMode = ButtonMode.NORMAL;
        } else {
            this.buttonMode = shift;
        }
        presenter.getInputController().applyMode(this.buttonMode);
        updateButtonState();
        return false;
    }

    @Override
    public boolean onCeil() {
        insertFunction(FunctionFactory.ceiling());
        return false;
    }

    @Override
    public boolean onEqualTo() {
        insertItem(qualatra.operator2.Constants.equalOperator());
        return false;
    }

    @Override
    public boolean onNamedVariableZ() {
        return storeOrInsertValue(Symbols.createBlankVariable("z"));
    }

    @Override
    public boolean onNumericIntegral() {
        return insertFunctionOfVariable(FunctionFactory.nIntegrate(), Symbols.blankVariableX());
    }

    @Override
    public void attach(BaseView.CalcViewCallbacks presenter) {
        this.presenter = (P) presenter;
        view = (D) presenter.getController();
    }

    @Override
    public boolean onCursorHome() {
        if (!isEvalResultState()) {
            view.setCursorIndex(0);
            updateDisplay();
        }
        updateButtonState();
        return false;
    }

    @Override
    public boolean onIntg() {
        if (!Logger.isTraceEnabled()) {
            FeatureGate.runOnce(presenter.getActivity(), () -> onIntgUnlocked());
        }
        return insertFunction(FunctionFactory.integrate());
    }

    @Override
    public void saveSettings(SharedPreferences.Editor editor) {
    }

    @Override
    public boolean onVectorMenu(View view) {
        // In this keypad the vector menu only posts a toast saying vectors need vector mode.
        presenter.getController().postToast(R.string.message_only_support_in_vector_mode);
        return false;
    }

    @Override
    public boolean onRound() {
        return insertFunction(FunctionFactory.round());
    }

    @Override
    public boolean onThreePartTemplate() {
        // Inserts the three-part template with all slots empty. The cursor goes four tokens past
        // the insertion point.
        Cell template = ExpressionBuilder.buildTripleArgFunction(null, null, null);
        int cursor = getCursorPosition();
        expression.insertAll(cursor, template);
        view.setCursorIndex(cursor + 4);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onIntegral() {
        Cell template = ExpressionBuilder.buildQuaternaryFunction(FunctionFactory.dIntegrate(), null, Cell.fromValue(Symbols.blankVariableX()), null, null);
        int cursor = getCursorPosition();
        expression.insertAll(cursor, template);
        view.setCursorIndex(cursor + 4);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onRandomInteger() {
        // The arguments are inserted as blocks labelled "min" and "max".
        insertFunctionWithArguments(FunctionFactory.randomInt(), Arrays.asList(new String[]{"min", "max"}));
        return false;
    }

    @Override
    public boolean onVariableQ() {
        return storeOrInsertValue(Symbols.blankVariableQ());
    }

    @Override
    public boolean onSign() {
        return insertFunction(FunctionFactory.named("Sign"));
    }

    @Override
    public boolean onVariableB() {
        return storeOrInsertValue(Symbols.blankVariableB());
    }

    @Override
    public boolean onPower() {
        // If there is no operand after the cursor, a hollow block becomes the exponent. Otherwise
        // the operand that follows the cursor is enclosed as the exponent.
        Operator power = OperatorFactory.powerOperator();
        MathNode superscriptOpen = qualatra.brackets.TokenFactory.newSuperscriptOpen();
        BracketToken superscriptClose = qualatra.brackets.TokenFactory.newSuperscriptClose();
        superscriptOpen.link(superscriptClose, power);
        int cursor = getCursorPosition();
        int operandEnd = ExpressionScanner.findOperandEnd(expression, cursor);
        if (operandEnd == cursor) {
            MathNode block = BlockTokens.hollowBlock();
            superscriptOpen.link(block);
            expression.insertMany(cursor, power, superscriptOpen, block, superscriptClose);
        } else {
            // Wrap the operand after the cursor into the exponent
            expression.add(operandEnd, superscriptClose);
            expression.insertMany(cursor, power, superscriptOpen);
        }
        // cursor + 2 is just inside the superscript, in front of the block or the enclosed
        // operand.
        getView().setCursorIndex(cursor + 2);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onCursorEnd() {
        if (!isEvalResultState()) {
            view.setCursorIndex(expression.size());
            updateDisplay();
        }
        updateButtonState();
        return false;
    }

    @Override
    public boolean onAcos() {
        insertFunction(FunctionFactory.arcCos());
        return false;
    }

    @Override
    public boolean onUnsupportedFunction() {
        showUnsupportedFunction();
        return false;
    }

    @Override
    public boolean insertFunctionWithArguments(NamedFunction function, List<String> argumentNames) {
        // Builds function, "(", one labelled block per name with separators between them, and ")".
        // For ["x", "y"] that is six tokens, and the cursor lands at cursor + 2, on the first
        // argument.
        MathNode open = qualatra.brackets.TokenFactory.newParenOpen();
        BracketToken close = qualatra.brackets.TokenFactory.newParenClose();
        open.link(function);
        ArrayList<MathNode> items = new ArrayList<>();
        items.add(function);
        items.add(open);
        for (int i = 0; i < argumentNames.size(); i++) {
            items.add(BlockTokens.blockWithText(argumentNames.get(i)));
            if (i != argumentNames.size() - 1) {
                items.add(TokenFactory.newTermSeparator());
            }
        }
        items.add(close);
        int cursor = getCursorPosition();
        expression.addAll(cursor, items);
        view.setCursorIndex(cursor + 2);
        updateDisplay();
        return false;
    }

    @Override
    public void saveDisplayInfo() {
        // Captures mode, key style, a copy of the input, the cursor, the result and the three
        // flags. memory, recall and lockAlpha are stored as the gesture, zoom and keyboard-visible
        // fields.
        displayInfo = new DisplayInfo();
        displayInfo.setMode(displayState);
        displayInfo.setStyle(buttonMode);
        displayInfo.setExpression(expression.copy());
        displayInfo.setCursorIndex(getCursorPosition());
        if (view.getEditor() != null) {
            displayInfo.setCursorEnable(view.getEditor().isCursorEnabled());
        }
        displayInfo.setLastResult(lastResult);
        displayInfo.setGestureEnabled(memory.get());
        displayInfo.setZoomEnabled(recall.get());
        displayInfo.setKeyboardVisible(lockAlpha.get());
    }

    @Override
    public boolean onLeft() {
        if (isEvalResultState()) {
            setExpression(expression, new Cell());
            view.setCursorIndex(0);
            view.setCursorEnable(true);
            view.refresh();
            setDisplayState(ResultType.NORMAL);
        } else {
            // Steps left, as a swipe to the left does (ScrollGestureLayout).
            view.onCursorLeft();
        }
        updateButtonState();
        return true;
    }

    @Override
    public boolean onNamedVariableW() {
        return storeOrInsertValue(Symbols.createBlankVariable("w"));
    }

    @Override
    public boolean onStatMenu(View view) {
        presenter.getController().postToast(R.string.message_only_support_in_stat_mode);
        return false;
    }

    @Override
    public boolean onDigit7() {
        expression.add(getCursorPosition(), qualatra.token.TokenFactory.digit7());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean onSetupKey() {
        return false;
    }

    @Override
    public boolean onFraction() {
        int cursor = getCursorPosition();
        int start = ExpressionScanner.findOperandStart(expression, cursor);
        int end = ExpressionScanner.findOperandEnd(expression, cursor);
        Cell denominator = expression.removeRange(cursor, end);
        Cell numerator = expression.removeRange(start, cursor);
        Cell template = ExpressionBuilder.buildConditional(numerator, denominator);
        expression.insertAll(start, template);
        // Cursor placement: with no numerator it goes to start + 3. With "12" cut from 0 and no
        // denominator it goes to 0 + 2 + 6 = 8. With both parts present it goes to start +
        // numerator size + 5.
        if (numerator.isEmpty()) {
            start += 3;
        } else if (denominator.isEmpty()) {
            start = start + numerator.size() + 6;
        } else {
            start = start + numerator.size() + 5;
        }
        getView().setCursorIndex(start);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onDown() {
        // Mirror of onUp using next(). A null entry changes nothing but the key labels.
        if (!isEvalResultState() && !expression.isEmpty()) {
            // Into the next box, as a swipe down does (ScrollGestureLayout).
            view.onCursorDown();
        } else {
            HistoryManager<HistoryEntry> historyManager = getHistory();
            if (historyManager == null) {
                updateButtonState();
                return true;
            }
            HistoryEntry entry = historyManager.next();
            if (entry != null) {
                Cell input = entry.getInput();
                setExpression(input, entry.getOutput());
                view.setCursorIndex(input.size());
                view.setCursorEnable(false);
                loadExpression(input);
                setDisplayState(ResultType.EVAL_RESULT);
            }
        }
        updateButtonState();
        return true;
    }

    public boolean insertFunctionOfVariable(NamedFunction function, Expression variable) {
        // Shared by solve, root, extremum, derivative-at and numeric-integral keys. The variable
        // fills the second argument, and the cursor goes four tokens past the insertion point.
        Cell template = ExpressionBuilder.buildQuaternaryFunction(function, null, Cell.fromValue(variable), null, null);
        int cursor = getCursorPosition();
        expression.insertAll(cursor, template);
        view.setCursorIndex(cursor + 4);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onSquare() {
        // Appends the exponent "2" through insertAndRefresh, adding an empty base when needed. The
        // cursor ends after the closing bracket.
        Cell exponent = new Cell();
        exponent.add(qualatra.token.TokenFactory.digit2());
        insertAndRefresh(exponent);
        return false;
    }

    @Override
    public boolean handleViewAction(View view, ViewAction<Boolean, ActivityCallbacks> action) throws Exception {
        // Runs the action as a click on that view would.
        Boolean handled = action.perform(this, view);
        // A null answer from the action counts as not handled.
        return handled != null && handled;
    }

    @Override
    public boolean onOptionKey() {
        return false;
    }

    @Override
    public void restoreDisplayInfo() {
        if (this.displayInfo == null) {
            return;
        }
        presenter.getInputController().applyMode(this.displayInfo.getStyle());
        loadExpression(this.displayInfo.getExpression());
        view.setExpression(expression);
        view.setCursorIndex(this.displayInfo.getCursorIndex());
        DisplayInfo info = this.displayInfo;
        info.setCursorEnable(info.isCursorEnable());
        setDisplayState(this.displayInfo.getMode());
        setLastResult(this.displayInfo.getLastResult());
        memory.set(this.displayInfo.isGestureEnabled());
        recall.set(this.displayInfo.isZoomEnabled());
        lockAlpha.set(this.displayInfo.isKeyboardVisible());
        updateButtonState();
    }

    /**
     * Hook with an empty body. The store path calls it with the fresh result before setLastResult.
     */
    public void onResultReady(ExpressionResult result) {
    }

    @Override
    public boolean onClick(View view) throws Exception {
        // Arrow, delete and alpha ids are routed to their handlers. Delete always reports true;
        // alpha reports false; an unknown id is logged and reports false.
        switch (view.getId()) {
            case R.id.gbkveueczcbdqhkypkehuuzisietsv:
                return onUp();
            case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
                return onDown();
            case R.id.oorxdknjmjofmlxemepowmgxtgqhei: {
                onDelete();
                return true;
            }
            case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:
                return onLeft();
            case R.id.vkughyg_zbutnomlp_xveijkfqngyf:
                return onRight();
            case R.id.wnyukq_govizjjlimyroidcwhwedhe:
                onAlpha();
                return false;
            default:
                Logger.debug("BasicListener", "onClick: Button didn't handled! " + view);
                return false;
        }
    }

    @Override
    public boolean onCloseList() {
        insertItem(qualatra.brackets.TokenFactory.newListClose());
        return false;
    }

    @Override
    public boolean onImaginaryUnit() {
        insertItem(Constants.imaginaryUnit());
        return false;
    }

    @Override
    public boolean onFunctionMenu(View view) {
        UiHelper.disableBriefly(view);
        new FunctionMenu(presenter).show(this, view);
        return false;
    }

    @Override
    public boolean onAtan() {
        insertFunction(FunctionFactory.arcTan());
        return false;
    }

    public boolean isButtonHandled(int id) {
        // Some ids are always handled. Others only count as handled outside ALPHA mode, or outside
        // both SHIFT and ALPHA mode. Any id not listed returns false.
        switch (id) {
            case R.id.booqtlirjaoasxreipqabhnvxqcxri:
            case R.id.fqurzrmwhc_istmgjdgvakdfw_qeql:
            case R.id.gbkveueczcbdqhkypkehuuzisietsv:
            case R.id.i_rvsqqpwwvslhfdmojnwcymejehor:
            case R.id.jjvuhticquznwyusopunmolwsdksyf:
            case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
            case R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu:
            case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:
            case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
            case R.id.ufhzruprjixtyovmyxfpjqdjyovoth:
            case R.id.vkughyg_zbutnomlp_xveijkfqngyf:
            case R.id.wnyukq_govizjjlimyroidcwhwedhe:
                return true;
            case R.id.ctlivpqodsqiosdudclgsycdlarhtz:
                return !isAlphaMode();
            case R.id.dzivyjbzhkkcblbhnqqtaqazefvquv:
                return !isAlphaMode();
            case R.id.ffobbpknkzukkhlyen_jlwphnycsna:
                return !isShiftMode() && !isAlphaMode();
            case R.id.ixjhzsdyrceqhplenarsqtrcayiuih:
            case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd:
                return !isShiftMode() && !isAlphaMode();
            case R.id.lcjphehsipoeikcxcyhliualuaolsn:
            case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw:
                return !isAlphaMode();
            case R.id.pgpdofcwckcsmxzwqcqhdpuxptbjoi:
                return !isAlphaMode();
            case R.id.ujgtuyukbrbfdakwbrdbetpwiqvqsd:
                return !isShiftMode() && !isAlphaMode();
            default:
                return false;
        }
    }

    @Override
    public boolean onDecimalPoint() {
        // Walks left through the digit run before the cursor. If it meets a decimal separator,
        // which is itself a DigitToken, nothing is inserted.
        int index = getCursorPosition() - 1;
        while (true) {
            if (index < 0 || !(expression.get(index) instanceof DigitToken)) {
                int previousIndex = getCursorPosition() - 1;
                // If a digit sits right before the cursor, only the separator is added, so "3"
                // becomes "3.". Otherwise "0." is added, so an empty input becomes "0." with the
                // cursor at 2.
                if (previousIndex >= 0 && expression.get(previousIndex) instanceof DigitToken) {
                    expression.add(getCursorPosition(), qualatra.token.TokenFactory.decimalSeparator());
                    view.setCursorIndex(getCursorPosition() + 1);
                } else {
                    int cursor = getCursorPosition();
                    expression.add(cursor, qualatra.token.TokenFactory.digit0());
                    expression.add(cursor + 1, qualatra.token.TokenFactory.decimalSeparator());
                    view.setCursorIndex(cursor + 2);
                }
                break;
            }
            // The current number already has a decimal separator
            if (expression.get(index).getType() == TokenType.DECIMAL_SEPARATOR) {
                break;
            }
            index--;
        }
        updateDisplay();
        return false;
    }

    @Override
    public boolean onSqrtFunction() {
        return insertFunction(FunctionFactory.sqrt());
    }

    @Override
    public boolean onSpecialConstant() {
        insertItem(Constants.infinity());
        return false;
    }

    @Override
    public Cell getExpression() {
        return expression;
    }

    // Adds or removes placeholder blocks, leading zeros and implicit multiplications, keeping the cursor in place
    public void normalizeExpression() {
        // Walks the list once from the start. Each insertion or removal at or before the cursor
        // shifts the local cursor so it stays beside the same tokens, and the final value is
        // written back to the view.
        int cursor = getCursorPosition();
        int index = 0;
        while (index < expression.size()) {
            MathNode current = expression.get(index);
            int previousIndex = index - 1;
            MathNode next = null;
            MathNode previous;
            if (previousIndex < 0) {
                previous = null;
            } else {
                previous = expression.get(previousIndex);
            }
            int nextIndex = index + 1;
            if (nextIndex < expression.size()) {
                next = expression.get(nextIndex);
            }
            // A token that reports it needs an operand after its predecessor gets a hollow block
            // inserted in front of it, unless that predecessor is already a block. index then
            // advances by one, so the same token is seen again with the new block as its
            // predecessor and no second block is added.
            if (current.needsOperandAfter(previous) && (previous == null || previous.getType() != TokenType.EMPTY_BLOCK)) {
                // Two cases are deliberately left empty: a closing parenthesis after an S token
                // whose own predecessor allows an empty argument, and a list closer directly after
                // its opener, as in "{}".
                if ((current.getType() != TokenType.B_PARENTHESES_CLOSE || previous == null || previous.getType() != TokenType.S || index < 2
                        || !expression.get(index - 2).allowsEmptyArgument())
                        && (current.getType() != TokenType.B_LIST_CLOSE || previous == null || previous.getType() != TokenType.B_LIST_OPEN)) {
                    expression.add(index, BlockTokens.hollowBlock());
                    if (index <= cursor) {
                        cursor++;
                    }
                }
            } else {
                TokenType type = current.getType();
                TokenType emptyBlock = TokenType.EMPTY_BLOCK;
                // A placeholder block is removed once its slot no longer needs it. Each removal
                // uses continue without advancing, because the following token has moved down to
                // index.
                if (type == emptyBlock) {
                    // With neighbours on both sides, the block is dropped when the next token no
                    // longer needs an operand after the previous one.
                    if (next != null && previous != null) {
                        if (!next.needsOperandAfter(previous)) {
                            removeToken(expression, current, cursor);
                            if (index < cursor) {
                                cursor--;
                            }
                            continue;
                        }
                    } else if (next != null && !next.needsOperandAfter(current) || previous != null && !previous.canPrecede(current)) {
                        removeToken(expression, current, cursor);
                        if (index < cursor) {
                            cursor--;
                        }
                        continue;
                    }
                    // It is also dropped right after another block, a degree token or any closing
                    // bracket.
                    if (previous != null && (previous.getType() == emptyBlock || previous instanceof TokenFactory.DegreeToken
                            || previous instanceof BracketToken && ((BracketToken) previous).isClosing())) {
                        removeToken(expression, current, cursor);
                        if (index < cursor) {
                            cursor--;
                        }
                        continue;
                    }
                    // It is dropped before a function, digit or Expression token, any of which
                    // fills the slot.
                    if (next != null && (next instanceof NamedFunction || next instanceof DigitToken
                            || next instanceof Expression)) {
                        removeToken(expression, current, cursor);
                        if (index < cursor) {
                            cursor--;
                        }
                        continue;
                    }
                    // A block left as the last token is removed.
                    if (index == expression.size() - 1) {
                        removeToken(expression, current, cursor);
                        if (index < cursor) {
                            cursor--;
                        }
                        continue;
                    }
                    // A block at index 0 survives only when the second token is the power
                    // operator, i.e. the empty base in "□^2".
                    if (index == 0 && expression.size() >= 2) {
                        MathNode second = expression.get(1);
                        if (!(second instanceof AbstractOperator) || second.getType() != TokenType.OPERATOR_POWER) {
                            removeToken(expression, current, cursor);
                            if (index < cursor) {
                                cursor--;
                            }
                            continue;
                        }
                    }
                }
                boolean isDigit = current instanceof DigitToken;
                // A decimal separator with no digit before it gets a 0 in front, so ".5" becomes
                // "0.5". The continue then revisits index, where the new 0 now sits.
                if (isDigit && current.getType() == TokenType.DECIMAL_SEPARATOR) {
                    if (!(previous instanceof DigitToken)) {
                        if (index > 0) {
                            expression.add(index, qualatra.token.TokenFactory.digit0());
                            if (index <= cursor) {
                                cursor++;
                            }
                            continue;
                        }
                        expression.add(0, qualatra.token.TokenFactory.digit0());
                        continue;
                    }
                } else if (current.getType() == TokenType.B_FRACTION_OPEN) {
                    // A digit followed by a fraction opener gets × between them, but only when the
                    // implicit-multiplication setting is on.
                    if (previous instanceof DigitToken && presenter.getDocumentHolder().isImplicitMultiplication()) {
                        expression.add(index, OperatorFactory.timesOperator());
                        if (index <= cursor) {
                            cursor++;
                        }
                    }
                } else if (isDigit && previous instanceof NumberToken
                        || previous instanceof DigitToken && current instanceof NumberToken) {
                    expression.add(index, OperatorFactory.timesOperator());
                    if (index <= cursor) {
                        cursor++;
                    }
                }
            }
            // After an inserted ×, nextIndex points at the current token again. It is now preceded
            // by ×, so none of these rules applies a second time.
            index = nextIndex;
        }
        view.setCursorIndex(cursor);
    }

    @Override
    public boolean onSingleArgumentTemplate() {
        Cell template = ExpressionBuilder.buildFlaggedGroup(null);
        int cursor = getCursorPosition();
        expression.insertAll(cursor, template);
        view.setCursorIndex(cursor + 3);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onVariableR() {
        return storeOrInsertValue(Symbols.blankVariableR());
    }

    @Override
    public boolean onVariableS() {
        return storeOrInsertValue(Symbols.blankVariableS());
    }

    @Override
    public boolean onLog() {
        return insertFunction(FunctionFactory.log10());
    }

    @Override
    public boolean onNegate() {
        onToggleSign();
        return false;
    }

    @Override
    public boolean onClear() {
        // Also resets the view's own history, then does what onAllClear does on a non-empty input.
        getView().resetHistory();
        expression.clear();
        lastResult = null;
        updateDisplay();
        view.onClear();
        view.setCursorEnable(true);
        HistoryManager<HistoryEntry> historyManager = getHistory();
        if (historyManager != null) {
            historyManager.reset();
        }
        return false;
    }

    @Override
    public void onPreferenceChanged(SharedPreferences preferences, String key) {
    }

    public void setExpression(Cell input, Cell output) {
        // Shows both lines and sets lastResult to null. Callers that keep a result must call
        // setLastResult afterwards, as the store path does.
        view.setExpression(input);
        view.showResult(output);
        setLastResult(null);
    }

    @Override
    public boolean onDigit6() {
        expression.add(getCursorPosition(), qualatra.token.TokenFactory.digit6());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean onPolar() {
        replacePrecedingOperator();
        insertItem(OperatorFactory.polarOperator());
        return false;
    }

    @Override
    public boolean onVerifyKey() {
        return false;
    }

    @Override
    public void updateButtonState() {
        DisplayState state = new DisplayState();
        state.setShowHeader(buttonMode == ButtonMode.ALPHA).setShowResult(buttonMode == ButtonMode.SHIFT).setValue(getEvaluation());
        view.updateState(state);
    }

    public boolean showResult(ExpressionResult result) {
        // A null result returns false and changes nothing. Otherwise the result is shown, kept as
        // lastResult, and the key modes are reset.
        if (result != null) {
            view.onResult(result);
            setLastResult(result);
            resetButtonMode();
            return true;
        }
        return false;
    }

    @Override
    public boolean onCube() {
        Cell exponent = new Cell();
        exponent.add(qualatra.token.TokenFactory.digit3());
        insertAndRefresh(exponent);
        return false;
    }

    @Override
    public boolean onRight() {
        if (isEvalResultState()) {
            setExpression(expression, new Cell());
            view.setCursorIndex(expression.size());
            view.setCursorEnable(true);
            view.refresh();
            setDisplayState(ResultType.NORMAL);
        } else {
            // Steps right, as a swipe to the right does (ScrollGestureLayout).
            view.onCursorRight();
        }
        updateButtonState();
        return true;
    }

    @Override
    public boolean onFactorial() {
        replacePrecedingOperator();
        if (expression.isNotEmpty()) {
            expression.add(getCursorPosition(), OperatorFactory.factorialOperator());
            moveCursorForward();
        } else {
            int cursor = getCursorPosition();
            expression.insertMany(cursor, Symbols.createZeroValue(), OperatorFactory.factorialOperator());
            view.setCursorIndex(cursor + 2);
            updateDisplay();
        }
        return false;
    }

    @Override
    public HistoryManager<HistoryEntry> getHistory() {
        if (history == null) {
            history = new JsonHistoryFileManager(presenter.getActivity());
        }
        return history;
    }

    /**
     * Supplies the value updateButtonState passes to the view on every refresh.
     */
    public abstract Evaluation getEvaluation();

    @Override
    public boolean onExp() {
        insertFunction(FunctionFactory.named("Exp"));
        return false;
    }

    @Override
    public boolean onRec() {
        return insertFunctionWithArguments(FunctionFactory.rec(), Arrays.asList(new String[]{"r", "t"}));
    }

    @Override
    public boolean onClearVariables() {
        presenter.showConfirmById(R.string.message_clear_all_variable_value, new Runnable() {
            @Override
            public void run() {
                Scope.GLOBAL.clear();
                BasicListener.this.presenter.getController().postToast(R.string.all_variable_cleared);
            }
        });
        return false;
    }

    public final int getCursorPosition() {
        // Any out-of-range view index maps to the end. With 4 tokens, an index of -1 or 10 gives
        // 4.
        int cursorIndex = view.getCursorIndex();
        if (cursorIndex >= 0 && cursorIndex <= expression.size()) {
            return cursorIndex;
        }
        return expression.size();
    }

    @Override
    public boolean onMatrixMenu(View view) {
        presenter.getController().postToast(R.string.message_only_support_in_matrix_mode);
        return false;
    }

    @Override
    public boolean onComputeOnlyFeature() {
        view.postToast(R.string.message_only_support_in_compute_mode);
        return false;
    }

    @Override
    public boolean onCycleAngleUnit() {
        AngleUnit current = presenter.getDocumentHolder().getAngleUnit();
        // Cycles through the first three AngleUnit constants in order; ordinal 2 wraps to 0.
        AngleUnit next = AngleUnit.values()[(current.ordinal() + 1) % 3];
        presenter.getDocumentHolder().setAngleUnit(next);
        updateDisplay();
        return false;
    }

    public D getView() {
        return view;
    }

    @Override
    public boolean onDigit8() {
        expression.add(getCursorPosition(), qualatra.token.TokenFactory.digit8());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean onTenPower() {
        MathNode one = qualatra.token.TokenFactory.digit1();
        MathNode zero = qualatra.token.TokenFactory.digit0();
        Operator power = OperatorFactory.powerOperator();
        MathNode superscriptOpen = qualatra.brackets.TokenFactory.newSuperscriptOpen();
        BracketToken superscriptClose = qualatra.brackets.TokenFactory.newSuperscriptClose();
        superscriptOpen.link(superscriptClose, power);
        int cursor = getCursorPosition();
        expression.add(cursor, one);
        expression.add(1 + cursor, zero);
        expression.add(2 + cursor, power);
        expression.add(cursor + 3, superscriptOpen);
        expression.add(cursor + 4, BlockTokens.hollowBlock());
        expression.add(cursor + 5, superscriptClose);
        view.setCursorIndex(getCursorPosition() + 5);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onEuler() {
        return insertItem(Constants.euler());
    }

    @Override
    public void restoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (bundle.get("recall") == null) {
            return;
        }
        recall.set(bundle.getBoolean("recall", false));
        memory.set(bundle.getBoolean("memory", false));
        lockAlpha.set(bundle.getBoolean("lockAlpha", false));
        try {
            // The first valueOf validates the saved name: a missing or unknown name throws before
            // buttonMode is assigned, and the catch logs it. The three flags set above are kept.
            ButtonMode.valueOf(bundle.getString("button_mode"));
            buttonMode = ButtonMode.valueOf(bundle.getString("button_mode"));
            setDisplayState(ResultType.valueOf(bundle.getString("display_state")));
            // Serialized objects are restored only with a presenter attached, because the
            // serializer needs its activity. A null expression leaves the current one as it is.
            if (presenter != null) {
                presenter.getInputController().applyMode(buttonMode);
                BundleSerializer serializer = new BundleSerializer(presenter.getActivity());
                lastResult = serializer.restoreJson(bundle, "last_result", true);
                displayInfo = serializer.restore(bundle, "display_info", DisplayInfo.class, true);
                Cell restored = serializer.restore(bundle, "expression", Cell.class, true);
                if (restored != null) {
                    expression.setAll(restored);
                }
            }
        } catch (Exception exception) {
            Logger.errorThrowable("BasicListener", exception);
        }
    }

    public EvaluationConfig getEvaluationConfig() {
        return presenter.createCalcSettingsForTask();
    }

    @Override
    public boolean onCubeRoot() {
        // Builds the root template with the fixed index 3 and an empty radicand. The cursor goes
        // eight tokens past the insertion point.
        Cell template = ExpressionBuilder.buildLimitExpression(Cell.fromValue(qualatra.token.TokenFactory.digit3()), null);
        int cursor = getCursorPosition();
        expression.insertAll(cursor, template);
        view.setCursorIndex(cursor + 8);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onUnitConversion() {
        presenter.openFormulaDialog(new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult result) {
                if (!result.toItems().isEmpty()) {
                    MathNode item = result.toItems().peekFront();
                    BasicListener.this.insertItem(item);
                }
            }

            @Override
            public void onError(Exception exception) {
                BasicListener.this.getPresenter().showError(exception);
            }
        }, null);
        return false;
    }

    @Override
    public boolean onRefresh() {
        updateDisplay();
        return false;
    }

    // Degree / minute / second entry: each press adds the next unit after the current number
    public final void onDegreesMinutesSeconds() {
        // Adds the next angle unit after the number before the cursor. With no unit found, a digit
        // gets "°", a closing bracket gets "×0°", any other token gets "0°", and an empty input
        // becomes "0°".
        int cursor = getCursorPosition();
        int previousIndex = cursor - 1;
        Tuple unitToken = ExpressionUtils.findAngleUnitToken(expression, previousIndex);
        if (unitToken == null) {
            if (expression.size() >= 1) {
                MathNode previous;
                if (cursor > 0) {
                    previous = expression.get(previousIndex);
                } else {
                    previous = null;
                }
                if (previous instanceof DigitToken) {
                    expression.add(cursor, TokenFactory.newDegree());
                    view.setCursorIndex(getCursorPosition() + 1);
                } else if (previous instanceof BracketToken && ((BracketToken) previous).isClosing()) {
                    expression.add(cursor, OperatorFactory.timesOperator());
                    expression.add(cursor + 1, qualatra.token.TokenFactory.digit0());
                    expression.add(cursor + 2, TokenFactory.newDegree());
                    view.setCursorIndex(getCursorPosition() + 3);
                } else {
                    expression.add(cursor, qualatra.token.TokenFactory.digit0());
                    expression.add(cursor + 1, TokenFactory.newDegree());
                    view.setCursorIndex(getCursorPosition() + 2);
                }
            } else {
                expression.add(0, qualatra.token.TokenFactory.digit0());
                expression.add(1, TokenFactory.newDegree());
                view.setCursorIndex(2);
            }
        } else {
            // findAngleUnitToken returns the unit's index as first and the token as second. After
            // seconds nothing more is added.
            MathNode unit = (MathNode) unitToken.second;
            int unitIndex = (Integer) unitToken.first;
            if (unit.getType() != TokenType.SECOND) {
                if (unit.getType() == TokenType.MINUTE) {
                    // A unit right before the cursor has no number after it yet, so a 0 is
                    // supplied: "12°" becomes "12°0′", while "12°30" becomes "12°30′".
                    if (unitIndex == previousIndex) {
                        expression.add(cursor, qualatra.token.TokenFactory.digit0());
                        expression.add(cursor + 1, TokenFactory.newSecond());
                        view.setCursorIndex(getCursorPosition() + 2);
                    } else {
                        expression.add(cursor, TokenFactory.newSecond());
                        view.setCursorIndex(getCursorPosition() + 1);
                    }
                } else if (unit instanceof TokenFactory.DegreeToken) {
                    if (unitIndex == previousIndex) {
                        expression.add(cursor, qualatra.token.TokenFactory.digit0());
                        expression.add(cursor + 1, TokenFactory.newMinute());
                        view.setCursorIndex(getCursorPosition() + 2);
                    } else {
                        expression.add(cursor, TokenFactory.newMinute());
                        view.setCursorIndex(getCursorPosition() + 1);
                    }
                }
            }
        }
        updateDisplay();
    }

    @Override
    public boolean onRoot() {
        int cursor = getCursorPosition();
        // Cuts the operand after the cursor first, then the one before it, as onFraction does. The
        // parts become index and radicand, and an empty part becomes a hollow block.
        int start = ExpressionScanner.findOperandStart(expression, cursor);
        int end = ExpressionScanner.findOperandEnd(expression, cursor);
        Cell after = expression.removeRange(cursor, end);
        Cell before = expression.removeRange(start, cursor);
        Cell template = ExpressionBuilder.buildLimitExpression(before.isEmpty() ? BlockTokens.hollowBlock().toCell() : before,
                after.isEmpty() ? BlockTokens.hollowBlock().toCell() : after);
        expression.insertAll(start, template);
        // Cursor: with no index it goes to start + 4. With index "3" from 0 and no radicand it
        // goes to 0 + 1 + 7 = 8. With both parts present it goes to start + index size + 6.
        if (before.isEmpty()) {
            start += 4;
        } else if (after.isEmpty()) {
            start = start + before.size() + 7;
        } else {
            start = start + before.size() + 6;
        }
        view.setCursorIndex(start);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onPercent() {
        // Records the action with ReviewTracker before inserting the percent operator through
        // insertItem.
        ReviewTracker.recordAction(presenter.getActivity());
        insertItem(OperatorFactory.percentOperator());
        return false;
    }

    @Override
    public boolean onComputeOnlyFunction() {
        view.postToast(R.string.message_only_support_in_compute_mode);
        return false;
    }

    public boolean isAlphaMode() {
        return buttonMode == ButtonMode.ALPHA;
    }

    /*
     * Calculations only the COMPUTE mode offers; the other modes say so.
     */

    @Override
    public boolean showNumericPreview() {
        return onComputeOnlyFeature();
    }

    @Override
    public boolean onEngineerMenu(View view) {
        return onComputeOnlyFunction();
    }

    @Override
    public boolean saveGraph() {
        return onComputeOnlyFeature();
    }

    @Override
    public boolean factorExpression() {
        return onComputeOnlyFunction();
    }

    @Override
    public boolean onEvaluate() {
        return onComputeOnlyFeature();
    }

    @Override
    public boolean onEvaluateAndStore() {
        return onComputeOnlyFeature();
    }

    @Override
    public boolean onSimplify() {
        return onComputeOnlyFunction();
    }

    @Override
    public boolean onExpand() {
        return onComputeOnlyFunction();
    }

    @Override
    public boolean onShowVariables() {
        return onComputeOnlyFeature();
    }

    @Override
    public boolean onMatrixPicker() {
        return onComputeOnlyFeature();
    }

    @Override
    public boolean evaluateAllSteps() {
        return onComputeOnlyFeature();
    }

    @Override
    public boolean onSymbolPopup(View view) {
        return onComputeOnlyFunction();
    }

    @Override
    public boolean onFormatResult() {
        onDegreesMinutesSeconds();
        return false;
    }

    @Override
    public boolean onVariableA() {
        return storeOrInsertValue(Symbols.blankVariableA());
    }

    @Override
    public boolean onVariableC() {
        return storeOrInsertValue(Symbols.createBlankVariable("c"));
    }

    @Override
    public boolean onVariableD() {
        return storeOrInsertValue(Symbols.createBlankVariable("d"));
    }

    @Override
    public boolean onVariableE() {
        return storeOrInsertValue(Symbols.createBlankVariable("e"));
    }

    @Override
    public boolean onVariableF() {
        return storeOrInsertValue(Symbols.createBlankVariable("f"));
    }

    @Override
    public boolean onVariableM() {
        return storeOrInsertValue(Symbols.blankVariableW());
    }

    /**
     * The log-base template: log with an empty base and an empty argument, the cursor in the base.
     */
    @Override
    public boolean onLogBase() {
        // Both slots start empty. The cursor goes three tokens past the insertion point.
        Cell template = ExpressionBuilder.buildBinaryFunction(FunctionFactory.logN(), null, null);
        int cursor = getCursorPosition();
        expression.insertAll(cursor, template);
        view.setCursorIndex(cursor + 3);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onLimit() {
        return insertLimitTemplate(FunctionFactory.dLimit());
    }

    @Override
    public boolean onLimitPlus() {
        return insertLimitTemplate(FunctionFactory.limitFromAbove());
    }

    @Override
    public boolean onLimitMinus() {
        return insertLimitTemplate(FunctionFactory.limitFromBelow());
    }

    /**
     * Shared by the three limit keys. x fills the second argument, and the cursor goes four tokens
     * past the insertion point.
     */
    private boolean insertLimitTemplate(NamedFunction limit) {
        Cell template = ExpressionBuilder.buildTernaryFunction(limit, null, Cell.fromValue(Symbols.blankVariableX()), null);
        int cursor = getCursorPosition();
        expression.insertAll(cursor, template);
        view.setCursorIndex(cursor + 4);
        updateDisplay();
        return false;
    }
}
