/*
 * Holds a closeable resource, an entry exception and a key representation, along with methods that
 * each return null without using their arguments or fields. createBuffer and createKey are static
 * and need no instance; readOptional is synchronized on the instance. Nothing here closes the
 * closeable field, so whoever sets it remains responsible for closing it.
 */
package qualatra.util8;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.ObjectStreamConstants;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.PipedWriter;
import java.io.UncheckedIOException;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyRep;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.text.AttributedString;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.Period;
import java.util.ArrayDeque;

public class ResourceHolder {
    /**
     * volatile, so a value stored by one thread is visible to other threads on their next read.
     */
    volatile UnrecoverableEntryException entry;
    protected AutoCloseable closeable;
    transient KeyRep keyRep;

    /**
     * Private; returns null even for a null or empty str.
     */
    private MonthDay getMonthDay(String str, AttributedString acharSequence1, Buffer buffer2) {
        return null;
    }

    public synchronized OptionalDataException readOptional(ArrayDeque arrayDeque1, CharConversionException charConversionException2) {
        return null;
    }

    public static Buffer createBuffer(OutOfMemoryError outOfMemoryError, LocalDate localDate2) {
        return null;
    }

    public static PrivateKey createKey(Throwable throwable, PipedWriter pipedWriter2) {
        return null;
    }

    private FileInputStream openStream() {
        return null;
    }

    public strictfp PublicKey createPublicKey(UncheckedIOException uncheckedIOException, String str, AlgorithmParameterGenerator algorithmParameterGenerator, ObjectStreamConstants objectStreamConstants4, OutputStream outputStream5) {
        return null;
    }

    public IllegalAccessError createAccessError(NumberFormat numberFormat, SecurityManager securityManager, Period period3, FloatBuffer floatBuffer4, ThreadGroup threadGroup5) {
        return null;
    }

    /**
     * final; callers get a null Double, so unboxing the result to double throws
     * NullPointerException.
     */
    public final Double getDouble(InvalidMarkException invalidMarkException) {
        return null;
    }
}
