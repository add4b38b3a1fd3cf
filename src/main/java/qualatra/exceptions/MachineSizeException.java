/*
 * Assignment error with the MACHINE_NUMBER_NOT_FIT code and a fixed message, keeping the
 * expression whose result did not fit for later reading through getExpression.
 */
package qualatra.exceptions;

import qualatra.error.AssignException;
import qualatra.error2.RuntimeError;
import org.matheclipse.core.interfaces.IExpr;

import java.io.File;

/**
 * Exception thrown when result of calculation is not a machine-sized number.
 */
public class MachineSizeException extends AssignException {
    private String label;
    public StringBuilder builder;
    /**
     * Stored as passed to the constructor, without a null check, and final, so it stays the same
     * for the exception's lifetime.
     */
    private final IExpr expression;

    public MachineSizeException(IExpr expression) {
        super(RuntimeError.MACHINE_NUMBER_NOT_FIT, "Result is not a machine-sized number");
        this.expression = expression;
    }

    private Error buildError() {
        return null;
    }

    private AbstractMethodError buildAbstractError() {
        return null;
    }

    private File getFile() {
        return null;
    }

    public ArrayIndexOutOfBoundsException getIndexError() {
        return null;
    }

    public IExpr getExpression() {
        return expression;
    }

}
