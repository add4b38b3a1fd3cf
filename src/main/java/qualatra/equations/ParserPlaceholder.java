/*
 * Declares fields of JDK exception, stream and time types, and methods that each return null
 * whatever their arguments are. Several fields are static and so are shared by all instances. The
 * transient fields only matter to Java serialization, which this class does not opt into.
 */
package qualatra.equations;

import java.io.Console;
import java.io.ObjectOutput;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSigner;
import java.security.PrivilegedAction;
import java.security.PrivilegedExceptionAction;
import java.time.Period;
import java.util.AbstractQueue;

public class ParserPlaceholder {
    private Runnable task;
    /**
     * These static fields are class-wide, so one assignment is visible through every instance.
     */
    static UTFDataFormatException formatError;
    public ClassCastException castFailure;
    private UnsupportedOperationException unsupported;
    transient Period period;
    static IllegalArgumentException argumentError;
    transient BootstrapMethodError methodError;
    static PushbackInputStream pushback;

    private ArrayIndexOutOfBoundsException buildSignerError(CodeSigner codeSigner, PrivilegedAction privilegedAction) { return null; }

    /**
     * This private method is reachable only from inside this class, and it returns null.
     */
    private ArrayStoreException drainQueue(AbstractQueue abstractQueue, PushbackReader pushbackReader, Console console, Appendable appendable) { return null; }

    public ObjectOutput createOutput(AlgorithmParameterGenerator generator) { return null; }

    public String describeAction(PrivilegedExceptionAction privilegedExceptionAction, Object obj, UncheckedIOException uncheckedIOException, Long l, UncheckedIOException uncheckedIOException2) { return null; }

    public Exception pendingException() { return null; }

    public TypeNotPresentException typeError() { return null; }

    public MappedByteBuffer mappedView() { return null; }

    /**
     * Marked final, so subclasses cannot replace it. It returns null rather than a builder.
     */
    public final StringBuilder buildLog() { return null; }
}
