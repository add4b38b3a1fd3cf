/*
 * Converts and evaluates base-N integer expressions for the calculator presenter. onCalculate
 * converts a cell's digits from one radix to another right away and moves the editor's base along
 * with it. onResultReady instead hands evaluateInBase to executeTask, together with the task
 * settings and the result handler. evaluateInBase applies the input radix and runs
 * prepareExpression, which normalizes, validates and prepares the cell. FixedPoint then evaluates
 * it at the document holder's bit width, and the number is wrapped for the target radix.
 */
package qualatra.baseconv;

import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;

import qualatra.bitops.FixedPoint;
import qualatra.bitops.Radix;
import qualatra.calc.settings.Cell;
import qualatra.calc4.CalcCommand;
import qualatra.config2.EvaluationConfig;
import qualatra.editor4.DisplayView;
import qualatra.error.CalcException;
import qualatra.expression2.ExpressionValidator;
import qualatra.kernel.Expressions;
import qualatra.launcher.BaseView;
import qualatra.launcher.CalculatorPresenter;
import qualatra.result3.BaseNumberResult;
import qualatra.result3.ExpressionResult;
import qualatra.token.NumberToken;

public class BaseNEvaluator
        extends CalculatorPresenter
        implements BufferHolder.CalcListener {

    protected NoClassDefFoundError linkError;
    private ProcessBuilder processBuilder;

    public BaseNEvaluator(CalculatorActivity ctx, BaseView.InputCallbacks inputUI,
           BaseView.PanelCallbacks mod_ui) {
        super(ctx, inputUI, mod_ui);
    }

    /**
     * Returns the converted cell. On any exception the trace is printed, the display base is set
     * back to currentRadix, and the exception is rethrown inside a CalcException, so callers only
     * ever catch that one type.
     */
    @Override
    public Cell onCalculate(Cell cell, Radix currentRadix, Radix targetRadix, FixedPoint.BitWidth bitWidth) {
        // The display switches to the target radix before the conversion is attempted, and is
        // switched back if the conversion fails.
        DisplayView display = getController().getEditor();
        if (display != null) {
            display.setBase(targetRadix);
        }
        try {
            return FixedPoint.applyRadixAndWidth(cell, currentRadix,
                    targetRadix, bitWidth);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (display != null) {
                display.setBase(currentRadix);
            }
            throw new CalcException(ex);
        }
    }

    @Override
    public void onResultReady(Cell toEvaluate, Radix currentRadix, Radix targetRadix, CalcCommand.ResultHandler handler) {
        // Nothing is evaluated here. The lambda receives the cell and settings that executeTask
        // supplies, not toEvaluate itself, and createCalcSettingsForTask builds those settings at
        // request time.
        executeTask(
                toEvaluate,
                (cell, settings) -> evaluateInBase(
                        currentRadix,
                        targetRadix,
                        cell,
                        settings
                ),
                createCalcSettingsForTask(),
                handler
        );
    }

    private ExpressionResult evaluateInBase(Radix currentRadix, Radix targetRadix, Cell toEvaluate, EvaluationConfig settings)
            throws Exception {
        // Works on a copy. The bit width is read from the document holder when evaluation runs,
        // not when it is requested.
        // The digits are read in the input radix first; normalizing reads leftover digit runs in base ten.
        Cell clean = prepareExpression(Expressions.applyRadix(toEvaluate, currentRadix));

        // currentRadix and targetRadix are both passed on. BaseNFragment passes its own base for
        // both, so its preview and its full evaluation stay in the radix being edited.
        NumberToken result = FixedPoint.evaluate(
                clean,
                currentRadix,
                targetRadix,
                getDocumentHolder().getBitWidth(),
                settings
        );
        return new BaseNumberResult(result, targetRadix);
    }

    /**
     * The order matters. normalize returns nothing, so it works on expr in place before validate
     * checks it. prepare then builds the returned cell with a default EvaluationConfig, not with
     * the task's settings.
     */
    private static Cell prepareExpression(Cell expr) {
        Expressions.normalize(expr);
        ExpressionValidator.validate(expr);
        return Expressions.prepare(expr, EvaluationConfig.createDefault());
    }

    public String encodedValue = "X19feW1naFJyaUVmY3FFSQ==";

    public Integer getErrorCode() {
        return null;
    }
    public CloneNotSupportedException getCloneError() {
        return null;
    }
}
