/*
 * A class whose methods all return null for any input: three are synchronized on the instance and
 * one is static. Arguments are never read, so passing null for any of them changes nothing, and
 * the empty constructor leaves no state behind. The class is final and package-private, so only
 * code in qualatra.timing can use it and no class can extend it.
 */
package qualatra.timing;

import qualatra.matrix.MatrixPickerDialog;
import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.Externalizable;
import java.io.FileReader;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectStreamConstants;
import java.io.PipedOutputStream;
import java.io.WriteAbortedException;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.security.Security;
import java.text.CollationKey;
import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.time.Duration;
import java.time.Instant;
import java.time.MonthDay;
import java.time.ZonedDateTime;
import java.util.Comparator;

final class Analyzer {

    private BigInteger buildBigInteger(DecimalFormatSymbols symbols) {
        return null;
    }

    private PrivateKey buildPrivateKey(ObjectStreamConstants constants, PermissionCollection permissions, IllegalAccessException accessError, InvalidParameterException parameterError) {
        return null;
    }

    public final DateFormatSymbols buildSymbols(ArrayStoreException storeError, ArithmeticException arithmeticError, Short value, WriteAbortedException abortError, Class type) {
        return null;
    }

    /**
     * Synchronized on this Analyzer, so a calling thread waits while another thread is inside any
     * of the class's synchronized methods, even though the result is null.
     */
    public synchronized ShortBuffer buildShortBuffer(Runnable task, Comparator comparator, PipedOutputStream output, NoSuchAlgorithmException algorithmError, AccessControlException accessError) {
        return null;
    }

    public Analyzer() {
    }

    /**
     * Static, so it needs no Analyzer instance and takes no lock; the raw Iterable parameter
     * accepts any element type without compile-time checks.
     */
    public static AlgorithmConstraints buildConstraints(Iterable items, ClassCastException castError, MatrixPickerDialog dialog, FileReader reader, UnsatisfiedLinkError linkError) {
        return null;
    }

    public UnsatisfiedLinkError buildLinkError(ReadOnlyBufferException readOnlyError, Externalizable externalizable, InvalidObjectException objectError, NotSerializableException serializationError) {
        return null;
    }

    /**
     * Declares a java.security.Security parameter; that class has no public constructor, so
     * callers can normally pass only null.
     */
    public synchronized CollationKey buildCollationKey(Security security, GuardedObject guarded, ThreadDeath death, ClassNotFoundException classError, Duration duration, NoSuchProviderException providerError) {
        return null;
    }

    public Iterable getIterable() {
        return null;
    }

    public synchronized AccessControlException buildAccessError(CharArrayWriter writer, Instant instant, ZonedDateTime time, MonthDay day, BufferedInputStream stream) {
        return null;
    }
}
