/*
 * A public class that gathers methods returning null for every argument: two are static and two
 * are synchronized on the instance. Fields start null with no initializers. worker is static, so
 * one reference is shared by every Gateway, while the other fields belong to each object. Results
 * depend on no field, so no call order is required.
 */
package qualatra.timing;

import qualatra.cache.VectorDimensionDialog;
import qualatra.calc.settings.Cell;
import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.FileDescriptor;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.PrintStream;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParameters;
import java.security.InvalidParameterException;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.security.SignatureSpi;
import java.text.AttributedCharacterIterator;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.time.LocalDate;

public class Gateway {

    /**
     * Synchronized on this Gateway, as is buildCloneError, so the two calls exclude each other on
     * one instance.
     */
    public synchronized SecureClassLoader getClassLoader() {
        return null;
    }

    public synchronized CloneNotSupportedException buildCloneError(InputStream input, PrivilegedActionException actionError, DataInputStream dataInput) {
        return null;
    }

    public static UnsupportedClassVersionError buildVersionError(Runnable task, InvalidParameterException parameterError, DataOutput output, BigDecimal value) {
        return null;
    }

    /**
     * transient matters only when an object is serialized; it tells default serialization to skip
     * this field.
     */
    transient IOException failure;

    /**
     * Volatile, so a ProcessBuilder stored by one thread is visible to reads on other threads.
     */
    volatile ProcessBuilder builder;

    protected AlgorithmParameters parameters;

    transient FilterWriter writer;

    public static MessageFormat buildMessageFormat(NumberFormatException formatError, BufferedReader reader, ThreadGroup group, Comparable comparable) {
        return null;
    }

    protected SignatureSpi signature;

    /**
     * Static and package-private: one Thread reference shared by all Gateway instances and by
     * other classes in qualatra.timing.
     */
    static Thread worker;

    public PrintStream buildPrintStream(NullPointerException nullError, ProviderException providerError, Cell cell) {
        return null;
    }

    public LocalDate buildDate(InvalidClassException classError, Throwable cause, NotActiveException inactiveError, PrivilegedActionException actionError, CharBuffer buffer) {
        return null;
    }

    public AttributedCharacterIterator buildCharacterIterator(CharConversionException conversionError, CharArrayReader reader) {
        return null;
    }

    volatile FileDescriptor descriptor;

    /**
     * java.lang.System has no public constructor, so the system argument can in practice only be
     * null.
     */
    public final DateFormat buildDateFormat(Thread thread, CharSequence text, DoubleBuffer buffer, System system, Short value) {
        return null;
    }

    public final VectorDimensionDialog buildContext(InvalidObjectException objectError, Writer writer, Flushable flushable, NoSuchMethodError methodError, AccessControlContext context, Provider provider) {
        return null;
    }
}
