/*
 * Handles keys for base-N mode, where an integer expression is typed in binary, octal, decimal or
 * hexadecimal at a fixed bit width. Each digit is checked against the current radix before
 * insertion. Most binary bitwise operators call replacePrecedingOperator before their token goes
 * in, and scientific keys do nothing and return false. Edits end in updateDisplay, which asks the
 * presenter for a live preview when the document holder reports instant results. Evaluation, radix
 * changes and history recall go through the presenter and its document holder, which share the
 * radix and bit width kept in base and bitSize. While a result is shown, handleEvalResultClick
 * decides whether a key clears the result or keeps working on it.
 */
package qualatra.baseconv;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import advanced.scientific.calculator.calc991.plus.R;

import qualatra.action.ViewAction;
import qualatra.bitops.FixedPoint;
import qualatra.bitops.Radix;
import qualatra.button.MultiButtonView;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Symbols;
import qualatra.calc4.CalcCommand;
import qualatra.calc5.CalcMode;
import qualatra.codec2.ResultType;
import qualatra.container.MapBuilder;
import qualatra.error.ErrorHelper;
import qualatra.history.HistoryEntry;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.BasicListener;
import qualatra.launcher.BaseView;
import qualatra.operator.BitOperationFactory;
import qualatra.operator.OperatorRegistry;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ParserException;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;
import qualatra.settings3.CalculatorView;
import qualatra.tasks2.TaskRunner;
import qualatra.token.TokenFactory;

import java.util.Arrays;
import java.util.Locale;

public class BaseNFragment
        extends BasicListener<BaseView.InputCallbacks,
        BufferHolder.CalcListener>
        implements BaseNView {

    /**
     * The radix of the digits now in expression. Digit checks and previews read it, and changeBase
     * replaces it only after a conversion succeeds.
     */
    private Radix base = Radix.DECIMAL;
    /**
     * A local copy of the holder's bit width, used in the info line. changeBase re-reads it from
     * the holder before every conversion.
     */
    private FixedPoint.BitWidth bitSize = FixedPoint.BitWidth.BIT_32;

    @Override
    public boolean onAsin() {
        return false;
    }

    public void switchToRadians() {

    }

    @Override
    public boolean onInverse() {
        return false;
    }

    @Override
    public boolean onToggleFormat(View view) {
        return false;
    }

    @Override
    public boolean onEvaluateAndStore() {
        // Hands off to onComputeOnlyFeature instead of storing anything, then returns false like
        // the disabled keys.
        onComputeOnlyFeature();
        return false;
    }


    @Override
    public boolean onSummation() {
        return false;
    }

    @Override
    public boolean onLog() {
        return false;
    }

    @Override
    public boolean onRandom() {
        return false;
    }

    @Override
    public boolean onPower() {
        return false;
    }

    @Override
    public boolean onAcos() {
        return false;
    }

    @Override
    public boolean onTan() {
        return false;
    }

    public boolean insertCosh() {
        return false;
    }

    @Override
    public boolean onSquare() {
        return false;
    }

    @Override
    public boolean onRandomInteger() {
        return false;
    }

    @Override
    public boolean onRecall() {
        // Defers to onRecallMemory and returns false whatever that does.
        onRecallMemory();
        return false;
    }

    @Override
    public boolean onTenPower() {
        return false;
    }

    @Override
    public boolean onAtan() {
        return false;
    }

    public boolean showLogMenu(View view) {
        return false;
    }

    @Override
    public boolean onFactorial() {
        return false;
    }

    @Override
    public boolean onCube() {
        return false;
    }

    @Override
    public boolean onLn() {
        return false;
    }

    @Override
    public boolean onRoot() {
        return false;
    }

    @Override
    public boolean onIntegral() {
        return false;
    }

    @Override
    public boolean onCubeRoot() {
        return false;
    }

    public boolean insertTanh() {
        return false;
    }

    @Override
    public boolean onExp() {
        return false;
    }

    // Handles a key press while a result is shown; returns true when the key was consumed here.
    private boolean handleEvalResultClick(int id) {
        // If isButtonHandled rejects a key, the shown result, the expression and the cursor are
        // all reset. The method then returns false, so the caller applies the key to an empty
        // input.
        if (!isButtonHandled(id)) {
            view.onClear();
            expression.clear();
            getView().setCursorIndex(0);
        } else {
            // The ids in the first group return false before setDisplayState runs, so the state
            // stays EVAL_RESULT. The caller then handles the key on top of the shown result.
            switch (id) {
                case R.id.booqtlirjaoasxreipqabhnvxqcxri:
                case R.id.ctlivpqodsqiosdudclgsycdlarhtz:
                case R.id.dzivyjbzhkkcblbhnqqtaqazefvquv:
                case R.id.ffobbpknkzukkhlyen_jlwphnycsna:
                case R.id.fqurzrmwhc_istmgjdgvakdfw_qeql:
                case R.id.jjvuhticquznwyusopunmolwsdksyf:
                case R.id.m_bnbofvsqwlyjjcooocndtmlcsflt:
                case R.id.qcwbxvljinfbqrmqorezmwizsdcpjn:
                case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
                case R.id.ufhzruprjixtyovmyxfpjqdjyovoth:
                case R.id.wnyukq_govizjjlimyroidcwhwedhe:
                    return false;
                case R.id.gbkveueczcbdqhkypkehuuzisietsv:
                case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
                    // restore is true here, so a history entry is recalled even when the
                    // expression is not empty.
                    return recallHistoryEntry(id, true);
                case R.id.i_rvsqqpwwvslhfdmojnwcymejehor:
                    // This id leaves the expression as it is. It falls through to the reset to
                    // NORMAL, and the caller then performs the key.
                    break;
                case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:
                    // continue editing with the cursor at the start
                    view.setCursorIndex(0);
                    view.setCursorEnable(true);
                    view.refresh();
                    view.showResult(new Cell());
                    // The last result is cleared and the state set to NORMAL. Returning true then
                    // stops the caller from also performing the key's action.
                    setLastResult(null);
                    setDisplayState(ResultType.NORMAL);
                    return true;
                case R.id.vkughyg_zbutnomlp_xveijkfqngyf:
                    // continue editing with the cursor at the end
                    view.setCursorIndex(expression.size());
                    view.setCursorEnable(true);
                    view.refresh();
                    view.showResult(new Cell());
                    setLastResult(null);
                    setDisplayState(ResultType.NORMAL);
                    return true;
                default:
                    // Any other handled key turns the cursor back on, clears the view and pairs
                    // the expression with an empty result cell before the caller acts.
                    view.setCursorEnable(true);
                    view.onClear();
                    setExpression(expression, new Cell());
                    break;
            }
        }
        setDisplayState(ResultType.NORMAL);
        return false;
    }

    @Override
    public boolean onEuler() {
        return false;
    }

    public boolean onDivideKey() {
        // Calls the parent's onDivide but always returns false, while onDivide returns the
        // parent's result.
        super.onDivide();
        return false;
    }


    private boolean recallHistoryEntry(int id, boolean restore) {
        HistoryEntry historyEntry;
        // Recall needs a non-empty history and either an empty expression or restore set. For
        // example, from handleViewAction (restore false) with "1A" typed, a history key falls
        // through to normal handling. The entry's input becomes the expression with editing
        // disabled and the state set to EVAL_RESULT, so the next key goes through
        // handleEvalResultClick.
        if ((expression.isEmpty() || restore)
                && (getHistory() != null)
                && (getHistory().size() > 0)) {
            if (id == R.id.gbkveueczcbdqhkypkehuuzisietsv) {
                historyEntry = (HistoryEntry) getHistory().previous();
                setExpression(historyEntry.getInput(), historyEntry.getOutput());
                view.setCursorEnable(false);
                loadExpression(historyEntry.getInput());
                setDisplayState(ResultType.EVAL_RESULT);
                return true;
            }
            if (id == R.id.jnphejbhtxexpylvujjyhglmzbfslv) {
                historyEntry = (HistoryEntry) getHistory().next();
                setExpression(historyEntry.getInput(), historyEntry.getOutput());
                view.setCursorEnable(false);
                loadExpression(historyEntry.getInput());
                setDisplayState(ResultType.EVAL_RESULT);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onStore() {
        return super.onStore();
    }

    @Override
    public boolean onDelete() {
        // Cancels the presenter's running task before the parent deletes, so a task started for
        // the old expression is not left running.
        presenter.cancelRunningTask();
        return super.onDelete();
    }

    @Override
    public boolean onPi() {
        return false;
    }

    @Override
    public boolean onFraction() {
        return false;
    }

    @Override
    public boolean onDerivative() {
        return false;
    }

    @Override
    public boolean onDigit5() {
        // Rejects a digit the current radix does not accept. The display is refreshed and an
        // invalid-digit message naming the digit and the radix is shown. Nothing is inserted, and
        // the other digit keys follow the same pattern.
        if (!base.isValidDigit('5')) {
            updateDisplay();
            showInvalidDigitError('5');
            return false;
        }
        super.onDigit5();
        return false;
    }

    @Override
    public boolean onDigit3() {
        if (!base.isValidDigit('3')) {
            updateDisplay();
            showInvalidDigitError('3');
            return false;
        }
        super.onDigit3();
        return false;

    }

    @Override
    public boolean onCos() {
        return false;
    }

    @Override
    public boolean insertMod() {
        // Unlike the other binary bitwise operators, mod and NOT insert without calling
        // replacePrecedingOperator first.
        insertItem(OperatorRegistry.createMod());
        return false;
    }

    @Override
    public boolean insertRotateRight() {
        // Rotation goes in as a function with two named arguments, value and distance, not as an
        // infix operator like the shifts.
        insertFunctionWithArguments(BitOperationFactory.createRotateRight(), Arrays.asList("value", "distance"));
        return false;
    }

    @Override
    public boolean insertNor() {
        replacePrecedingOperator();
        insertItem(OperatorRegistry.createNor());
        return false;
    }

    @Override
    public boolean insertShiftLeft() {
        replacePrecedingOperator();
        insertItem(OperatorRegistry.createShiftLeft());
        return false;
    }

    public boolean showTrigMenu(View bind) {
        return false;
    }

    @Override
    public boolean switchToBinary() {
        // Converts from the current base. If the conversion throws, changeBase shows the error and
        // keeps the old base.
        return changeBase(base, Radix.BINARY);
    }

    public boolean onBinaryKey() {
        return switchToBinary();
    }

    public void showPolarForm() {
    }

    @Override
    public boolean onDigit2() {
        if (!base.isValidDigit('2')) {
            updateDisplay();
            showInvalidDigitError('2');
            return false;
        }
        super.onDigit2();
        return false;
    }


    @Override
    public boolean switchToOctal() {
        return changeBase(base, Radix.OCTAL);
    }

    public boolean onOctalKey() {
        return switchToOctal();
    }

    @Override
    public boolean handleViewAction( View bind,
     ViewAction<Boolean, ActivityCallbacks> action) throws Exception {
        // Keys are routed in a fixed order. A shown result is checked first, then history recall,
        // then the action itself. If the action reports false, the button mode is reset, and the
        // button state is refreshed for every key that gets this far.
        if (isEvalResultState() && handleEvalResultClick( bind.getId())) {
            return true;
        }
        if (recallHistoryEntry( bind.getId(), false)) {
            return true;
        }
        if (!action.perform(this, bind)) {
            // unhandled
            resetButtonMode();
        }
        updateButtonState();
        return false;
    }

    @Override
    public void storeResultInVariables(ExpressionResult expressionResult) {
        // The result goes to Symbols.shiftValue twice, once as its item list and once as the
        // result object, together with the presenter's document holder.
        Symbols.shiftValue(expressionResult.toItems(), expressionResult,
                presenter.getDocumentHolder());
    }




    @Override
    public boolean onClick(View bind) throws Exception {
        if (isEvalResultState() && handleEvalResultClick( bind.getId())) {
            return true;
        }
        if (recallHistoryEntry( bind.getId(), false)) {
            return true;
        }
        // A MultiButtonView is not passed to super.onClick here. Only its isEnabledFor check runs,
        // and the button mode is reset when the check fails.
        if (bind instanceof MultiButtonView) {
            if (!((MultiButtonView) bind).isEnabledFor(this)) {
                resetButtonMode();
            }
        } else {
            super.onClick( bind);
        }
        return false;
    }

    @Override
    public boolean onDigit1() {
        if (!base.isValidDigit('1')) {
            updateDisplay();
            showInvalidDigitError('1');
            return false;
        }
        super.onDigit1();
        return false;

    }

    @Override
    public boolean insertNot() {
        insertItem(OperatorRegistry.createNot());
        return false;
    }

    @Override
    public boolean insertDigitD() {
        if (!base.isValidDigit('D')) {
            updateDisplay();
            showInvalidDigitError('D');
            return false;
        }
        // Letter digits are inserted here directly, not through a parent handler. The token is
        // added at the cursor, the cursor moves one past it, and updateDisplay then refreshes the
        // preview. The insert methods for letters B to F work the same way.
        int position = getCursorPosition();
        expression.add(position, TokenFactory.digitD());
        view.setCursorIndex(getCursorPosition() + 1);
        updateDisplay();
        return false;
    }

    @Override
    public boolean insertOr() {
        replacePrecedingOperator();
        insertItem(OperatorRegistry.createOr());
        return false;
    }

    @Override
    public boolean onDigit6() {
        if (!base.isValidDigit('6')) {
            updateDisplay();
            showInvalidDigitError('6');
            return false;
        }
        super.onDigit6();
        return false;
    }

    @Override
    public boolean insertAnd() {
        replacePrecedingOperator();
        insertItem(OperatorRegistry.createAnd());
        return false;
    }

    public boolean onRotateLeftKey() {
        // A thin alias so a separate key binding can reach insertRotateLeft. onRotateRightKey and
        // onUnsignedShiftRightKey do the same for their operators.
        return insertRotateLeft();
    }

    @Override
    public boolean insertShiftRight() {
        replacePrecedingOperator();
        insertItem(OperatorRegistry.createShiftRight());
        return false;
    }

    @Override
    public boolean insertNand() {
        replacePrecedingOperator();
        insertItem(OperatorRegistry.createNand());
        return false;
    }

    @Override
    public boolean insertXor() {
        replacePrecedingOperator();
        insertItem(OperatorRegistry.createXor());
        return false;
    }

    @Override
    public boolean insertXnor() {
        replacePrecedingOperator();
        insertItem(OperatorRegistry.createXnor());
        return false;
    }

    @Override
    public boolean insertUnsignedShiftRight() {
        replacePrecedingOperator();
        insertItem(OperatorRegistry.createUnsignedShiftRight());
        return false;
    }

    @Override
    public boolean onAbs() {
        return false;
    }

    @Override
    public boolean onDigit8() {
        if (!base.isValidDigit('8')) {
            updateDisplay();
            showInvalidDigitError('8');
            return false;
        }
        super.onDigit8();
        return false;

    }

    public boolean insertSinh() {
        return false;
    }

    @Override
    public boolean onPermutation() {
        return false;
    }

    @Override
    public boolean onTimes() {
        return super.onTimes();
    }

    @Override
    public boolean onDivide() {
        return super.onDivide();
    }

    @Override
    public boolean onPercent() {
        return false;
    }


    public boolean onRotateRightKey() {
        return insertRotateRight();
    }

    @Override
    public boolean onMixedFraction() {
        return false;
    }

    @Override
    public boolean insertParentheses() {
        return super.onOpenParenthesis();
    }

    @Override
    public boolean onNegate() {
        return super.onNegate();
    }

    @Override
    public boolean onDigit9() {
        if (!base.isValidDigit('9')) {
            updateDisplay();
            showInvalidDigitError('9');
            return false;
        }
        super.onDigit9();
        return false;
    }

    private Cell getSimplifyExpression() {
        // Returns a copy, so the preview gets a snapshot and not the cell being edited.
        return expression.copy();
    }

    private Cell getEvalExpression() {
        // Like getSimplifyExpression, this hands the full evaluation a copy of the expression.
        return expression.copy();
    }


    private void showInvalidDigitError(char digit) {
        // The message gets the digit as typed and the numeric radix from base.getRadix(), both as
        // strings, and is formatted in the default locale.
        ParserException parserException = new ParserException(ErrorCode.INVALID_DIGIT_IN_NUMBER_SYSTEM,
                MapBuilder.mapOf("digit", String.valueOf(digit),
                        "base", String.valueOf(base.getRadix())));
        presenter.showMessage(ErrorHelper.parserMessage(parserException, Locale.getDefault()));
    }

    public void updatePreview() {
        // The running task is cancelled on every call, even when the expression is empty or
        // instant results are off. This way the task for the previous expression does not carry
        // on.
        this.presenter.cancelRunningTask();
        if (this.expression.isEmpty()) {
            return;
        }
        if (this.presenter.getDocumentHolder().isInstantResult()) {
            // A preview evaluates in base and shows the result in base. On success the result is
            // shown and kept as the last result, but it is not stored in variables and the state
            // stays as it is. Errors only hide the progress indicator, so a half-typed expression
            // shows no message.
            this.presenter.onResultReady(this.expression, this.base, this.base,
                    TaskRunner.wrap(this::getSimplifyExpression,
                            new CalcCommand.ResultHandler() {
                                @Override
                                public void onSuccess(ExpressionResult expressionResult) {
                                    view.hideProgress();
                                    view.onResult(expressionResult);
                                    BaseNFragment.this.setLastResult(expressionResult);
                                }

                                @Override
                                public void onError(Exception exc) {
                                    view.hideProgress();
                                }
                            }));
        }
    }


    public void switchToGradians() {

    }

    @Override
    public boolean onSqrtFunction() {
        return false;
    }

    @Override
    public boolean onEngKey() {
        return false;
    }

    @Override
    public boolean onEvaluate() {
        onComputeOnlyFeature();
        return false;
    }


    @Override
    public CalcMode getEvaluation() {
        // Tells the framework this controller serves the BASE_N mode.
        return CalcMode.BASE_N;
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        // Both values are saved as enum names, which restoreState reads back with valueOf.
        outState.putString("base", base.name());
        outState.putString("bitsize", bitSize.name());
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // Both values are read only when "base" is present. A missing or unknown name makes
        // valueOf throw, and the exception is swallowed. base is assigned first, so if "base"
        // parses but "bitsize" fails, base is updated while bitSize keeps its old value.
        if (savedInstanceState.containsKey("base")) {
            try {
                this.base = Radix.valueOf(savedInstanceState.getString("base"));
                this.bitSize = FixedPoint.BitWidth.valueOf(savedInstanceState.getString("bitsize"));
            } catch (Exception ignored) {
            }
        }
    }

    public boolean onVariablesLongClick(View view) {
        onShowVariables();
        return false;
    }

    @Override
    public boolean onAnswer() {
        // Inserts the value from Symbols.createZeroValue at the cursor and moves the cursor
        // forward.
        expression.add(getCursorPosition(), Symbols.createZeroValue());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean onAllClear() {
        presenter.cancelRunningTask();
        return super.onAllClear();
    }

    @Override
    public boolean onResultHandlers(CalcCommand.ResultHandler... extraOptions) {
        // The full evaluation path. On success the result is shown, editing is disabled, and the
        // result is kept as the last result. It is also passed to storeResultInVariables and
        // onResultReady, and the state becomes EVAL_RESULT, so the next key goes through
        // handleEvalResultClick. On failure the presenter shows the error. The method returns true
        // in both cases.
        this.presenter.onResultReady(this.expression, this.base, this.base,
                TaskRunner.wrap(this::getEvalExpression,
                        new CalcCommand.ResultHandler() {
                            @Override
                            public void onSuccess(ExpressionResult expressionResult) {
                                view.hideProgress();
                                view.onResult(expressionResult);
                                view.setCursorEnable(false);
                                BaseNFragment.this.setLastResult(expressionResult);
                                BaseNFragment.this.storeResultInVariables(expressionResult);
                                BaseNFragment.this.onResultReady(expressionResult);
                                setDisplayState(ResultType.EVAL_RESULT);
                            }

                            @Override
                            public void onError(Exception exc) {
                                view.hideProgress();
                                presenter.showError(exc);
                            }
                        }));
        return true;
    }

    @Override
    public void updateButtonState() {
        super.updateButtonState();
        // The info line joins base.name(), the value of bitSize.getBits() and " bits signed". For
        // the default radix it starts with "DECIMAL ".
        view.showInfo(base.name() + " " + bitSize.getBits() + " bits signed");
    }

    @Override
    public void updateDisplay() {
        super.updateDisplay();
        // Every display refresh also asks for a preview. Digits, operators, bit-width changes and
        // radix switches all reach this point.
        updatePreview();
    }

    @Override
    public synchronized boolean changeBase(Radix existingBase, Radix newBase) {
        try {
            bitSize = presenter.getDocumentHolder().getBitWidth();
            Cell converted = presenter.onCalculate(expression, existingBase, newBase, bitSize);
            loadExpression(converted);
            setExpression(getExpression(), new Cell());
            view.setCursorIndex(getExpression().size());
            base = newBase;
            presenter.getDocumentHolder().setBase(newBase);
            updateDisplay();
        } catch (Exception ex) {
            presenter.showError(ex);
        }
        return true;
    }

    @Override
    public boolean changeBitSize(FixedPoint.BitWidth newBitSize) {
        // Only the holder and the field change, and the typed expression is not converted.
        // updateDisplay re-runs the preview, which BaseNEvaluator evaluates using the width it
        // reads from the holder.
        presenter.getDocumentHolder().setBitWidth(newBitSize);
        this.bitSize = newBitSize;
        updateDisplay();
        updateButtonState();
        return false;
    }

    @Override
    public boolean insertDigitE() {
        if (!base.isValidDigit('E')) {
            updateDisplay();
            showInvalidDigitError('E');
            return false;
        }
        int position = getCursorPosition();
        expression.add(position, TokenFactory.digitE());
        view.setCursorIndex(getCursorPosition() + 1);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onDigit0() {
        if (!base.isValidDigit('0')) {
            updateDisplay();
            showInvalidDigitError('0');
            return false;
        }
        super.onDigit0();
        return false;
    }

    @Override
    public boolean onSin() {
        return false;
    }

    @Override
    public boolean onDigit4() {
        if (!base.isValidDigit('4')) {
            updateDisplay();
            showInvalidDigitError('4');
            return false;
        }
        super.onDigit4();
        return false;
    }

    public void switchToDegrees() {
    }

    @Override
    public boolean insertDigitF() {
        if (!base.isValidDigit('F')) {
            updateDisplay();
            showInvalidDigitError('F');
            return false;
        }
        int position = getCursorPosition();
        expression.add(position, TokenFactory.digitF());
        view.setCursorIndex(getCursorPosition() + 1);
        updateDisplay();
        return false;
    }

    public boolean onMultiplyKey() {
        super.onTimes();
        return false;
    }

    @Override
    public boolean insertDigitA() {
        if (!base.isValidDigit('A')) {
            updateDisplay();
            showInvalidDigitError('A');
            return false;
        }
        int position = getCursorPosition();
        expression.add(position, TokenFactory.digitA());
        view.setCursorIndex(getCursorPosition() + 1);
        updateDisplay();
        return false;
    }

    public boolean onShiftRightLongClick(View view) {
        return insertShiftRight();
    }

    @Override
    public void onCalculatorView(CalculatorView settings) {
        super.onCalculatorView(settings);
        try {
            // If settings is not a CalculatorSettings, the cast throws and is swallowed, and the
            // earlier base and bitSize remain.
            base = ((CalculatorSettings) settings).getRadix();
            bitSize = ((CalculatorSettings) settings).getBitWidth();
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean insertDigitB() {
        if (!base.isValidDigit('B')) {
            updateDisplay();
            showInvalidDigitError('B');
            return false;
        }
        int position = getCursorPosition();
        expression.add(position, TokenFactory.digitB());
        view.setCursorIndex(getCursorPosition() + 1);
        updateDisplay();
        return false;
    }

    @Override
    public boolean switchToDecimal() {
        return changeBase(base, Radix.DECIMAL);
    }

    @Override
    public boolean insertDigitC() {
        if (!base.isValidDigit('C')) {
            updateDisplay();
            showInvalidDigitError('C');
            return false;
        }
        int position = getCursorPosition();
        expression.add(position, TokenFactory.digitC());
        view.setCursorIndex(getCursorPosition() + 1);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onClearMemory() {
        super.onClearMemory();
        return false;
    }

    @Override
    public boolean switchToHexadecimal() {
        return changeBase(base, Radix.HEXADECIMAL);
    }

    @Override
    public void saveSettings(SharedPreferences.Editor editor) {
        super.saveSettings(editor);
        // Only the radix name is written here, and apply stores it asynchronously after the
        // parent's settings.
        editor.putString("base", base.name()).apply();
    }

    public boolean showConstantsMenu(View view) {
        return false;
    }

    @Override
    public boolean onDigit7() {
        if (!base.isValidDigit('7')) {
            updateDisplay();
            showInvalidDigitError('7');
            return false;
        }
        super.onDigit7();
        return false;
    }

    public boolean onUnsignedShiftRightKey() {
        return insertUnsignedShiftRight();
    }

    @Override
    public boolean isButtonHandled(int id) {
        // Adds five ids to the parent's set. handleEvalResultClick clears the shown result and the
        // expression for any id that this method rejects.
        if (super.isButtonHandled(id)) {
            return true;
        }
        switch (id) {
            case R.id.booqtlirjaoasxreipqabhnvxqcxri:
            case R.id.m_bnbofvsqwlyjjcooocndtmlcsflt:
            case R.id.qcwbxvljinfbqrmqorezmwizsdcpjn:
            case R.id.sf_srjipvzuvfvjfgeofsxcjxxsrmp:
            case R.id.ujgtuyukbrbfdakwbrdbetpwiqvqsd:
                return true;
            default:
                return false;
        }
    }

    public boolean showConversionMenu(View view) {
        return false;
    }

    @Override
    public boolean onCombination() {
        return false;
    }

    @Override
    public boolean insertRotateLeft() {
        // Built the same way as insertRotateRight: a function with the named arguments value and
        // distance.
        insertFunctionWithArguments(BitOperationFactory.createRotateLeft(), Arrays.asList("value", "distance"));
        return false;
    }

}
