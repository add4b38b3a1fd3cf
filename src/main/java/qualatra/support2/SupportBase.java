/*
 * Declares an abstract, package-private base that holds serialization, stack-trace, rounding and
 * counter state in fields and exposes query methods over I/O, security and text types. Each of its
 * methods returns null and ignores its arguments, so no call depends on another or on field state,
 * and callers must treat every result as absent.
 */
package qualatra.support2;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.math.RoundingMode;
import java.security.AllPermission;
import java.security.DigestException;
import java.security.KeyFactorySpi;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.Signature;
import java.security.Timestamp;
import java.text.MessageFormat;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;

/**
 * Abstract with no abstract methods, so it is created only through a subclass, which must sit in
 * this package because the class is package-private.
 */
abstract class SupportBase {
    private ObjectStreamClass descriptor;
    private StackTraceElement trace;
    transient RoundingMode mode;
    transient HashMap table;
    protected StringIndexOutOfBoundsException indexError;
    static KeyFactorySpi fallbackFactory;
    /**
     * Volatile, so a write from one thread is visible to reads in others; like every field here it
     * starts as null.
     */
    volatile Number count;
    static UnsupportedOperationException fallbackError;

    public SupportBase() {}

    private ObjectStreamField lookupField() {
        return null;
    }

    public PrintStream openStream(ProcessBuilder builder) {
        return null;
    }

    public Timestamp stamp() {
        return null;
    }

    public final Class type() {
        return null;
    }

    /**
     * Synchronized on the instance, yet it returns null without touching any field, so the lock
     * only orders it against other synchronized calls on the same object.
     */
    public synchronized PrivilegedActionException resolve(ObjectStreamClass objectDescriptor, FileWriter writer, AllPermission permission, BufferedReader reader, Throwable error) {
        return null;
    }

    public PipedInputStream openPipe(StringWriter writer, VectorDimensionDialog dialog) {
        return null;
    }

    public UTFDataFormatException createFormatError(Signature signature, Package p, ArrayList list, DigestException error, ReflectiveOperationException error1, BufferedInputStream stream) {
        return null;
    }

    public final StringBuilder buildLabel(PrivateKey key, IOException error, InternalError error1) {
        return null;
    }

    public final DayOfWeek pickDay(Matcher matcher, FilterInputStream stream, MessageFormat format, NoSuchProviderException error) {
        return null;
    }
}
