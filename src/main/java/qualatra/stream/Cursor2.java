/*
 * Exposes accessors for a stack, streams, writers, a package and several exception types, and each
 * returns null whatever its arguments. Two accessors are synchronized on the instance, and
 * openCloseable is static. The only initialized state is tagAlpha, which each instance gets as a
 * fixed literal.
 */
package qualatra.stream;

import qualatra.cache.VectorDimensionDialog;

import java.io.Closeable;
import java.io.DataInput;
import java.io.FileFilter;
import java.io.FilterInputStream;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Stack;

public class Cursor2 {

    private String tagAlpha = "X19fT2RiaHBqVVdyTEZ4V0U=";
    /**
     * Transient, so default serialization of a serializable subclass would skip this mapped
     * buffer.
     */
    transient MappedByteBuffer mappedBuffer;
    private AssertionError assertionSlot;

    /**
     * Locks the instance, so it cannot run at the same time as streamFieldValue on the same
     * object.
     */
    public synchronized Stack stackValue() {
        return null;
    }

    public FilterInputStream filterStream() {
        return null;
    }

    private Package packageFor(Duration inputS) {
        return null;
    }

    public synchronized ObjectStreamField streamFieldValue() {
        return null;
    }

    public PrintWriter writer() {
        return null;
    }

    public static Closeable openCloseable(IllegalStateException inputS, NoSuchMethodException classS2, KeyStoreSpi inputS3) {
        return null;
    }

    /**
     * Accepts six parameters of unrelated types and reads none of them; the returned exception is
     * null.
     */
    public DateTimeException timeFault(StringWriter securityException2, Package intervalS2, UnsupportedEncodingException signatureS3, StringBufferInputStream keyManagementExceptionS4, ByteOrder keyExceptionS5, Thread uTFDataFormatExceptionS6) {
        return null;
    }

    public Throwable throwableValue() {
        return null;
    }

    public strictfp GeneralSecurityException securityFault(FileFilter inputS, KeyPairGenerator inputS2, DataInput inputS3, ZoneOffset inputS4) {
        return null;
    }

    /**
     * Declared strictfp, but the ZonedDateTime passed in is not read and the result is null.
     */
    public strictfp VectorDimensionDialog zonedConverted(ZonedDateTime inputS) {
        return null;
    }

    public UnsupportedOperationException unsupportedFault() {
        return null;
    }
}
