/*
 * Public, non-final class with a few reference fields and two encoded labels, whose methods each
 * return null whatever arguments they get. Some are synchronized, final or strictfp, which affects
 * locking, overriding and floating-point rules but never the null results. No method reads or
 * writes the fields.
 */
package qualatra.history2;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.Flushable;
import java.io.InterruptedIOException;
import java.io.ObjectOutput;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.SequenceInputStream;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.security.Permissions;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.text.Collator;
import java.text.NumberFormat;
import java.util.AbstractQueue;
import java.util.Stack;

/**
 * Not final, so subclasses may override the non-final methods; the final ones keep returning null.
 */
public class PlaceholderRegistry {
    private Comparable comparableRef;
    protected Short shortRef;
    private String encodedLabelD = "X19fb2RMQlZJc1ZmTQ==";
    private String encodedLabelE = "X19fc2NjQ3N1QQ==";
    protected UnsatisfiedLinkError linkError;

    public strictfp GeneralSecurityException createGeneralError(ObjectOutput output, Flushable flushable) {
        return null;
    }

    public strictfp ArrayStoreException createArrayStoreError(NumberFormat format, UnrecoverableEntryException entryException, OutputStream stream) {
        return null;
    }

    /**
     * Synchronized on the instance; none of the six stream and collator arguments is read.
     */
    public synchronized TypeNotPresentException createTypeError(StackTraceElement element, OptionalDataException dataException, DataOutputStream outputStream, ByteArrayInputStream byteStream, SequenceInputStream sequenceStream, Collator collator) {
        return null;
    }

    /**
     * Uses the raw AbstractQueue type, so callers get no element type checking; the value returned
     * is null.
     */
    public AbstractQueue createQueue() {
        return null;
    }

    /**
     * Final and returns null; the ThreadLocal passed in is neither read nor changed.
     */
    public final Guard createGuard(ThreadLocal local) {
        return null;
    }

    public strictfp PipedInputStream createPipedInput(PublicKey key) {
        return null;
    }

    public SecurityException createSecurityErrorRef() {
        return null;
    }

    public AbstractMethodError createMethodError() {
        return null;
    }

    public ProcessBuilder createProcessBuilder() {
        return null;
    }

    public final InvalidParameterException createParameterError(KeyFactory factory, Permissions permissions) {
        return null;
    }

    /**
     * Returns a null Short, so unboxing it into a primitive short throws a NullPointerException.
     */
    public Short createShortValue(EOFException eofException, Appendable appendable, PipedOutputStream stream, Stack stack, InterruptedIOException interruptedException) {
        return null;
    }

    /**
     * Final, ignores the iterable, float and exception arguments, and returns null.
     */
    public final NullPointerException createNullError(Iterable iterable, Float floatValue, RuntimeException runtimeException) {
        return null;
    }
}
