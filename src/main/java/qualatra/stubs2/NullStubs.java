/*
 * A package-private final class with an empty constructor, some null-initialised fields and
 * methods that each return null regardless of their arguments.
 */
package qualatra.stubs2;

import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.nio.FloatBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.text.Collator;

/**
 * final and package-private, so it cannot be subclassed or used from outside qualatra.stubs2.
 */
final class NullStubs {
    /**
     * Static fields are shared across the class and start as null.
     */
    static AlgorithmConstraints constraints;
    static ThreadDeath threadDeath;
    public IllegalArgumentException argumentError;
    public FilterReader reader;
    private ObjectInputStream inputStream;
    public ProcessBuilder processBuilder;

    public NullStubs() {
    }

    /**
     * Static, so it can be called without an instance; all five arguments are ignored and the
     * result is null.
     */
    public static ObjectInput getObjectInput(Collator collator, StringWriter stringWriter, KeyFactory keyFactory, FloatBuffer floatBuffer, Error error) {
        return null;
    }

    /**
     * Private, so only this class can call it; the result is always null.
     */
    private MessageDigest getMessageDigest(UTFDataFormatException utfException, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, IncompatibleClassChangeError incompatibleClassChangeError) {
        return null;
    }

    private LinkageError getLinkageError(CharConversionException charConversionException, FilterInputStream filterInputStream, Byte b) {
        return null;
    }

    public ThreadDeath getThreadDeath() {
        return null;
    }

    /**
     * Returns null, so callers cannot read from the result without a null check.
     */
    public DataInputStream getDataInputStream() {
        return null;
    }

    public ClassCastException getClassCastException() {
        return null;
    }

    public Byte getByte() {
        return null;
    }
}
