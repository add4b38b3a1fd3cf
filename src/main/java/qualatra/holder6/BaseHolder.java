/*
 * Abstract base that holds shared I/O, error and generator references and declares helpers over
 * date-time, text, stream and key types. Every method body here returns null without reading its
 * arguments or touching the fields, so callers get no value back and must handle null. The one
 * static field is shared by all instances, while the protected fields are left for subclasses to
 * set, since nothing here assigns them.
 */
package qualatra.holder6;

import java.io.BufferedInputStream;
import java.io.Console;
import java.io.FileReader;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.PushbackInputStream;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainCombiner;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Timestamp;
import java.text.AttributedCharacterIterator;
import java.text.CollationElementIterator;
import java.text.MessageFormat;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;

abstract class BaseHolder {
    /**
     * Static, so one value is seen by every instance and subclass; nothing in this class assigns
     * it, so it stays null unless it is assigned elsewhere.
     */
    static AlgorithmParameterGeneratorSpi sharedGenerator;
    protected BufferUnderflowException underflowCause;

    protected FileReader sourceReader;

    protected NoSuchMethodError missingMethod;
    protected FilterReader filterReader;

    public BaseHolder() {
    }

    /**
     * Returns null, so no time value is produced for a caller.
     */
    private LocalTime currentTime() {
        return null;
    }

    private Character leadingChar() {
        return null;
    }

    private IndexOutOfBoundsException boundsError() {
        return null;
    }

    public static IllegalArgumentException buildArgumentError(AttributedCharacterIterator iterator) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; it ignores all six arguments, accepts null
     * for each, and returns null rather than a writer.
     */
    public static Writer openConsoleWriter(Console console, Integer integer, BufferedInputStream stream, java.nio.BufferUnderflowException underflow, Appendable appendable, Boolean flag) {
        return null;
    }

    public OffsetDateTime restoreDateTime(Byte value, CollationElementIterator iterator, java.nio.BufferUnderflowException underflow, ObjectInputStream stream, InvalidKeyException keyError, KeyFactory factory) {
        return null;
    }

    public final ZonedDateTime zonedFrom(InputStream stream, PushbackInputStream pushbackStream) {
        return null;
    }

    public strictfp OutOfMemoryError memoryError(BigDecimal decimal) {
        return null;
    }

    public strictfp Timestamp createTimestamp(MessageFormat format, DomainCombiner combiner, UnsatisfiedLinkError linkError) {
        return null;
    }

    /**
     * Returns null without reading the buffer, so a caller that uses the result as a key gets a
     * NullPointerException.
     */
    public PrivateKey readPrivateKey(LongBuffer buffer) {
        return null;
    }
}
