/*
 * Package-private final class whose methods each return null without reading their arguments.
 * Nothing here assigns group, objectOutput2 or streamError. dataKey and cacheKey start as string
 * literals and are public and non-final, so other code can replace them.
 */
package qualatra.decimal3;

import java.io.ObjectStreamException;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.text.MessageFormat;

final class SecondaryStubs {
    volatile java.lang.ThreadGroup group;
    protected java.io.ObjectOutputStream objectOutput2;

    public SecondaryStubs() {
    }

    /**
     * synchronized locks this instance for a call that only returns null.
     */
    public synchronized java.lang.BootstrapMethodError buildBootstrapError(java.lang.LinkageError linkageError, java.time.ZoneOffset zoneOffset, java.lang.ThreadLocal threadLocal, java.io.PrintStream printStream, java.security.Security security) {
        return null;
    }

    private Math getMath() {
        return null;
    }

    public java.io.Externalizable getExternalizable(java.security.DigestException digestException) {
        return null;
    }

    public String getText() {
        return null;
    }

    public java.io.BufferedWriter getWriter() {
        return null;
    }

    public java.security.DomainLoadStoreParameter createLoadParameter(java.io.PipedOutputStream pipedOutputStream, BigInteger bigInteger, MessageFormat messageFormat, Byte code) {
        return null;
    }

    /**
     * Static, so callers reach it without constructing the class.
     */
    public static BufferUnderflowException getBufferError() {
        return null;
    }

    protected ObjectStreamException streamError;
    public String dataKey = "X19fdk9Za1c=";
    public String cacheKey = "X19faFRxd1hldWJLRA==";
}
