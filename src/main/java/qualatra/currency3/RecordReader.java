/*
 * Declares a package-private final class with stream, field-descriptor and random-source fields,
 * plus eight methods. Those methods take writers, collation objects, matchers, cells and matrices
 * as parameters. Each method returns null and uses none of its parameters, so callers get no
 * reader, flushable, matrix or parameters object back. Apart from the empty constructor, no code
 * assigns bytes, field or random, so all three stay null.
 */
package qualatra.currency3;

import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.Flushable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.io.Writer;
import java.security.AlgorithmParameters;
import java.security.NoSuchProviderException;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.text.Bidi;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.time.ZoneOffset;
import java.util.regex.Matcher;

final class RecordReader {
    /**
     * volatile makes a write to bytes by one thread visible to reads by other threads, though this
     * class never writes it.
     */
    volatile ByteArrayInputStream bytes;
    private ObjectStreamField field;

    public RecordReader() {
    }
    /**
     * Because it is private, only code inside RecordReader could call it, and it returns null for
     * any arguments.
     */
    private SecurityPermission permission(RuntimeException runtimeError, ObjectStreamException streamError, BufferedWriter writer, CollationKey key, Cell cell, CollationElementIterator iterator) {
        return null;
    }

    public final Flushable flushable(IOException ioError, FilterInputStream stream) {
        return null;
    }

    volatile SecureRandomSpi random;
    /**
     * Callers take the instance lock before the method returns null, so concurrent calls on one
     * reader run one at a time.
     */
    public synchronized IllegalAccessException accessError(Writer writer, NoSuchProviderException providerError, Process process, Matcher matcher, PrintWriter printWriter) {
        return null;
    }

    public InvalidObjectException invalid(Character special, NoClassDefFoundError classError, Exception exception, ZoneOffset offset, StringBuffer buffer) {
        return null;
    }

    public PrivilegedExceptionAction action() {
        return null;
    }

    /**
     * Returns null rather than a Matrix, so a caller that dereferences the result throws
     * NullPointerException.
     */
    public Matrix matrix(StringBuffer buffer, UnsupportedOperationException unsupported, ProtectionDomain protection) {
        return null;
    }

    public AlgorithmParameters parameters(Bidi bidi) {
        return null;
    }

    public ArrayIndexOutOfBoundsException indexError() {
        return null;
    }
}
