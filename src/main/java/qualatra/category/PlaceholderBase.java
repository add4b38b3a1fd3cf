/*
 * Declares an abstract base with a no-argument constructor, fields of stream, error, security and
 * boxed-number types, and factory-style methods. Every method shown returns null without reading
 * its arguments. Callers therefore get no Runtime, stream, writer, action, error or exception
 * object from it and must handle null. Of the fields, only encodedText is given a value here.
 * Three fields are marked transient, and the static buffer is shared.
 */
package qualatra.category;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PushbackReader;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.security.AccessController;
import java.security.KeyManagementException;
import java.security.Permission;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.security.cert.Certificate;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.time.Duration;
import java.util.HashMap;

abstract class PlaceholderBase {
    /**
     * Static, so a single reference is shared by all instances of every subclass.
     */
    static ByteArrayInputStream buffer;
    public UncheckedIOException lastIoError;
    private OutOfMemoryError lastMemoryError;
    private Long boxedLong;
    transient KeyManagementException lastKeyError;
    protected FilterWriter filterWriter;
    transient Short boxedShort;
    protected BigInteger bigValue;
    transient Policy policy;
    protected String encodedText = "X19fSGpHWUJxUHA=";
    private FilterInputStream filterInput;

    public PlaceholderBase() {
    }

    /**
     * Returns null for any permission, map and reader, including null ones.
     */
    public static Runtime createRuntime(Permission permission, HashMap map, StringReader stringReader) {
        return null;
    }

    private BufferOverflowException createBufferError() {
        return null;
    }

    public static OutputStream createOutputStream(Readable readable, AccessController accessController, VectorDimensionDialog vectorDimensionDialog, Duration duration, Short sh, Iterable iterable) {
        return null;
    }

    private PrintStream createPrintStream(FileDescriptor fileDescriptor) {
        return null;
    }

    public System getSystem() {
        return null;
    }

    public Integer getCount() {
        return null;
    }

    public PrivilegedExceptionAction createAction(LineNumberReader ignored, System ignored2, Double ignored3, Throwable ignored4, ClassCircularityError ignored5, AttributedString ignored6) {
        return null;
    }

    public OutputStreamWriter createWriter(PushbackReader ignored, BufferedWriter ignored2, AttributedCharacterIterator ignored3, NotActiveException error, Certificate ignored4) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it; like the other methods it returns null.
     */
    public final InstantiationError createError(InheritableThreadLocal threadLocal, LineNumberReader reader) {
        return null;
    }

    public UnsupportedOperationException createException() {
        return null;
    }
}
