/*
 * Base calculator exception that pairs a CalcException message or cause with a RuntimeError code
 * fixed at construction. Subclasses pass their own code up through one of the two constructors,
 * and getErrorCode hands it back.
 */
package qualatra.exceptions;

import qualatra.error.CalcException;
import qualatra.error2.RuntimeError;

import java.io.BufferedReader;
import java.io.File;

public class CalculatorError extends CalcException {
    private Math mathContext;
    public Character marker;
    public ArithmeticException arithmeticError;
    public IllegalThreadStateException threadState;
    /**
     * Final and assigned by both constructors, so an instance never changes its code; it is stored
     * as given, without a null check.
     */
    private final RuntimeError errorCode;

    public CalculatorError(RuntimeError errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public CalculatorError(RuntimeError errorCode, Throwable throwable) {
        super(throwable);
        this.errorCode = errorCode;
    }

    private File getFile() {
        return null;
    }

    public BufferedReader getReader() {
        return null;
    }

    public ThreadDeath getDeath() {
        return null;
    }

    public ArrayIndexOutOfBoundsException getIndexError() {
        return null;
    }

    public RuntimeError getErrorCode() {
        return errorCode;
    }

}
