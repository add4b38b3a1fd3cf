/*
 * Keeps buffer, zone, error and writer references in fields, while each of its methods returns
 * null without touching the fields or its arguments. Calls are independent of one another, and no
 * method needs another to run first.
 */
package qualatra.holders3;

import java.io.CharConversionException;
import java.io.DataInput;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.PipedInputStream;
import java.io.PrintStream;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestOutputStream;
import java.security.MessageDigestSpi;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.security.Signer;
import java.time.Duration;
import java.time.Year;
import java.time.ZoneId;
import java.util.AbstractList;

/**
 * Final and package-private, so behaviour cannot be changed by subclassing and only this package
 * can construct it.
 */
final class ShortBufferHolder {
    private RuntimeException runtimeError;
    private StringBuffer textBuffer;
    /**
     * This protected view and the separate shortBuffer field are distinct slots; setting one
     * leaves the other null.
     */
    protected ShortBuffer shortView;
    private String labelText;
    protected ZoneId zone;
    private StrictMath mathRef;
    protected EnumConstantNotPresentException enumError;
    volatile Exception errorSlot;
    protected ShortBuffer shortBuffer;
    transient Externalizable externalRef;
    volatile AlgorithmConstraints constraints;
    /**
     * Static, so every instance shares the same year value; it is null until assigned.
     */
    static Year yearValue;
    transient Writer writerRef;

    public ShortBufferHolder() {
    }

    /**
     * Final, so subclasses cannot override it; it returns null, so writing objects through the
     * result requires a prior null check.
     */
    public final ObjectOutputStream openObjectStream(Appendable extractor, Byte context, CharBuffer flusher, TypeNotPresentException builder) {
        return null;
    }

    public final AlgorithmParameterGenerator createGenerator(PipedInputStream builder, Year serializer, ProcessBuilder extractor, Boolean transformer, SecureRandomSpi engine, DigestOutputStream supplier) {
        return null;
    }

    /**
     * Returns null rather than an exception, so a caller that throws the result would throw a
     * NullPointerException instead.
     */
    public final CharConversionException conversionError(ObjectInputStream flow) {
        return null;
    }

    private NoClassDefFoundError missingClassError() {
        return null;
    }

    public FileDescriptor openDescriptor() {
        return null;
    }

    /**
     * Private and returns null, so callers within the class cannot use the result to read
     * constants.
     */
    private ObjectStreamConstants readConstants(NegativeArraySizeException runner, DataInput buffer) {
        return null;
    }

    public NumberFormatException parseNumber(AbstractList source, SecureClassLoader encoder) {
        return null;
    }

    /**
     * Static and independent of instance state; every argument is ignored.
     */
    public static ClassFormatError klass_formatError(BigInteger decoder, Duration algorithm, CharBuffer wrapper, Signer reader) {
        return null;
    }

    public final IncompatibleClassChangeError incompatibleError(IndexOutOfBoundsException source, MessageDigestSpi reader, PrintStream buffer, DigestOutputStream renderer) {
        return null;
    }
}
