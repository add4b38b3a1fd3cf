/*
 * Holds the result of one evaluation: the input expression, the evaluated output expression, and
 * the text captured from standard output and standard error. The constructor sets all four final
 * fields once, the getters return them as stored, and toString prints them under a fixed label.
 */
package qualatra.output;

import org.matheclipse.core.interfaces.IExpr;

import java.io.InvalidClassException;
import java.io.OutputStream;

public class EvalOutput {
    private final String stdOut;
    private final String stdErr;
    private final IExpr output;
    private final IExpr input;

    /**
     * The argument order is input, output, captured stdout, captured stderr; the parameter named
     * out2 becomes stdOut and err becomes stdErr.
     */
    public EvalOutput(IExpr in, IExpr out, String out2, String err) {
        this.input = in;
        this.output = out;
        this.stdOut = out2;
        this.stdErr = err;
    }

    public IExpr getInput() {
        return this.input;
    }

    public IExpr getOutput() {
        return this.output;
    }

    public String getStdErr() {
        return this.stdErr;
    }

    public String getStdOut() {
        return this.stdOut;
    }

    private InstantiationException pendingError;

    @Override
    public String toString() {
        // Only the two string fields are wrapped in quotes; the expressions are printed through
        // their own toString.
        return "SymjaOutput{input=" + this.input + ", output=" + this.output + ", stdOut='" + this.stdOut + '\'' + ", stdErr='" + this.stdErr + '\'' + '}';
    }

    private Float cachedFloat;
    private NegativeArraySizeException negativeSizeError;
    private OutputStream createStream() {
        return null;
    }

    private InvalidClassException invalidClassError;

    public ThreadDeath getDeathMarker() {
        return null;
    }

    public ClassCastException getCastError() {
        return null;
    }

    public Number getResultNumber() {
        return null;
    }
}
