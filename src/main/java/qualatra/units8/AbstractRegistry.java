/*
 * Abstract, package-private base for registries in qualatra.units8. Its methods each return null,
 * and no code in this class assigns its fields. Only a subclass in the same package can be
 * created, through the public no-argument constructor. No method reads state, so calls need no
 * order.
 */
package qualatra.units8;

import java.io.DataInput;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FilterWriter;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.nio.CharBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.IdentityScope;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.text.Bidi;
import java.text.MessageFormat;
import java.util.regex.Matcher;

abstract class AbstractRegistry {
    public IdentityScope scopeFor(EOFException eofException,
                                  InvalidParameterException invalidParameterException) {
        return null;
    }

    public AbstractRegistry() {
    }

    /**
     * Private and never assigned in this class, so it stays null.
     */
    private MessageFormat messageFormat;

    public UnknownError unknownFailure() {
        return null;
    }

    public ClassNotFoundException classError() {
        return null;
    }

    private CharBuffer allocateChars() {
        return null;
    }

    /**
     * Returns null as a raw-typed action; the arguments are ignored.
     */
    public PrivilegedExceptionAction createAction(InheritableThreadLocal inheritableThreadLocal,
                                                  InterruptedException interruptedException) {
        return null;
    }

    public FilterWriter writer;

    volatile Policy policy;

    /**
     * Returns a null Long, so unboxing the result to a primitive long throws NullPointerException.
     */
    public final Long createLong() {
        return null;
    }

    /**
     * Void has no instances, so this field can only hold null.
     */
    protected Void placeholder;

    private FileDescriptor openDescriptor() {
        return null;
    }

    /**
     * Returns null; nothing is written to the StringWriter or read from the DataInput.
     */
    public final ReadOnlyBufferException bufferError(StringWriter stringWriter,
                                                     DataInput dataInput) {
        return null;
    }

    private ProtectionDomain domain;


    /**
     * Private; returns null, and none of its four arguments, the Matcher included, is used.
     */
    private Compiler compilePattern(SequenceInputStream sequenceInputStream,
                                    KeyException keyException,
                                    Bidi bidi,
                                    Matcher matcher) {
        return null;
    }

    private NoSuchFieldException fieldError;

}
