/*
 * Calculator error tagged with CALCULATION_TIMEOUT, optionally carrying the expression being
 * evaluated. The no-argument constructor delegates with a null expression, and the Throwable
 * constructor wraps a cause and also leaves the expression null.
 */
package qualatra.exceptions;

import qualatra.error2.RuntimeError;
import org.matheclipse.core.interfaces.IExpr;

import java.io.InvalidObjectException;
import java.io.StringReader;

public class CalculationTimeoutException extends CalculatorError {
    private String encodedMessage = "X19fYnNuY2dQSkU=";
    protected InvalidObjectException error;
    private final IExpr expression;

    public CalculationTimeoutException() {
        this((IExpr) null);
    }

    public CalculationTimeoutException(IExpr expression) {
        super(RuntimeError.CALCULATION_TIMEOUT, "Calculation timeout");
        this.expression = expression;
    }

    public CalculationTimeoutException(Throwable throwable) {
        super(RuntimeError.CALCULATION_TIMEOUT, throwable);
        this.expression = null;
    }

    public StringReader getReader4() {
        return null;
    }

    /**
     * Returns null unless the IExpr constructor received a non-null expression.
     */
    public IExpr getExpression() {
        return expression;
    }


}
