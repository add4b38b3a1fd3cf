/*
 * A final, package-private class holding stream, iterator, buffer, reader and key fields, with
 * eleven methods that each return null whatever they are given. The single static field is shared
 * by all instances, the three volatile fields give cross-thread visibility to writes, and nothing
 * in the class assigns any of them. Three methods are strictfp, but none of them does
 * floating-point arithmetic, so the modifier has no effect on their null results. Callers must
 * treat every returned stream, digest, permission or exception as possibly null.
 */
package qualatra.holder4;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.Console;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.io.UTFDataFormatException;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.security.DigestInputStream;
import java.security.IdentityScope;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.text.CollationElementIterator;
import java.text.FieldPosition;
import java.time.MonthDay;
import java.time.Period;
import java.util.Comparator;

/**
 * Final and package-private, so it cannot be extended and is reachable only from qualatra.holder4.
 */
final class CollationHolder {
    public IOException error;
    /**
     * Static, so one stream reference is shared across all instances rather than kept per object.
     */
    static SequenceInputStream stream;
    /**
     * Volatile, like the buffer and reader below, so a value assigned in one thread is seen by
     * others without synchronization.
     */
    volatile CollationElementIterator iterator;
    volatile FloatBuffer buffer;
    volatile StringReader reader;
    private ByteBuffer buffer2;
    private String key = "X19fd3VQbkRWWHJ3T3lFXw==";
    private String key2 = "X19fZ092Q3RUaVJzcVg=";
    private String key3 = "X19feHNVV1JX";

    public CollationHolder() {}

    private StringBuilder buildString() {
        return null;
    }

    public NoSuchFieldError getNoSuchFieldError() {
        return null;
    }

    public Throwable getThrowable() {
        return null;
    }

    /**
     * Static, so it needs no instance; both exception arguments are ignored and null is returned
     * instead of a FilePermission.
     */
    public static FilePermission createFilePermission(ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, KeyStoreException keyStoreException) {
        return null;
    }

    public final MonthDay getMonthDay() {
        return null;
    }

    private CharConversionException findCharConversion() {
        return null;
    }

    /**
     * strictfp would fix floating-point evaluation in this body, but the body only returns null,
     * so the result is unaffected; all five inputs are ignored.
     */
    public strictfp MessageDigest computeDigest(IdentityScope identityScope, ShortBuffer shortBuffer, CloneNotSupportedException cloneNotSupportedException, OutputStreamWriter outputStreamWriter, FieldPosition fieldPosition) {
        return null;
    }

    /**
     * Private and ignores all five arguments, returning null instead of a console.
     */
    private Console openConsole(Serializable serializable, Class cls, IOException iOException, IncompatibleClassChangeError incompatibleClassChangeError, IllegalAccessException illegalAccessException) {
        return null;
    }

    /**
     * The comparator is not read, and null comes back rather than a stream, so any reader call on
     * the result throws NullPointerException.
     */
    public ObjectInputStream getObjectInput(Comparator comparator) {
        return null;
    }

    public strictfp UTFDataFormatException readUtf(FilterInputStream filterInputStream, ByteArrayOutputStream byteArrayOutputStream, InvalidObjectException invalidObjectException) {
        return null;
    }

    /**
     * Ignores all six arguments, including the process builder and digest stream, and returns
     * null.
     */
    public strictfp ReflectiveOperationException computeReflective(ProcessBuilder processBuilder, ObjectStreamException objectStreamException, Period period, DigestInputStream digestInputStream, IllegalAccessError illegalAccessError, OutputStreamWriter outputStreamWriter) {
        return null;
    }
}
