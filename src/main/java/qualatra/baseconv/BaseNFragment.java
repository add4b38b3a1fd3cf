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
import qualatra.settings3.CalculatorView;
import qualatra.tasks2.TaskRunner;
import qualatra.token.TokenFactory;

import java.util.Arrays;
import java.util.Locale;

/**
 * Fragment for base-N mode. It keeps the current radix and bit width, rejects digits the radix
 * does not accept, and turns every function that does not apply here into a no-op that returns
 * false.
 */
public class BaseNFragment
        extends BasicListener<BaseView.InputCallbacks,
        BufferHolder.CalcListener>
        implements BaseNView {

    /**
     * Defaults until restoreState or loadSettings replace them. Each digit key checks base, and
     * previews and results are evaluated in it.
     */
    private Radix base = Radix.DECIMAL;
    private FixedPoint.BitWidth bitSize = FixedPoint.BitWidth.BIT_32;

    @Override
    public boolean insertArcSin() {
        return false;
    }

    @Override
    public void switchToRadians() {

    }

    @Override
    public boolean insertReciprocal() {
        return false;
    }

    @Override
    public void toggleFractionFormat() {

    }

    @Override
    public boolean onMemoryAddKey() {
        addToMemory();
        return false;
    }


    @Override
    public boolean insertSummation() {
        return false;
    }

    @Override
    public boolean insertLog() {
        return false;
    }

    @Override
    public boolean insertRandom() {
        return false;
    }

    @Override
    public boolean insertPower() {
        return false;
    }

    @Override
    public boolean insertArcCos() {
        return false;
    }

    @Override
    public boolean insertTan() {
        return false;
    }

    @Override
    public boolean insertCosh() {
        return false;
    }

    @Override
    public boolean insertSquare() {
        return false;
    }

    @Override
    public boolean insertRandomInt() {
        return false;
    }

    @Override
    public boolean onRecallKey() {
        recallValue();
        return false;
    }

    @Override
    public boolean insertTenPower() {
        return false;
    }

    @Override
    public boolean insertArcTan() {
        return false;
    }

    @Override
    public boolean showLogMenu(View view) {
        return false;
    }

    @Override
    public boolean insertFactorial() {
        return false;
    }

    @Override
    public boolean insertCube() {
        return false;
    }

    @Override
    public boolean insertLn() {
        return false;
    }

    @Override
    public boolean insertNthRoot() {
        return false;
    }

    @Override
    public boolean insertIntegral() {
        return false;
    }

    @Override
    public boolean insertCubeRoot() {
        return false;
    }

    @Override
    public boolean insertTanh() {
        return false;
    }

    @Override
    public boolean insertExp() {
        return false;
    }

    // Handles a key press while a result is shown; returns true when the key was consumed here.
    private boolean handleEvalResultClick(int id) {
        // An unsupported key discards the shown result and the whole expression, then returns
        // false so the caller still processes the key.
        if (!isSupportedButton(id)) {
            clearEntry();
            expression.clear();
            getView().setCursorIndex(0);
        } else {
            switch (id) {
                // These keys leave the result and expression untouched. They only fall out of the
                // result state because the caller goes on to handle them.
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
                // History keys always reload an entry here (restore is true), even when the
                // expression is not empty.
                case R.id.gbkveueczcbdqhkypkehuuzisietsv:
                case R.id.jnphejbhtxexpylvujjyhglmzbfslv:
                    return recallHistoryEntry(id, true);
                // Drops back to NORMAL display without clearing anything.
                case R.id.i_rvsqqpwwvslhfdmojnwcymejehor:
                    break;
                case R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz:
                    // continue editing with the cursor at the start
                    inputView.setCursorIndex(0);
                    inputView.setCursorEnable(true);
                    inputView.refresh();
                    inputView.setResultExpression(new Cell());
                    setLastResult(null);
                    setDisplayState(ResultType.NORMAL);
                    return true;
                case R.id.vkughyg_zbutnomlp_xveijkfqngyf:
                    // continue editing with the cursor at the end
                    inputView.setCursorIndex(expression.size());
                    inputView.setCursorEnable(true);
                    inputView.refresh();
                    inputView.setResultExpression(new Cell());
                    setLastResult(null);
                    setDisplayState(ResultType.NORMAL);
                    return true;
                // Any other supported key starts a fresh expression with the cursor enabled.
                default:
                    inputView.setCursorEnable(true);
                    clearEntry();
                    resetExpression();
                    break;
            }
        }
        setDisplayState(ResultType.NORMAL);
        return false;
    }

    @Override
    public boolean insertEulerNumber() {
        return false;
    }

    @Override
    public boolean onDivideKey() {
        super.insertDivide();
        return false;
    }


    /**
     * Only acts when the expression is empty or restore is set, and history is non-empty. The
     * loaded entry is shown read-only (cursor disabled) in result state.
     */
    private boolean recallHistoryEntry(int id, boolean restore) {
        HistoryEntry historyEntry;
        if ((expression.isEmpty() || restore)
                && (getHistory() != null)
                && (getHistory().size() > 0)) {
            if (id == R.id.gbkveueczcbdqhkypkehuuzisietsv) {
                historyEntry = (HistoryEntry) getHistory().previous();
                setExpression(historyEntry.getInput(), historyEntry.getOutput());
                inputView.setCursorEnable(false);
                loadExpression(historyEntry.getInput());
                setDisplayState(ResultType.EVAL_RESULT);
                return true;
            }
            if (id == R.id.jnphejbhtxexpylvujjyhglmzbfslv) {
                historyEntry = (HistoryEntry) getHistory().next();
                setExpression(historyEntry.getInput(), historyEntry.getOutput());
                inputView.setCursorEnable(false);
                loadExpression(historyEntry.getInput());
                setDisplayState(ResultType.EVAL_RESULT);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onStoreKey() {
        return storeValue();
    }

    @Override
    public boolean deleteLeft() {
        // Stops any evaluation still pending for the expression before it is edited.
        presenter.cancelPending();
        return super.deleteLeft();
    }

    @Override
    public boolean insertPi() {
        return false;
    }

    @Override
    public boolean insertFraction() {
        return false;
    }

    @Override
    public boolean insertDerivative() {
        return false;
    }

    @Override
    public boolean insertDigit5() {
        // Rejects a digit the current radix does not accept. The display is refreshed and an error
        // message shown. The method returns false whether or not the digit was inserted.
        if (!base.isValidDigit('5')) {
            updateDisplay();
            showInvalidDigitError('5');
            return false;
        }
        super.insertDigit5();
        return false;
    }

    @Override
    public boolean insertDigit3() {
        if (!base.isValidDigit('3')) {
            updateDisplay();
            showInvalidDigitError('3');
            return false;
        }
        super.insertDigit3();
        return false;

    }

    @Override
    public boolean insertCos() {
        return false;
    }

    @Override
    public boolean insertMod() {
        insertItem(OperatorRegistry.createMod());
        return false;
    }

    @Override
    public boolean insertRotateRight() {
        // Inserted as a two-argument function whose placeholders are named "value" and "distance".
        insertFunction(BitOperationFactory.createRotateRight(), Arrays.asList("value", "distance"));
        return false;
    }

    @Override
    public boolean insertNor() {
        // The cursor is moved past the current operand before the operator is inserted, as in the
        // other binary bit-operator keys.
        moveCursorPastOperand();
        insertItem(OperatorRegistry.createNor());
        return false;
    }

    @Override
    public boolean insertShiftLeft() {
        moveCursorPastOperand();
        insertItem(OperatorRegistry.createShiftLeft());
        return false;
    }

    @Override
    public boolean showTrigMenu(View bind) {
        return false;
    }

    @Override
    public boolean switchToBinary() {
        return changeBase(base, Radix.BINARY);
    }

    @Override
    public boolean onBinaryKey() {
        return switchToBinary();
    }

    @Override
    public void showPolarForm() {
    }

    @Override
    public boolean insertDigit2() {
        if (!base.isValidDigit('2')) {
            updateDisplay();
            showInvalidDigitError('2');
            return false;
        }
        super.insertDigit2();
        return false;
    }


    @Override
    public boolean switchToOctal() {
        return changeBase(base, Radix.OCTAL);
    }

    @Override
    public boolean onOctalKey() {
        return switchToOctal();
    }

    @Override
    public boolean onKeyAction( View bind,
     ViewAction<Boolean, ActivityCallbacks> action) throws Exception {
        // Order matters. A shown result handles the key first, then history recall, and only then
        // the key's own action.
        if (isEvalResultState() && handleEvalResultClick( bind.getId())) {
            return true;
        }
        if (recallHistoryEntry( bind.getId(), false)) {
            return true;
        }
        if (!action.perform(this, bind)) {
            // unhandled
            resetModes();
        }
        // The method always returns false once the key has reached its action.
        updateButtonState();
        return false;
    }

    @Override
    public void applyResult(ExpressionResult expressionResult) {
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
        // A MultiButtonView is never passed to super.onClick. It only resets modes when it is not
        // enabled for this fragment.
        if (bind instanceof MultiButtonView) {
            if (!((MultiButtonView) bind).isEnabledFor(this)) {
                resetModes();
            }
        } else {
            super.onClick( bind);
        }
        return false;
    }

    @Override
    public boolean insertDigit1() {
        if (!base.isValidDigit('1')) {
            updateDisplay();
            showInvalidDigitError('1');
            return false;
        }
        super.insertDigit1();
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
        // Digits A-F are added directly at the cursor rather than through super, and the cursor
        // then moves one past the new token.
        int position = getCursorPosition();
        expression.add(position, TokenFactory.digitD());
        inputView.setCursorIndex(getCursorPosition() + 1);
        updateDisplay();
        return false;
    }

    @Override
    public boolean insertOr() {
        moveCursorPastOperand();
        insertItem(OperatorRegistry.createOr());
        return false;
    }

    @Override
    public boolean insertDigit6() {
        if (!base.isValidDigit('6')) {
            updateDisplay();
            showInvalidDigitError('6');
            return false;
        }
        super.insertDigit6();
        return false;
    }

    @Override
    public boolean insertAnd() {
        moveCursorPastOperand();
        insertItem(OperatorRegistry.createAnd());
        return false;
    }

    @Override
    public boolean onRotateLeftKey() {
        return insertRotateLeft();
    }

    @Override
    public boolean insertShiftRight() {
        moveCursorPastOperand();
        insertItem(OperatorRegistry.createShiftRight());
        return false;
    }

    @Override
    public boolean insertNand() {
        moveCursorPastOperand();
        insertItem(OperatorRegistry.createNand());
        return false;
    }

    @Override
    public boolean insertXor() {
        moveCursorPastOperand();
        insertItem(OperatorRegistry.createXor());
        return false;
    }

    @Override
    public boolean insertXnor() {
        moveCursorPastOperand();
        insertItem(OperatorRegistry.createXnor());
        return false;
    }

    @Override
    public boolean insertUnsignedShiftRight() {
        moveCursorPastOperand();
        insertItem(OperatorRegistry.createUnsignedShiftRight());
        return false;
    }

    @Override
    public boolean insertAbs() {
        return false;
    }

    @Override
    public boolean insertDigit8() {
        if (!base.isValidDigit('8')) {
            updateDisplay();
            showInvalidDigitError('8');
            return false;
        }
        super.insertDigit8();
        return false;

    }

    @Override
    public boolean insertSinh() {
        return false;
    }

    @Override
    public boolean insertPermutation() {
        return false;
    }

    @Override
    public boolean insertMultiply() {
        return super.insertMultiply();
    }

    @Override
    public boolean insertDivide() {
        return super.insertDivide();
    }

    @Override
    public boolean insertPercent() {
        return false;
    }


    @Override
    public boolean onRotateRightKey() {
        return insertRotateRight();
    }

    @Override
    public boolean insertMixedFraction() {
        return false;
    }

    @Override
    public boolean insertParentheses() {
        return super.insertParentheses();
    }

    @Override
    public boolean insertNegativeSign() {
        return super.insertNegativeSign();
    }

    @Override
    public boolean insertDigit9() {
        if (!base.isValidDigit('9')) {
            updateDisplay();
            showInvalidDigitError('9');
            return false;
        }
        super.insertDigit9();
        return false;
    }

    /**
     * The evaluator receives expression.copy() rather than the live expression.
     */
    private Cell getSimplifyExpression() {
        return expression.copy();
    }

    private Cell getEvalExpression() {
        return expression.copy();
    }


    private void showInvalidDigitError(char digit) {
        // The message is filled with the rejected digit and the numeric radix.
        ParserException parserException = new ParserException(ErrorCode.INVALID_DIGIT_IN_NUMBER_SYSTEM,
                MapBuilder.mapOf("digit", String.valueOf(digit),
                        "base", String.valueOf(base.getRadix())));
        presenter.showMessage(ErrorHelper.parserMessage(parserException, Locale.getDefault()));
    }

    @Override
    public void updatePreview() {
        // Cancelling first means only the latest edit's preview can arrive. An empty expression
        // ends with no preview at all.
        this.presenter.cancelPending();
        if (this.expression.isEmpty()) {
            return;
        }
        if (this.presenter.getDocumentHolder().isPreviewEnabled()) {
            // The current base is both source and target. A preview error only hides progress and
            // is not reported, unlike in calculate.
            this.presenter.evaluate(this.expression, this.base, this.base,
                    TaskRunner.wrap(this::getSimplifyExpression,
                            new CalcCommand.ResultHandler() {
                                @Override
                                public void onSuccess(ExpressionResult expressionResult) {
                                    inputView.hideProgress();
                                    inputView.showResult(expressionResult);
                                    BaseNFragment.this.setLastResult(expressionResult);
                                }

                                @Override
                                public void onError(Exception exc) {
                                    inputView.hideProgress();
                                }
                            }));
        }
    }


    @Override
    public void switchToGradians() {

    }

    @Override
    public boolean insertSquareRoot() {
        return false;
    }

    @Override
    public void toggleEngineeringFormat() {
    }

    @Override
    public void onMemorySubtractKey() {
        subtractFromMemory();
    }


    @Override
    public CalcMode getCalcMode() {
        return CalcMode.BASE_N;
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        // Enum names are stored. restoreState reads them back with valueOf.
        outState.putString("base", base.name());
        outState.putString("bitsize", bitSize.name());
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // Both values share one try. A missing or unknown "bitsize" throws after base has already
        // been replaced, so bitSize keeps its old value.
        if (savedInstanceState.containsKey("base")) {
            try {
                this.base = Radix.valueOf(savedInstanceState.getString("base"));
                this.bitSize = FixedPoint.BitWidth.valueOf(savedInstanceState.getString("bitsize"));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public boolean onVariablesLongClick(View view) {
        showVariables();
        return false;
    }

    @Override
    public boolean insertZeroValue() {
        // Adds the zero value at the cursor and steps the cursor forward.
        expression.add(getCursorPosition(), Symbols.createZeroValue());
        moveCursorForward();
        return false;
    }

    @Override
    public boolean clearAll() {
        presenter.cancelPending();
        return super.clearAll();
    }

    @Override
    public boolean calculate(CalcCommand.ResultHandler... extraOptions) {
        // Returns true regardless of whether evaluation succeeds. Failures go to the error
        // reporter.
        this.presenter.evaluate(this.expression, this.base, this.base,
                TaskRunner.wrap(this::getEvalExpression,
                        new CalcCommand.ResultHandler() {
                            @Override
                            public void onSuccess(ExpressionResult expressionResult) {
                                // Order of handling: show the result, disable the cursor, record
                                // it as last result, apply and announce it, then enter
                                // EVAL_RESULT. The key handler relies on that state.
                                inputView.hideProgress();
                                inputView.showResult(expressionResult);
                                inputView.setCursorEnable(false);
                                BaseNFragment.this.setLastResult(expressionResult);
                                BaseNFragment.this.applyResult(expressionResult);
                                BaseNFragment.this.onResultReady(expressionResult);
                                setDisplayState(ResultType.EVAL_RESULT);
                            }

                            @Override
                            public void onError(Exception exc) {
                                inputView.hideProgress();
                                BaseNFragment.this.getErrorReporter().report(exc);
                            }
                        }));
        return true;
    }

    @Override
    public void updateButtonState() {
        super.updateButtonState();
        // For example, base HEXADECIMAL with a width whose getBits() is 32 gives "HEXADECIMAL 32
        // bits signed".
        inputView.setModeText(base.name() + " " + bitSize.getBits() + " bits signed");
    }

    @Override
    public void updateDisplay() {
        super.updateDisplay();
        updatePreview();
    }

    @Override
    public synchronized boolean changeBase(Radix existingBase, Radix newBase) {
        try {
            // The width is re-read from the document holder before converting, so the conversion
            // uses the stored width.
            bitSize = presenter.getDocumentHolder().getBitSize();
            // If the converter returns an empty Cell, the expression is replaced by an empty one.
            Cell converted = presenter.onCalculate(expression, existingBase, newBase, bitSize);
            loadExpression(converted);
            setExpression(getInputExpression(), new Cell());
            inputView.setCursorIndex(getInputExpression().size());
            // base changes only after the converted expression has been loaded. If any earlier
            // step throws, the old base stays and the error is reported. The method returns true
            // either way.
            base = newBase;
            presenter.getDocumentHolder().setBase(newBase);
            updateDisplay();
        } catch (Exception ex) {
            getErrorReporter().report(ex);
        }
        return true;
    }

    @Override
    public boolean changeBitSize(FixedPoint.BitWidth newBitSize) {
        // The document holder is updated first, then the field. updateDisplay then re-runs the
        // preview, and updateButtonState refreshes the mode text.
        presenter.getDocumentHolder().setBitSize(newBitSize);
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
        inputView.setCursorIndex(getCursorPosition() + 1);
        updateDisplay();
        return false;
    }

    @Override
    public boolean insertDigit0() {
        if (!base.isValidDigit('0')) {
            updateDisplay();
            showInvalidDigitError('0');
            return false;
        }
        super.insertDigit0();
        return false;
    }

    @Override
    public boolean insertSin() {
        return false;
    }

    @Override
    public boolean insertDigit4() {
        if (!base.isValidDigit('4')) {
            updateDisplay();
            showInvalidDigitError('4');
            return false;
        }
        super.insertDigit4();
        return false;
    }

    @Override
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
        inputView.setCursorIndex(getCursorPosition() + 1);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onMultiplyKey() {
        super.insertMultiply();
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
        inputView.setCursorIndex(getCursorPosition() + 1);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onShiftRightLongClick(View view) {
        return insertShiftRight();
    }

    @Override
    public void loadSettings(CalculatorView settings) {
        super.loadSettings(settings);
        // If reading fails, the current values stay. base is assigned before bitSize, so a failure
        // on the width can leave only base changed.
        try {
            base = settings.getBase();
            bitSize = settings.getBitSize();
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
        inputView.setCursorIndex(getCursorPosition() + 1);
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
        inputView.setCursorIndex(getCursorPosition() + 1);
        updateDisplay();
        return false;
    }

    @Override
    public boolean onMemoryClearKey() {
        clearMemory();
        return false;
    }

    @Override
    public boolean switchToHexadecimal() {
        return changeBase(base, Radix.HEXADECIMAL);
    }

    @Override
    public void savePreferences(SharedPreferences.Editor editor) {
        super.savePreferences(editor);
        // Only the base is written to preferences, not the bit width.
        editor.putString("base", base.name()).apply();
    }

    @Override
    public boolean showConstantsMenu(View view) {
        return false;
    }

    @Override
    public boolean insertDigit7() {
        if (!base.isValidDigit('7')) {
            updateDisplay();
            showInvalidDigitError('7');
            return false;
        }
        super.insertDigit7();
        return false;
    }

    @Override
    public boolean onUnsignedShiftRightKey() {
        return insertUnsignedShiftRight();
    }

    @Override
    public boolean isSupportedButton(int id) {
        // Everything the parent supports, plus five base-N keys.
        if (super.isSupportedButton(id)) {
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

    @Override
    public boolean showConversionMenu(View view) {
        return false;
    }

    @Override
    public boolean insertCombination() {
        return false;
    }

    @Override
    public boolean insertRotateLeft() {
        insertFunction(BitOperationFactory.createRotateLeft(), Arrays.asList("value", "distance"));
        return false;
    }

}
