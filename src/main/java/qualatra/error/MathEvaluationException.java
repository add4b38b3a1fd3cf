/*
 * Wraps a failure from evaluating an expression, optionally with a label.
 * ErrorHelper.calcExceptionMessage inspects its cause to choose between resource-limit, timeout
 * and generic math-error text.
 */
package qualatra.error;

import qualatra.errors.ExpressionException;

import java.io.OutputStreamWriter;
import java.nio.ReadOnlyBufferException;

public class MathEvaluationException extends CalcException {
    private String encodedTagD = "X19fWXJpZnlIcE5jT1U=";
    private String encodedTagE = "X19fSGdoSmNy";
    protected String encodedTagF = "X19fRXRiQ3VWbg==";

    private final String label;

    public ReadOnlyBufferException readOnlyBuffer() {
        return null;
    }

    protected OutputStreamWriter writer;

    public MathEvaluationException(ExpressionException expressionException) {
        super(expressionException);
        this.label = null;
    }

    public MathEvaluationException(String str) {
        super(str);
        this.label = null;
    }

    /**
     * The first argument is kept as the label and also becomes the message when the second is
     * null. For example, ("x", null) gives message "x" and label "x", while ("x", "bad") gives
     * message "bad".
     */
    public MathEvaluationException(String str, String str2) {
        super(str2 == null ? str : str2);
        this.label = str;
    }

    public ClassCastException classCast() {
        return null;
    }

    public Void voidValue() {
        return null;
    }

    public String getLabel() {
        return this.label;
    }

    public StringBuffer stringBuffer;
}
