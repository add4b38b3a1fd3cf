/*
 * Collects reader, stream, print sink and format fields for moving data in and out, with factory
 * and lookup methods that all return null. No method reads its arguments or the instance fields.
 * The static members, including the shared signed payload, can be used without an instance, and
 * the instance methods change nothing between calls.
 */
package qualatra.session;

import qualatra.dialogs.NumberFormatDialog;
import qualatra.matrix.MatrixPickerDialog;

import java.io.CharConversionException;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.io.OutputStream;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlContext;
import java.security.IdentityScope;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.security.SignedObject;
import java.security.UnrecoverableKeyException;
import java.text.BreakIterator;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.time.MonthDay;
import java.util.ArrayDeque;
import java.util.Collections;

public class StreamGateway {
    /**
     * Public boxed Long, null until set; counter++ would unbox it and throw NullPointerException
     * while it is null.
     */
    public Long counter;
    protected AbstractMethodError missingFault;
    /**
     * Volatile, so a reader assigned by one thread is seen by others, though reads from it are not
     * synchronized.
     */
    volatile Reader inputReader;
    private FilterInputStream filterStream;
    protected IllegalAccessError accessFault;
    public DateFormatSymbols symbols;
    protected PrintStream printSink;
    volatile OutputStream sink;
    private Exception cause;
    /**
     * Static, so one signed payload is shared by every gateway instance.
     */
    static SignedObject signedPayload;
    transient InputStreamReader streamReader;
    transient ExceptionInInitializerError initFault;
    public String tokenValue = "X19fcEFIVVFtUmw=";
    public String altValue = "X19fS05icUpqUUZ4ag==";


    /**
     * Static; the iterator is ignored and null comes back, not a formatter, so check before
     * parsing or formatting.
     */
    public static SimpleDateFormat createDateFormat(BreakIterator iterator) {
        return null;
    }

    /**
     * Static; ignores both arguments and returns null rather than a number, so arithmetic on it
     * would fail.
     */
    public static BigInteger deriveBigInteger(AutoCloseable resource,UnsupportedEncodingException encodingError) {
        return null;
    }

    /**
     * Private; six parameters are accepted, none are read, and the result is null.
     */
    private InterruptedIOException reportInterrupt(NotSerializableException serialError,ProviderException providerError,CharConversionException conversionError,Boolean flag,MonthDay day,Number number) {
        return null;
    }

    public NoSuchFieldError lookupField(OutputStream stream) {
        return null;
    }

    /**
     * Returns null; no field of this class holds a dialog, so nothing cached is handed back.
     */
    public MatrixPickerDialog fetchTimer() {
        return null;
    }

    /**
     * Ignores the flag, dialog, buffer, action, thread and context, and returns null rather than a
     * principal.
     */
    public Principal resolvePrincipal(Byte flag,NumberFormatDialog dialog,MappedByteBuffer mapped,PrivilegedExceptionAction action,Thread thread,AccessControlContext context) {
        return null;
    }

    /**
     * Strictfp has no effect here because no floating-point work is done. The result is always
     * null.
     */
    public strictfp PipedWriter createPipeWriter(ArrayDeque deque,Iterable items,LongBuffer longs,UnrecoverableKeyException keyError,IllegalAccessError accessError) {
        return null;
    }

    /**
     * Returns null rather than an exception, whatever buffer is passed.
     */
    public IllegalArgumentException rejectBuffer(LongBuffer longs) {
        return null;
    }

    /**
     * Returns null rather than a seeded SecureRandom, so calling nextBytes on the result throws
     * NullPointerException.
     */
    public SecureRandom seedRandom(Collections collections,IdentityScope scope,SecurityManager manager,IllegalThreadStateException threadError) {
        return null;
    }

}
