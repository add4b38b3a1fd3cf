/*
 * Holds a group of fields of standard-library types, two of them private strings set to fixed
 * values, and declares methods that each return null without reading their arguments or fields. No
 * member calls another, so no call order applies.
 */
package qualatra.scratch;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.LongBuffer;
import java.security.AlgorithmParametersSpi;
import java.text.CollationElementIterator;

final class BufferHolder {
    public LongBuffer longBuffer;
    private Object lockObject;
    private String firstText = "X19fQ3FWYXY=";
    public NoSuchMethodError methodError;
    protected StringBuffer output;
    protected StringWriter writer;
    private LongBuffer timestamps;
    private String secondText = "X19fdkptb3J5SFlsaQ==";
    transient SecurityException securityError;
    private Runnable pendingTask;

    private ThreadLocal threadState() {
        return null;
    }

    /**
     * strictfp affects only floating-point arithmetic, and this body performs none before
     * returning null.
     */
    public strictfp BigDecimal computeValue(AlgorithmParametersSpi algorithmParametersSpi, LinkageError linkageError, CollationElementIterator collationElementIterator, ThreadGroup threadGroup, LongBuffer buffer, IllegalAccessException illegalAccessException) {
        return null;
    }

    public StringBuffer readBuffer() {
        return null;
    }

    public ProcessBuilder createBuilder() {
        return null;
    }

    public Throwable lastThrowable() {
        return null;
    }

    public BufferHolder() {
    }
}
