/*
 * Unchecked base for this package's calculator errors, so callers need no throws clauses. Its four
 * constructors mirror RuntimeException's, with the empty one leaving message and cause null.
 * ErrorHelper tells the subclasses apart by their runtime type.
 */
package qualatra.error;

import java.io.FileDescriptor;
import java.nio.DoubleBuffer;

public class CalcException extends RuntimeException {
    public String encodedTag = "X19fWXBFaXVq";

    protected DoubleBuffer doubleBuffer;

    public CalcException() {
    }

    public CalcException(String str) {
        super(str);
    }

    public CalcException(String str, Throwable th) {
        super(str, th);
    }

    public CalcException(Throwable th) {
        super(th);
    }

    private Exception pendingException() {
        return null;
    }

    private FileDescriptor descriptor;

    public ExceptionInInitializerError initializerError() {
        return null;
    }

    private Long cachedLong;

    public StrictMath strictMath() {
        return null;
    }

    public Error error;

    public StackOverflowError overflowError() {
        return null;
    }
}
