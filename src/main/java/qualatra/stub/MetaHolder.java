/*
 * Holds a few fields and declares methods, one of them static, that each return null; only payload
 * receives a value, at construction.
 */
package qualatra.stub;

import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;

public class MetaHolder {
    /**
     * The Package argument is ignored, and strictfp has no effect on a body without arithmetic.
     */
    public strictfp BigDecimal bigDecimal(Package pack) {
        return null;
    }

    protected Exception error;
    public PrintStream printer;
    public Iterable iterable;
    private String payload = "X19famJIR0JPWA==";
    public ReadOnlyBufferException bufferError() {
        return null;
    }

    public ProcessBuilder processBuilder() {
        return null;
    }

    /**
     * Static, so it can be called without an instance; the result is null.
     */
    public static BigInteger bigInteger() {
        return null;
    }

    public InterruptedException interruptError() {
        return null;
    }

    private SequenceInputStream sequenceStream() {
        return null;
    }
}
