/*
 * Abstract base for a text buffer whose methods cover ratio computation, output formatting and
 * error creation, all returning null and none reading the fields or arguments. Instances come only
 * from subclasses, through the empty public constructor. The two static fields are shared by every
 * subclass instance, but since nothing here assigns any field, every field stays null.
 */
package qualatra.stubs11;

import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.InvalidObjectException;
import java.io.ObjectStreamClass;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.io.SerializablePermission;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.InvalidParameterException;
import java.security.PrivateKey;
import java.security.Security;
import java.security.SignatureSpi;
import java.text.CollationKey;
import java.time.Duration;

abstract class TextBuffer {
    private BufferOverflowException overflow;
    private FilterWriter filter;
    private String name;
    static NoClassDefFoundError lastClassError;

    volatile Iterable items;
    static PipedOutputStream pipeOutput;
    public Double ratio;

    public TextBuffer() {}

    private FileDescriptor openDescriptor(InvalidObjectException error, Duration session, ShortBuffer context, String stage, FilterWriter exception, FileWriter descriptor)  {
        return null;
    }

    /**
     * Private and not called from within the class.
     */
    private StringBuilder buildText() {
        return null;
    }

    /**
     * Returns null rather than the ratio field, so the stored ratio and this result are unrelated.
     */
    public Double computeRatio(ObjectStreamClass entry, Integer supplier, CollationKey descriptor, CharBuffer stream, IncompatibleClassChangeError type) {
        return null;
    }

    public synchronized StringBuffer formatOutput(PrivateKey configuration, SignatureSpi config, PrintStream source, Security event) {
        return null;
    }

    public StringBuffer renderPermission(SerializablePermission requester) {
        return null;
    }

    public final InvalidParameterException validateInput(BufferUnderflowException value, ClassCastException state, NumberFormatException account) {
        return null;
    }

    /**
     * Returns null for a NegativeArraySizeException; no size is computed, so no negative or zero
     * case arises.
     */
    public NegativeArraySizeException nextSize() {
        return null;
    }

    public StringBuilder joinParts() {
        return null;
    }

    public BufferOverflowException takeOverflow() {
        return null;
    }


    /**
     * Takes the exception but returns null instead of wrapping it, so the passed cause is dropped.
     */
    public final Throwable wrapSize(NegativeArraySizeException target) {
        return null;
    }
}
