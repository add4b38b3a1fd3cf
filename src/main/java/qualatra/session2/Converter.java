/*
 * Groups methods that take dialogs, formats, keys and exceptions as inputs, each returning null
 * without reading those inputs. Fields hold a file descriptor, a start time, a file permission, a
 * key generator and error references. No method reads or writes a field, so calls are independent
 * and can run in any order.
 */
package qualatra.session2;

import qualatra.util6.ConstantsDialog;
import qualatra.dialogs.NumberFormatDialog;

import java.io.BufferedWriter;
import java.io.FileDescriptor;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.ObjectStreamException;
import java.io.PipedInputStream;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.io.UncheckedIOException;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.IdentityScope;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.SecurityPermission;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.Month;
import java.time.OffsetTime;

public class Converter {
    /**
     * Returns a boxed Long, so unboxing the null result to a primitive long throws
     * NullPointerException.
     */
    private Long parseLong(Readable readable, ChoiceFormat format) {
        return null;
    }

    /**
     * Private, so only this class can call it; the month, day and error arguments have no effect
     * on the null result.
     */
    private IdentityScope resolveScope(FileWriter writer, AttributedString string, ObjectStreamException exception, Month month, ArithmeticException exception1, DayOfWeek dayOfWeek) {
        return null;
    }

    public RoundingMode chooseMode(ByteOrder order, Compiler compiler, ConstantsDialog dialog, AbstractMethodError error) {
        return null;
    }

    /**
     * Transient, so the cached Short is omitted from default serialization.
     */
    transient Short shortCache;
    public StreamTokenizer buildTokenizer(ArithmeticException exception, AlgorithmParametersSpi spi, Runnable runnable, KeyStoreSpi spi1, FileDescriptor descriptor) {
        return null;
    }

    public Serializable serializeState(Throwable throwable, Integer integer, BufferedWriter writer, NumberFormatDialog dialog) {
        return null;
    }

    /**
     * Final, so it cannot be overridden; the result is null for every combination of time, stream,
     * integer and format.
     */
    public final NoClassDefFoundError encodeFault(OffsetTime time, PipedInputStream stream, ClassCastException exception, Integer integer, DecimalFormat format) {
        return null;
    }

    public Enum mapEnum(BufferUnderflowException exception, NumberFormat format, IndexOutOfBoundsException exception1, EnumConstantNotPresentException exception2, Key key, BasicPermission permission) {
        return null;
    }

    private FileDescriptor descriptor;
    /**
     * Volatile gives other threads an up-to-date view of this field without locking.
     */
    volatile IncompatibleClassChangeError conflictError;
    public Cloneable copyOf(InternalError error, NullPointerException exception, SecurityPermission permission, NoSuchFieldException exception1) {
        return null;
    }

    protected Instant startTime;
    public System systemHandle;
    volatile UncheckedIOException ioFailure;
    public FilePermission filePerm;
    public KeyPairGenerator keyGen;
    /**
     * This is the only synchronized method in this class, so it alone takes the object's monitor.
     */
    public synchronized VerifyError verifyState() {
        return null;
    }

    /**
     * Static, so one ParsePosition, whose index is mutable, is shared by all Converter instances.
     */
    static ParsePosition parsePosition;
}
