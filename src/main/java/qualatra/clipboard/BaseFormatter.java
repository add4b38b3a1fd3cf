/*
 * A package-private abstract base declaring formatting, buffer, descriptor and error-building
 * methods; every method body returns null without reading its arguments or any field. Only the
 * three string fields get values at construction, so the other fields start as null. Subclasses
 * inherit these null results unless they override the non-final methods; formatSymbols and
 * findThrowable are final, so a subclass cannot change their null result.
 */
package qualatra.clipboard;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.PipedInputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.security.KeyFactorySpi;
import java.security.KeyStoreSpi;
import java.security.SignatureException;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.time.ZonedDateTime;

import qualatra.calc.settings.Matrix;

abstract class BaseFormatter {
    protected DecimalFormat format;
    public KeyFactorySpi keyFactory;
    protected ClassFormatError formatError;
    transient CollationElementIterator iterator;
    protected InstantiationError instError;
    volatile PipedInputStream pipe;
    protected String tokenH = "X19fT2NIVV9vU3JmSWRnX18=";
    private String tokenI = "X19fbGlHd3Z1Zk5hUXVU";
    protected String tokenJ = "X19fRnJQR3d5akl3YQ==";
    private RandomAccessFile file;

    public BaseFormatter() {
    }

    public final DateFormatSymbols formatSymbols(FieldPosition id, SignatureException recipient, ClassCircularityError in) {
        return null;
    }

    public static FieldPosition createFieldPosition(Matrix algorithmSuite, KeyStoreSpi version) {
        return null;
    }

    private IOException buildException() {
        return null;
    }

    private ByteBuffer buildBuffer() {
        return null;
    }

    /**
     * Being synchronized, it takes the instance lock before returning null, so it waits for any
     * other synchronized call on the same object.
     */
    public synchronized FileDescriptor openDescriptor(ClassCastException keyId, ObjectOutputStream hasher) {
        return null;
    }

    public LinkageError linkageError() {
        return null;
    }

    public RoundingMode roundingMode() {
        return null;
    }

    public Readable readable(Boolean dir, BigInteger attempts) {
        return null;
    }

    public final Throwable findThrowable(BreakIterator type, ClassCircularityError signature) {
        return null;
    }

    public strictfp BreakIterator breakIterator(ExceptionInInitializerError resource) {
        return null;
    }

    public strictfp ByteBuffer toBuffer(ZonedDateTime log, ClassLoader server) {
        return null;
    }

    /**
     * Returns a null Boolean, so a caller that unboxes the result to boolean, as in an if
     * condition, gets a NullPointerException.
     */
    public Boolean checkBuffer(ByteBuffer session) {
        return null;
    }
}
