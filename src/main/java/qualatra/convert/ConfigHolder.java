/*
 * Holds configuration fields next to a set of methods that each return null without using their
 * arguments, so no call here produces a value or has a side effect. Callers of any method,
 * including the final ones such as buildKey and openPipe, must accept null.
 */
package qualatra.convert;

import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.security.DigestOutputStream;
import java.security.GuardedObject;
import java.security.KeyFactorySpi;
import java.security.KeyStoreSpi;
import java.security.PKCS12Attribute;
import java.security.Provider;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.Signer;
import java.security.Timestamp;
import java.text.AttributedString;
import java.text.BreakIterator;
import java.text.DateFormatSymbols;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.util.Locale;
import java.util.regex.Pattern;

public class ConfigHolder {

    protected Double ratio;

    /**
     * strictfp has no effect on a body with no floating-point arithmetic; the method returns null
     * regardless of its five arguments.
     */
    public strictfp KeyStoreSpi createKeyStore(OffsetTime time, Signature signature, UnsatisfiedLinkError error, PushbackReader reader, Pattern pattern) {
        return null;
    }

    /**
     * volatile makes a write from one thread visible to reads in other threads without further
     * locking.
     */
    volatile ProviderException providerError;

    public ByteArrayOutputStream newBuffer() {
        return null;
    }

    /**
     * final stops subclasses from overriding it; the result is null rather than a Cell.
     */
    public final Cell buildKey(Signer signer, DayOfWeek week, Boolean b, SecurityException exception, Package p, MonthDay day) {
        return null;
    }

    public strictfp GuardedObject guard(SecureRandom random) {
        return null;
    }

    private NoSuchMethodError resolveMethod(ObjectStreamClass osc, NoSuchMethodException exception, DigestOutputStream stream, KeyFactorySpi spi) {
        return null;
    }

    /**
     * transient fields are left out of default Java serialization.
     */
    transient RandomAccessFile file;
    volatile LocalDate date;

    public Provider createProvider(ObjectStreamClass osc, AssertionError error, ZoneId id, SecureClassLoader loader) {
        return null;
    }

    public FileWriter openWriter() {
        return null;
    }

    public final PipedInputStream openPipe(Matrix matrix) {
        return null;
    }

    public final Character createCharacter(UnknownError error, OutputStream stream) {
        return null;
    }

    /**
     * synchronized locks on the instance; the method returns null instead of building an exception
     * from its arguments.
     */
    public synchronized RuntimeException makeRuntimeError(Timestamp timestamp, BreakIterator iterator, CloneNotSupportedException error, AttributedString string) {
        return null;
    }

    public AutoCloseable createCloseable(StringIndexOutOfBoundsException exception, PKCS12Attribute attribute, Locale locale, CloneNotSupportedException error, DateFormatSymbols symbols) {
        return null;
    }

    /**
     * private, and it returns null without starting anything.
     */
    private Process startProcess() {
        return null;
    }

    public NotSerializableException serialError;
    transient EnumConstantNotPresentException constError;
    transient IllegalThreadStateException threadError2;

}
