/*
 * Declares a package-private class holding locale, reader, security-context and error fields,
 * together with nine methods that each produce a standard-library type. Each method returns null
 * whatever its arguments, and none reads or writes the fields, so calls carry no shared state and
 * need no order. Only createWriterFor is static, and only createProviderError is synchronized.
 */
package qualatra.config;

import qualatra.calc.settings.Matrix;
import qualatra.matrix.MatrixPickerDialog;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.Console;
import java.io.FileInputStream;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.ObjectInput;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.StringBufferInputStream;
import java.io.StringReader;
import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.AlgorithmParameters;
import java.security.Identity;
import java.security.InvalidKeyException;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.security.Policy;
import java.security.PrivateKey;
import java.security.SecureClassLoader;
import java.text.Bidi;
import java.text.CollationKey;
import java.time.LocalTime;
import java.time.Year;
import java.util.AbstractQueue;
import java.util.Locale;
import java.util.Stack;

final class Settings {

    /**
     * Static, so one AlgorithmParameters value is shared by every Settings instance.
     */
    static AlgorithmParameters parameters;

    protected InvalidKeyException keyError;
    public AccessControlContext context;
    private VirtualMachineError vmError;
    public Locale locale;
    protected BufferedReader reader;
    /**
     * Volatile, so a write from one thread becomes visible to reads in other threads.
     */
    volatile BufferOverflowException overflow;
    protected Identity identity;
    volatile Exception failure;

    public Settings() {
    }

    /**
     * Despite its name, it returns a ReadOnlyBufferException value rather than a writer, and that
     * value is null.
     */
    public static ReadOnlyBufferException createWriterFor(Locale locale, SecureClassLoader loader, OutputStreamWriter writer, IllegalArgumentException error, SequenceInputStream stream, Exception failure) {
        return null;
    }

    public StringReader openStringReader(Integer count,
                                         AbstractQueue queue,
                                         Stack stack) {
        return null;
    }

    public strictfp Console getConsole() {
        return null;
    }

    /**
     * Returns null, so no stream is created and the caller has nothing to close.
     */
    public StringBufferInputStream createInputStream(StringBuffer buffer,
                                                     ObjectInput input,
                                                     Enum key,
                                                     InheritableThreadLocal local) {
        return null;
    }

    /**
     * Returns null, so calling readLine on the result would throw NullPointerException.
     */
    public BufferedReader readerForKey(PrivateKey key,
                                       Flushable flushable,
                                       ObjectStreamField field,
                                       Bidi bidi,
                                       Locale locale,
                                       IllegalAccessError error) {
        return null;
    }

    /**
     * Both parameters may be null; the result is null in every case.
     */
    public Year getYear(Double value, CharSequence sequence) {
        return null;
    }

    /**
     * Holds the instance lock while it runs; it is the only synchronized method in Settings.
     */
    public synchronized NoSuchProviderException createProviderError(Console console,
                                                                    NumberFormatException error,
                                                                    RuntimeException failure,
                                                                    Closeable closeable) {
        return null;
    }

    /**
     * Takes a raw Class parameter; the returned OptionalDataException is a value, not thrown, and
     * it is null.
     */
    public OptionalDataException createOptionalData(Matrix matrix, MatrixPickerDialog dialog, LocalTime time, ClassFormatError error, Class type) {
        return null;
    }

    /**
     * Returns null instead of a Permissions set, so a caller adding to the result would throw
     * NullPointerException.
     */
    public Permissions buildPermissions(Policy policy,
                                        CollationKey key,
                                        FileInputStream stream,
                                        FilterWriter writer) {
        return null;
    }
}
