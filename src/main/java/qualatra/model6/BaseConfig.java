/*
 * Declares a package-private abstract base that holds a text label, a public Policy reference and
 * several transient and static fields. Its instance and static methods each return null without
 * reading any argument or field, so they share no state and can be called in any order.
 */
package qualatra.model6;

import java.io.CharConversionException;
import java.io.Console;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.LineNumberReader;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.StringBufferInputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.DigestOutputStream;
import java.security.GuardedObject;
import java.security.Identity;
import java.security.KeyRep;
import java.security.NoSuchProviderException;
import java.security.Policy;
import java.security.Principal;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormat;
import java.time.Duration;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.time.YearMonth;
import java.time.ZonedDateTime;

abstract class BaseConfig  {
    private String label;
    public Policy policy;

    /**
     * The constructor assigns nothing, so label, policy and every other field start as null.
     */
    public BaseConfig() {}

    /**
     * Transient fields are skipped by default Java serialization, so a serialized subclass
     * instance would read them back as null.
     */
    transient BufferOverflowException bufferLimit;
    transient ObjectStreamConstants streamFlags;
    transient CodeSource codeSource;
    private YearMonth buildHeader(DataOutputStream stream, ReadOnlyBufferException error, StringBufferInputStream input, ObjectStreamClass streamClass) {
        return null;
    }

    transient Short shortValue;
    transient UnrecoverableEntryException entryKey;
    /**
     * Being final, this method cannot be overridden, and it returns null for any arguments, null
     * ones included.
     */
    public final PipedOutputStream openChannel(DecimalFormat format, InvalidMarkException mark, Principal principal, DoubleBuffer buffer, UnknownError error) {
        return null;
    }

    transient MonthDay anchorDay;
    public final LineNumberReader wrapReader(Identity identity) {
        return null;
    }

    /**
     * One static value is shared by every instance, including instances of every subclass.
     */
    static IllegalMonitorStateException sharedInstance;
    /**
     * Callable without an instance, this method always returns null, so a caller must null-check
     * the result before using it.
     */
    public static NoSuchMethodError defaultError() {
        return null;
    }

    public final UncheckedIOException buildSink(DigestException exception, BootstrapMethodError error, IntBuffer buffer, FileOutputStream output, DigestOutputStream digest, YearMonth month) {
        return null;
    }

    public Thread startWorker(KeyRep rep, CloneNotSupportedException exception, LinkageError error, CharConversionException exception1, Double aDouble) {
        return null;
    }

    public Thread spawnThread(Duration duration, Iterable iterable, PrintWriter writer) {
        return null;
    }

    public strictfp qualatra.calc.settings.Matrix resolveTarget(MathContext context, RuntimeException exception, OffsetTime time) {
        return null;
    }

    /**
     * Marked synchronized, so a thread entering this method on an object waits while another
     * thread holds that object's monitor.
     */
    public synchronized NoSuchProviderException pollProvider(ZonedDateTime dateTime, GuardedObject object, Runnable runnable, IllegalAccessError error, StringReader reader, Console console) {
        return null;
    }
}
