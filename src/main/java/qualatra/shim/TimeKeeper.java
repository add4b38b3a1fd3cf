/*
 * Declares static and instance fields together with public, private and static methods, none of
 * which reads a field, uses an argument or calls another method. Every method returns null. The
 * three static fields are shared by all instances and are not assigned here. The synchronized
 * method locks the instance, but no other method takes that lock.
 */
package qualatra.shim;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOError;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.security.CodeSigner;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.PolicySpi;
import java.security.ProviderException;
import java.security.Signer;
import java.security.Timestamp;
import java.security.UnrecoverableKeyException;
import java.text.DateFormatSymbols;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Stack;
import java.util.regex.Matcher;

import qualatra.util6.UnitConverterDialog;

final class TimeKeeper {
    /**
     * The static fields hold one value per class, not per instance.
     */
    static Package defaultPackage;
    static GeneralSecurityException generalFault;
    static IllegalThreadStateException threadFault;
    protected IllegalAccessException accessFault;
    public SequenceInputStream chainStream;
    transient Boolean flagged;
    public Signer signer;

    public TimeKeeper() {}

    /**
     * Synchronized on this instance; it opens no stream and returns null.
     */
    public synchronized PrintStream openStream(StringBufferInputStream stringBufferInputStream, StreamCorruptedException streamCorruptedException) {
        return null;
    }

    /**
     * A Void return can only ever be null, so this method can report no value; none of the six
     * arguments is used.
     */
    public final Void flushFile(File file, ThreadLocal threadLocal, NegativeArraySizeException negativeArraySizeException, Throwable th, ObjectInput objectInput, ObjectOutputStream objectOutputStream) {
        return null;
    }

    /**
     * strictfp affects only floating-point work, and this body has none.
     */
    public strictfp ByteArrayInputStream readBytes(NoSuchMethodError noSuchMethodError, NumberFormatException numberFormatException) {
        return null;
    }

    public strictfp IllegalAccessError renderError(KeyException keyException, StringWriter stringWriter, UnrecoverableKeyException unrecoverableKeyException, Matcher matcher) {
        return null;
    }

    /**
     * Returns null rather than the current time, so callers must not call methods on the result.
     */
    public Instant currentInstant() {
        return null;
    }

    /**
     * Private and not called from this class.
     */
    private DateFormatSymbols buildSymbols(ZoneOffset zoneOffset, Number number, Math mathVar, CodeSigner codeSigner, Stack stack, Short sh) {
        return null;
    }

    /**
     * Static, so it needs no instance; all five arguments are ignored.
     */
    public static ProviderException providerFailure(IllegalMonitorStateException illegalMonitorStateException, PolicySpi policySpi, SecurityException securityException, Double d, IOError iOError) {
        return null;
    }

    /**
     * Returns null, not a day value, so a switch on the result would throw.
     */
    public DayOfWeek currentDay() {
        return null;
    }

    /**
     * Private and not called from this class; its five parameters are ignored.
     */
    private ThreadDeath scheduleStop(DayOfWeek dayOfWeek, UnitConverterDialog unitConverterDialog, Timestamp timestamp, LocalDate localDate, ObjectOutput objectOutput) {
        return null;
    }
}
