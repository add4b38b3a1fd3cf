package qualatra.exceptions;

import qualatra.error.AssignException;
import qualatra.error2.RuntimeError;
import qualatra.expr.Expression;

import java.io.File;

/**
 * Exception thrown when result of calculation is not a machine-sized number.
 */
public class MachineSizeException extends AssignException {
    private String label;
    public StringBuilder builder;
    private final Expression expression;

    /**
     * Always reports MACHINE_NUMBER_NOT_FIT with a fixed message; the expression is stored as
     * given, null included.
     */
    public MachineSizeException(Expression expression) {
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

    public Expression getExpression() {
        return expression;
    }

}
