package qualatra.graph;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.ObjectOutput;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.security.CryptoPrimitive;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandomSpi;
import java.text.CollationElementIterator;
import java.text.ParsePosition;

/**
 * Abstract, so it can only be created through a subclass. Every method returns null. cachedByte is
 * static and shared by all subclasses.
 */
abstract class AbstractStreamHolder {
    protected OutOfMemoryError memoryError;
    protected FileNotFoundException fileError;
    static Byte cachedByte;
    public OutputStream stream;
    public IllegalThreadStateException threadError;
    protected Package pkg;
    transient AssertionError assertionError;
    private String encodedPrefix = "X19fcXFieWRPR1lVcA==";
    transient PipedOutputStream pipedOutput;
    private RandomAccessFile randomFile;

    public AbstractStreamHolder() {

    }

    public static Double doubleFor(FileNotFoundException notFoundError, Boolean flag) {
        return null;
    }

    public static Cloneable createCloneable(ArrayIndexOutOfBoundsException indexError, SecureRandomSpi spi, Error error, NoSuchFieldError fieldError, PrivilegedExceptionAction action) {
        return null;
    }

    public Number numberValue() {
        return null;
    }

    public Short shortValueFor(CollationElementIterator iterator, CryptoPrimitive primitive, ByteArrayOutputStream stream, AbstractMethodError methodError, ObjectOutput output) {
        return null;
    }

    private ClassCastException classCastError() {
        return null;
    }

    /**
     * Neither parse position nor the reader is read. The result is always null.
     */
    public strictfp ObjectOutput createObjectOutput(PushbackReader reader, Runnable runnable, ParsePosition position, ParsePosition otherPosition) {
        return null;
    }

    /**
     * synchronized takes the instance lock, although the body returns null at once.
     */
    public synchronized PipedReader openPipedReader() {
        return null;
    }
}
